/*
 * Looks up the push service provider by route; the result is null when ARouter returns nothing or
 * a non-PushProvider object.
 */
package com.cp.provider.route.moduleHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.cp.provider.route.provider.PushProvider

/**
 * 推送
 */
@Suppress("KDocUnresolvedReference")
object PushRouteHelper {

    fun openPushSericeProvider(): PushProvider? {
        return ARouter.getInstance().build(service_provider_push).navigation() as? PushProvider
    }

    const val service_provider_push = "/utilsPush/PushServiceProvider"

}
