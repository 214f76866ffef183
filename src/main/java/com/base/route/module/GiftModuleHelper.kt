/*
 * Holds route constants and launchers for the gift order list and the gift detail screen; the
 * detail screen receives the id under the giftId key.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.ext.isNoEmptyToThis

object GiftModuleHelper {

    const val activity_my_gift = "/gift/myGiftOrderList"
    const val activity_gift_detail = "/gift/giftDetail"
    const val activity_gift_detail_intent_id = "giftId"

    fun openMyGiftOrderListActivity() {
        ARouter.getInstance().build(activity_my_gift).navigation()
    }

    fun openGiftDetailActivity(id:String?):Any?{
        // Navigation happens only when id is non-null and isNoEmptyToThis yields a value;
        // otherwise nothing opens and null is returned.
        return id?.isNoEmptyToThis()?.let {
            ARouter.getInstance().build(activity_gift_detail)
                .withString(activity_gift_detail_intent_id, it)
                .navigation()
        }
    }
}
