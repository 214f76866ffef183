/*
 * Shows a recharge result screen with the title "充值", the current time and the Double amount
 * passed to openActivity as an intent extra. The right-hand text in the title bar opens
 * RechargeHistoryActivity. initData fills the three text views once, during onCreate.
 */
package com.cp.pay.ui.rechargePaySuccess

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.DateUtils
import com.cp.pay.R
import com.cp.pay.ui.rechargeHistory.RechargeHistoryActivity
import org.jetbrains.anko.startActivity
import java.util.Date

class RechargePaySuccessActivity : BaseActivityForTitleBar() {
    private val layoutContainer by lazy { findViewById<LinearLayout>(R.id.layoutContainer) }
    private val layoutSuccessInfo by lazy { findViewById<LinearLayout>(R.id.layoutSuccessInfo) }
    private val textTitle by lazy { findViewById<TextView>(R.id.textTitle) }
    private val textDate by lazy { findViewById<TextView>(R.id.textDate) }
    private val textNumber by lazy { findViewById<TextView>(R.id.textNumber) }

    /**
     * If the intent has no such extra, the amount falls back to 0.0.
     */
    private val extraCurrency by lazy { intent.getDoubleExtra(intent_currency, 0.0) }

    companion object {
        private const val intent_currency = "intent_currency"

        fun openActivity(context: Context?, number: Double): Unit? =
            context?.startActivity<RechargePaySuccessActivity>(intent_currency to number)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_activity_recharge_pay_success)
        setTitleBarTitle(R.string.pay_activity_recharge_pay_success_titlebar_title)
        setTitleBarRightText(R.string.pay_activity_recharge_pay_success_titlebar_right_title, true)
        initData()
    }

    override fun onClickTitleBarRight(view: View) {
        RechargeHistoryActivity.openActivity(this)
    }

    private fun initData() {
        textTitle?.text = "充值"
        // The time comes from the device clock when the screen is built, not from the recharge
        // itself, and uses the pattern "yyyy-MM-dd HH:mm".
        textDate?.text = DateUtils.getInstance().handleDate(Date().time,"yyyy-MM-dd HH:mm")
        // The amount is shown with plain Double.toString, so 50 appears as "50.0", with no sign
        // and without the toMoney formatting used in the history list.
        textNumber?.text = extraCurrency.toString()
    }
}
