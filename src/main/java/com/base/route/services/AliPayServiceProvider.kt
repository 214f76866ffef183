/*
 * Declares the ARouter provider through which callers start an Alipay payment.
 */
package com.base.route.services

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 阿里支付模块服务，外部不能直接引用第三方支付模块代码，只能通过此接口。
 */
interface AliPayServiceProvider : IProvider {
    /**
     * The callback is optional and receives a Double, and the result is Unit?.
     */
    fun pay(_activity: Activity, content: String, payMoneyNumber: Double, paySuccessCallback: ((Double) -> Unit)? = null): Unit?
}
