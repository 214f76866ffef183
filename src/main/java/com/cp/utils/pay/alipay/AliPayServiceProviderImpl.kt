/*
 * Routed Alipay payment service. It first checks that the Alipay app is installed. It then stores
 * the amount and a result listener in one shared handler, runs the blocking SDK payV2 call on a
 * new thread, and posts the result to that handler tagged SDK_PAY_FLAG. The handler reports the
 * outcome to the listener.
 */
package com.cp.utils.pay.alipay

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.base.route.services.AliPayServiceProvider
import com.cp.utils.pay.alipay.handler.ResultHandler
import com.cp.utils.pay.alipay.listener.OnPayResultListenerAdapter
import com.cp.utils.pay.alipay.utils.PayUtils

import java.lang.ref.WeakReference

@Route(path = "/UtilsAliPay/pay")
internal class AliPayServiceProviderImpl : AliPayServiceProvider {
    private val mHandler = ResultHandler()

    override fun pay(
        _activity: Activity,
        content: String,
        payMoneyNumber: Double,
        paySuccessCallback: ((Double) -> Unit)?
    ): Unit? {
        val mActivityWeakReference = WeakReference(_activity)
        // Returns null when Alipay is not installed and Unit otherwise, because Thread.start() is
        // the last expression of the let block.
        return mActivityWeakReference.get()?.let { activity ->
            val listener = OnPayResultListenerAdapter(activity, paySuccessCallback)
            if (!PayUtils.isInstallAlipay(activity)) {
                listener.onNotInstallAlipay()
                return null
            }
            // This must run before the thread starts so the handler has the amount and listener
            // when the message arrives. A second pay call on the same instance replaces them.
            mHandler.setCurrentPayMoney(payMoneyNumber, listener)
            Thread(Runnable {
                val alipay = PayTask(activity)
                // payV2 blocks until the payment flow ends, which is why it runs off the main
                // thread.
                val result = alipay.payV2(content, true)
                val msg = mHandler.obtainMessage()
                msg.what = ResultHandler.SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }).start()

        }
    }

    override fun init(context: Context?) {
    }

}
