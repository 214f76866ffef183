/*
 * Opens the message module's main page by route path; @JvmStatic lets Java callers invoke it
 * statically.
 */
package com.cp.provider.route.moduleHelper

import com.alibaba.android.arouter.launcher.ARouter

import kotlin.jvm.JvmStatic

@Suppress("KDocUnresolvedReference")
object MessageRouteHelper {

    @JvmStatic
    fun openMainActivity() {
        ARouter.getInstance().build(MAIN_ROUTE).navigation()
    }

    const val MAIN_ROUTE = "/message/main"
}
