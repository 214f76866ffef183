package com.base.net.anno

/**
 * 日志信息
 * @param isFormatJson 是否输出json格式化后的内容
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class DebugLog(val isFormatJson: Boolean = false)
