/*
 * Fetches the services module's main Fragment by route; the hard cast throws if navigation returns
 * null or a non-Fragment.
 */
package com.cp.provider.route.moduleHelper

import android.support.v4.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object ServicesRouteHelper {

    const val MAIN_ROUTE = "/services/main"

    //获取MainFragment对象
    fun getMainFragment(): Fragment {
        return ARouter.getInstance()
                .build(MAIN_ROUTE)
                .navigation() as Fragment
    }
}
