/*
 * Opens the address list screen through ARouter for a result, using the request code the caller
 * supplies.
 */
package com.base.route.module

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmStatic

object AddressModuleHelper {

    //地址列表页
    const val activity_select_address = "/address/selectAddress"
    const val activity_select_address_result_entity = "activity_select_address_result_Entity"

    @JvmStatic
    fun openSelectAddressActivity(context: Activity?,requestCode: Int) {
        // A null activity returns before navigating, because a result needs an activity to be
        // delivered to.
        if (context == null) {
            return
        }
        ARouter.getInstance().build(activity_select_address).navigation(context,requestCode)
    }
}
