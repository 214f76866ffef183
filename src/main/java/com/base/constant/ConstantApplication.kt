package com.base.constant

/**
 * Holds the application config interface name in one place.
 */
object ConstantApplication {
    //应用 Nmae     统一接口
    val module_application_value = "IApplicationConfig"
}
