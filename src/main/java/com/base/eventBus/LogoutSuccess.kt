package com.base.eventBus

/**
 * Description:退出登录事件
 */
class LogoutSuccess
