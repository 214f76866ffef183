/*
 * Exposes the Umeng share service route and fetches it through ARouter, returning null unless the
 * result is an UmengShareServiceProvider.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.UmengShareServiceProvider

object UtilsUmengShareModuleHelper{
    const val service_provider_share="/UtilsUmengShare/share"
    fun openShareSericeProvider(): UmengShareServiceProvider? = ARouter.getInstance().build(service_provider_share).navigation() as? UmengShareServiceProvider
}
