package com.base.net.entity

/**
 * 返回内容校验空对象
 */
@Deprecated(message = "")
open class NullReturnEntity (
    val serverMessage: String = ""
)
