package com.base.eventBus

/**
 * Description:定位成功
 */
class LocationSuccess
