package com.base.eventBus

/**
 * Description:登录事件
 */
class LoginSuccess
