/*
 * Maps payment results to simple UI reactions. Success calls the optional amount callback and then
 * backs out of the activity. Failure shows the error message as a short toast and backs out. A
 * missing Alipay app only shows a toast.
 */
package com.cp.utils.pay.alipay.listener

import android.app.Activity
import com.base.utils.ToastUtils
import com.cp.pay.alipay.R
import com.cp.utils.pay.alipay.entity.PayErrorEntity
import java.lang.ref.WeakReference

/**
 * 支付结果监听器适配器。
 *
 * @param _activity             当前界面。
 * @property paySuccessCallback 支付成功回调方法。
 */
class OnPayResultListenerAdapter(
        _activity: Activity?,
        private val paySuccessCallback: ((payMoney: Double) -> Unit)? = null
) : OnPayResultListener {

    private val mActivity = WeakReference(_activity).get()

    override fun onPaySuccess(resultInfo: String?, _payMoney: Double) {
        paySuccessCallback?.invoke(_payMoney)
        // The callback runs before the back press, while the activity is still the current screen.
        mActivity?.onBackPressed()
    }

    override fun onPayFailure(error: PayErrorEntity) {
        ToastUtils.showShort(error.msg)
        mActivity?.onBackPressed()
    }

    override fun onNotInstallAlipay() {
        ToastUtils.showShort(R.string.utils_play_alipay_mobile_not_install_alipay)
    }
}
