/*
 * Holds the three fields of an Alipay payment result. It is built with every field null, then
 * filled from the raw result map by handleData.
 */
package com.cp.utils.pay.alipay.entity

/**
 * 支付结果数据model。
 */
data class PayResultEntity(
        /**
         * “resultStatus” 即订单状态码。
         */
        var resultStatus: String? = null,
        /**
         * “result” 即支付结果字符串。
         */
        var result: String? = null,
        /**
         * “memo” 记录具体错误细节信息。
         */
        var memo: String? = null
) {

    /**
     * 封装成实体类。
     */
    fun handleData(_rawResult: Map<*, *>) {
        // Only the three known keys are read and other keys are ignored. A missing key leaves its
        // field unchanged, and a null value stores null.
        _rawResult.forEach { key, value ->
            when (key) {
                "resultStatus" -> resultStatus = value?.toString()
                "result" -> result = value?.toString()
                "memo" -> memo = value?.toString()
            }
        }
    }
}
