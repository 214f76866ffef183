package com.cp.utils.pay.alipay.listener

import com.cp.utils.pay.alipay.entity.PayErrorEntity

/**
 * 支付宝支付结果监听器。
 */
interface OnPayResultListener {

    /**
     * 支付成功。
     *
     * @param resultInfo — 支付接口返回结果；
     * @param _payMoney — 本次支付金额。
     */
    fun onPaySuccess(resultInfo: String?, _payMoney: Double)

    /**
     * 支付失败。
     *
     * @param error — 错误信息。
     */
    fun onPayFailure(error: PayErrorEntity)

    /**
     * 未安装支付宝。
     */
    fun onNotInstallAlipay()
}
