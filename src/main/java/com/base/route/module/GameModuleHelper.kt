/*
 * Opens the game module's main screen through its fixed ARouter path, with no extras.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmStatic

object GameModuleHelper {

    //戏钟
    const val activity_main = "/game/main"

    @JvmStatic
    fun openMainActivity() {
        ARouter.getInstance().build(activity_main).navigation()
    }
}
