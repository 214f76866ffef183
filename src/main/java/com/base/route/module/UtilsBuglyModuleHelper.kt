/*
 * Exposes the Bugly service route and fetches it through ARouter, returning null unless the result
 * is a BuglyServiceProvider.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.BuglyServiceProvider

object UtilsBuglyModuleHelper{
    const val service_provider_bugly="/utilsBugly/bugly"
    fun openBuglySericeProvider(): BuglyServiceProvider? = ARouter.getInstance().build(service_provider_bugly).navigation() as? BuglyServiceProvider
}
