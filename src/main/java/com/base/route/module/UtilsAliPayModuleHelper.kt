/*
 * Exposes the Alipay service route and fetches it through ARouter, returning null unless the
 * result is an AliPayServiceProvider.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.AliPayServiceProvider

object UtilsAliPayModuleHelper{
    const val service_provider_alipay="/UtilsAliPay/pay"
    fun openAliPaySericeProvider(): AliPayServiceProvider? = ARouter.getInstance().build(service_provider_alipay).navigation() as? AliPayServiceProvider
}
