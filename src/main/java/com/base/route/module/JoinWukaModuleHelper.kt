/*
 * Opens the joinwuka screen through its ARouter path, with no extras.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmStatic

object JoinWukaModuleHelper {

    const val activity_main = "/joinwuka/joinwuka"

    @JvmStatic
    fun openJoinWuka() {
        ARouter.getInstance().build(activity_main).navigation()
    }
}
