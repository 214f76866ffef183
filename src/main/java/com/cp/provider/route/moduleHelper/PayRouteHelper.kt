/*
 * Opens the payment module's coin, recharge and pay pages through ARouter; openPayActivity passes
 * its PayEntity as a Parcelable under activity_pay_intent_entity, so the pay page must read that
 * same key.
 */
package com.cp.provider.route.moduleHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.base.entity.pay.PayEntity

@Suppress("KDocUnresolvedReference")
object PayRouteHelper {

    fun openCurrencyActivity() {
        ARouter.getInstance().build(MY_CURRENCY_ROUTE).navigation()
    }

    fun openRechargeActivity() {
        ARouter.getInstance().build(activity_recharge).navigation()
    }

    fun openPayActivity(entity: PayEntity) {
        ARouter.getInstance().build(activity_pay)
            .withParcelable(activity_pay_intent_entity, entity).navigation()
    }

    const val MY_CURRENCY_ROUTE = "/pay/myCurrency"
    const val activity_recharge = "/pay/recharge"
    const val activity_pay = "/pay/pay"
    const val activity_pay_intent_entity = "webViewEntity"
}
