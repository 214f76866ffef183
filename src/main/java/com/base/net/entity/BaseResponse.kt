package com.base.net.entity

/**
 * 用于服务器返回的结果
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
)
