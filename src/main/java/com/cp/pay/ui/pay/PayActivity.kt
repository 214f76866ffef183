/*
 * Shows a payment screen for the product passed in the "webViewEntity" intent extra and offers a
 * single Alipay option. Pressing the button asks the server for a pre-pay result for that
 * product's id. The Alipay provider then gets that result and the entity's payMoney. The
 * provider's callback code opens RechargePaySuccessActivity. The entity is read lazily once and
 * shared by the labels and the click handler.
 */
package com.cp.pay.ui.pay

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.base.entity.pay.PayEntity
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxLoadingDialog
import com.base.ext.rxSubscribe
import com.base.ext.rxTargetViewEnabled
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UtilsAliPayModuleHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.cp.pay.Config
import com.cp.pay.R
import com.cp.pay.api.ApiPay
import com.cp.pay.ui.rechargePaySuccess.RechargePaySuccessActivity
import com.cp.pay.viewHolder.PayItemViewHolder

/**
 * 支付页面
 */
@Route(path = "/pay/pay")
class PayActivity : BaseActivityForTitleBar() {
    private val textTitle by lazy { findViewById<TextView>(R.id.textTitle) }
    private val textMoney by lazy { findViewById<TextView>(R.id.textMoney) }
    private val layoutPayList by lazy { findViewById<LinearLayout>(R.id.layoutPayList) }
    private val btnPay by lazy { findViewById<Button>(R.id.btnPay) }

    /**
     * If the extra is absent this is null: the labels get null text, and a tap still sends the
     * pre-pay request with a null productId but skips the Alipay step.
     */
    private val extraPayEntity by lazy { intent.getParcelableExtra<PayEntity>("webViewEntity") }

    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiPay::class.java) }

    //加载对话框
    private val mLoadingDialog by lazy {
        MaterialDialog.Builder(this)
                .content("正在支付,请稍后...")
                .progress(true, 0).build().apply {
                    // Taps outside the dialog cannot dismiss it while the payment request is
                    // running.
                    setCanceledOnTouchOutside(false)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_activity_pay)
        setTitleBarTitle(R.string.pay_activity_pay_titlebar_title)

        textTitle?.text = extraPayEntity?.titleText
        textMoney?.text = extraPayEntity?.moneyText
        // With moneyText "¥30" from the recharge list, the button reads "确认支付 ¥30元".
        btnPay?.text = "确认支付 ${extraPayEntity?.moneyText}元"

        // Clearing first keeps the list at exactly one Alipay row, even if onCreate runs again.
        layoutPayList.removeAllViews()
        val holder = PayItemViewHolder(layoutPayList)
        holder.initData(Config.image_icon_alipay, "支付宝支付", "数亿用户都在用,安全可托付", true)
        layoutPayList.addView(holder.itemView)

        btnPay.onClick {
            // A new request is sent on every tap, and the chained operators tie btnPay and
            // mLoadingDialog to it.
            mApi.executePrePay(extraPayEntity?.productId, ApiPay.PRE_PAY_TYPE_ALIPAY)
                    .requestHttpAll(this)
                    .rxTargetViewEnabled(btnPay)
                    .rxLoadingDialog(mLoadingDialog)
                    .rxSubscribe(onNext = {
                        extraPayEntity?.let { payEntity ->
                            val provider = UtilsAliPayModuleHelper.openAliPaySericeProvider()
                            // The pre-pay response is handed unchanged to the provider; if no
                            // provider is found, nothing happens after the request.
                            provider?.pay(mContext as Activity, it, payEntity.payMoney) { code ->
                                RechargePaySuccessActivity.openActivity(mContext, code)
                            }
                        }
                    })
        }
    }

}
