/*
 * Deprecated runtime exception pairing an integer status code with a message; callers compare its
 * code against the companion's values.
 */
package com.base.net.exception

@Deprecated(message = "新接口, 使用HttpException代替本对象")
class CommonException(
    val code: Int,
    message: String

) : RuntimeException(message) {

    companion object {
        /**
         * These are plain vals rather than const, so they are not compile-time constants and Java
         * reaches them through getters on Companion.
         */
        val CODE_SUCCESS = 200
        val CODE_FAILURE = 500
        val CODE_REPETITIVE = 400
        val CODE_NO_REGISTER = 507
        val CODE_PASSWORD_ERROR = 508
        val CODE_VERIFICATION_CODE_ERROR = 509
        val CODE_CUSTOM_UPLOAD = 9991       // 自定义错误
        val CODE_CUSTOM_NO_DATA = 9992
        val CODE_CUSTOM_COMBINE_VIDEO_FFMPEG_ERROR = 9993
        val CODE_CUSTOM_COMBINE_VIDEO_RETRY_ERROR = 9994
        val CODE_NO_RESOURCE = 600
        val CODE_TOKEN = 588
        val CODE_NICKNAME_NOT_USING = 777
        val CODE_EMPTY_USER = 888
        val CODE_NO_BINDING_SELLER = 1214
        val CODE_NOT_ENOUGH_MONEY = 609
    }

}
