package com.base.net.entity

/**
 *  JSESSIONID + code + msg + T数据
 */
@Deprecated("使用最新的: BaseResponse")
data class CommonResponse<T> (
    val JSESSIONID: String = "",
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null
)
