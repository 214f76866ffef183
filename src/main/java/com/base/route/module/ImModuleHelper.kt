/*
 * Looks up the IM service provider through ARouter and opens the tribe list screen.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.ImServiceProvider
import com.base.route.services.ImTencentServiceProvider
import kotlin.jvm.JvmStatic

object ImModuleHelper {

    const val service_provider_im = "/im/imServiceProvider"

    @Deprecated("")
    fun openImSericeProvider(): ImServiceProvider? {
        // Both lookups navigate the same path. The as? cast yields null when the object found
        // there is not of the requested type, so only the matching interface gets a non-null
        // result.
        return ARouter.getInstance().build(service_provider_im).navigation() as? ImServiceProvider
    }

    fun openImTencentSericeProvider(): ImTencentServiceProvider? {
        return ARouter.getInstance().build(service_provider_im).navigation() as? ImTencentServiceProvider
    }

    const val activity_my_tribe_list = "/im/myTribeList"
    @JvmStatic
    fun openMyTribe() {
        ARouter.getInstance().build(activity_my_tribe_list).navigation()
    }
}
