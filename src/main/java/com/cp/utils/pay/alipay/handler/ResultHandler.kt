/*
 * Turns a raw payment result, delivered as a message on this handler's looper, into listener
 * callbacks. setCurrentPayMoney must run before the message is handled, since it stores the amount
 * and the listener that handleMessage reads. Without a listener the message is dropped. Only
 * SDK_PAY_FLAG messages are acted on.
 */
package com.cp.utils.pay.alipay.handler

import android.os.Handler
import android.os.Message
import com.cp.utils.pay.alipay.entity.PayErrorEntity
import com.cp.utils.pay.alipay.entity.PayResultEntity
import com.cp.utils.pay.alipay.listener.OnPayResultListener

/**
 * 支付结果统一处理handler。
 */
class ResultHandler : Handler() {

    /**
     * These are the message what values. Their setters are private, so other code can read them
     * but not change them, and SDK_CHECK_FLAG has no branch in handleMessage.
     */
    companion object {
        /**
         * 支付标识。
         */
        var SDK_PAY_FLAG = 1
            private set
        /**
         * 检查标识。
         */
        var SDK_CHECK_FLAG = 2
            private set

    }

    /**
     * 当前支付金额。
     */
    private var mCurrentPayMoney = 0.0

    /**
     * 支付结果监听器。
     */
    private var mListener: OnPayResultListener? = null

    /**
     * 设置当前支付金额。
     */
    fun setCurrentPayMoney(currentPayMoney: Double, onPayResultListener: OnPayResultListener) {
        // Both values are overwritten on each call, so the latest amount and listener apply to the
        // next result handled.
        this.mCurrentPayMoney = currentPayMoney
        this.mListener = onPayResultListener
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == SDK_PAY_FLAG) {
            // run makes the listener the receiver, so the onPaySuccess and onPayFailure calls
            // below go to it.
            mListener?.run {
                val payResult = PayResultEntity()
                // msg.obj must be a Map, or the cast throws. For example, a map holding
                // resultStatus 6001 produces a PAY_CANCEL error carrying the parsed entity.
                payResult.handleData(msg.obj as Map<*, *>)
                // A null or unlisted status, such as a map without a resultStatus key, reaches the
                // else branch as PAY_OTHER. Only 9000 reports success, and it passes the stored
                // amount.
                when (payResult.resultStatus) {
                    "9000" -> {
                        // resultStatus=9000 代表支付成功。
                        onPaySuccess(payResult.result, mCurrentPayMoney)
                    }
                    "8000" -> {
                        // resultStatus=8000 代表支付结果处理中。
                        onPayFailure(PayErrorEntity(PayErrorEntity.PAY_CONFIRM,
                                "支付结果处理中", payResult))
                    }
                    "4000" -> {
                        // resultStatus=4000 代表支付失败。
                        onPayFailure(PayErrorEntity(PayErrorEntity.PAY_FAILURE,
                                "支付失败", payResult))
                    }
                    "6001" -> {
                        // resultStatus=6001 代表用户中途取消。
                        onPayFailure(PayErrorEntity(PayErrorEntity.PAY_CANCEL,
                                "取消支付", payResult))
                    }
                    "6002" -> {
                        // resultStatus=6002 代表网络连接出错。
                        onPayFailure(PayErrorEntity(PayErrorEntity.PAY_NETWORK_ERROR,
                                "网络连接出错", payResult))
                    }
                    "6004" -> {
                        // resultStatus=6004 代表支付结果确认中。
                        onPayFailure(PayErrorEntity(PayErrorEntity.PAY_UNKOWN,
                                "支付结果确认中", payResult))
                    }
                    else -> {
                        // 其他 代表支付失败。
                        onPayFailure(PayErrorEntity(PayErrorEntity.PAY_OTHER,
                                "支付失败", payResult))
                    }
                }
            }

        }
    }
}
