/*
 * Runtime exception carrying an integer code and a message; the companion defines the codes to
 * match against it and a default message.
 */
package com.base.net.exception

/**
 * 网络异常
 */
class HttpException(
    val code: Int,
    message: String

) : RuntimeException(message) {

    companion object {
        /**
         * Each code here is 9999 followed by a three-digit HTTP status, for example 99990404 for
         * not found.
         */
        const val CODE_SUCCESS = 99990200
        const val CODE_PARAMETER_ERROR = 99990400// 上传参数错误
        
        const val CODE_AGAIN_LOGIN = 99990401    // 未登录, 需要重新登录
        const val CODE_NO_PERMISSION = 99990405  // 无权访问
        const val CODE_REPEAT_REQUEST = 99990409 // 重复请求

        const val CODE_ERROR = 99990500          // 服务器没法处理该请求
        const val CODE_REFUSE_REQUEST = 99990403 // 服务器拒绝请求
        const val CODE_NO_RESOURCES = 99990404 // 服务器未找到请求的资源

        /**
         * 自定义错误
         */
        val CODE_CUSTOM_UPLOAD = 9991
        val CODE_CUSTOM_NO_DATA = 9992
        
        const val MESSAGE_DEFAULT = "服务器出错"
    }

}
