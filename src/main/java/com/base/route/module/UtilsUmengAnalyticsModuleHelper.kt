/*
 * Exposes the Umeng analytics service route and fetches it through ARouter, returning null unless
 * the result is an UmengAnalyticsServiceProvider.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.UmengAnalyticsServiceProvider

object UtilsUmengAnalyticsModuleHelper{
    const val service_provider_analytics="/UtilsUmengAnalytics/analytics"
    fun openAnalyticsSericeProvider(): UmengAnalyticsServiceProvider? = ARouter.getInstance().build(service_provider_analytics).navigation() as? UmengAnalyticsServiceProvider
}
