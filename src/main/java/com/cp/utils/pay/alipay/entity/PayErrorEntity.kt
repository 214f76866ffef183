/*
 * Carries a failed payment's status code, display message and the parsed result it came from. The
 * status is one of the companion codes, which the result handler picks from the returned status
 * string.
 */
package com.cp.utils.pay.alipay.entity

/**
 * 支付失败实体类。
 */
data class PayErrorEntity(
        /**
         * 失败错误码。
         */
        val status: Int,
        /**
         * 错误描述信息。
         */
        val msg: String?,
        val payResult: PayResultEntity
) {
    /**
     * The handler uses codes 2 through 7 for failures, and it does not assign PAY_SUCCESS.
     */
    companion object {
        /**
         * 支付成功。
         */
        const val PAY_SUCCESS = 1
        /**
         * 支付结果处理中，需以支付宝返回的结果为准。
         */
        const val PAY_CONFIRM = 2
        /**
         * 用户取消支付。
         */
        const val PAY_CANCEL = 3
        /**
         * 网络连接出错。
         */
        const val PAY_NETWORK_ERROR = 4
        /**
         * 支付结果未知。
         */
        const val PAY_UNKOWN = 5
        /**
         * 其它支付错误，支付失败。
         */
        const val PAY_OTHER = 6
        /**
         * 支付失败
         */
        const val PAY_FAILURE = 7
    }
}
