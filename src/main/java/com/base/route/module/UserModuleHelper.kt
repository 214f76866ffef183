/*
 * Route paths and openers for user screens and the login service. One password screen serves two
 * states on a single route, and the state extra chooses between them.
 */
package com.base.route.module

import com.alibaba.android.arouter.launcher.ARouter
import com.base.route.services.LoginServiceProvider

/**
 * 用户模块的跳转
 */
object UserModuleHelper {
    //<editor-fold defaultstate="collapsed" desc="宏命令">
    const val activity_update_password = "/user/updatePassword"
    /**
     * openUpdatePasswordctivity and openForgetPasswordctivity each set this key to pick the screen
     * state.
     */
    const val ACTIVITY_UPDATE_PASSWORD_INTENT_ACTIVITY_STATE = "intent_activity_state"

    const val ACTIVITY_UPDATE_PASSWORD_VALUE_STATE_FORGET_PASSWORD = "value_state_reset_password"
    const val ACTIVITY_UPDATE_PASSWORD_VALUE_STATE_UPDATE_PASSWORD = "VALUE_STATE_Update_Password"

    const val activity_login = "/user/login"
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="方法命令">
    fun openUpdatePasswordctivity() {
        ARouter.getInstance().build(activity_update_password)
                .withString(ACTIVITY_UPDATE_PASSWORD_INTENT_ACTIVITY_STATE,ACTIVITY_UPDATE_PASSWORD_VALUE_STATE_UPDATE_PASSWORD)
                .navigation()
    }
    fun openForgetPasswordctivity() {
        ARouter.getInstance().build(activity_update_password)
                .withString(ACTIVITY_UPDATE_PASSWORD_INTENT_ACTIVITY_STATE,ACTIVITY_UPDATE_PASSWORD_VALUE_STATE_FORGET_PASSWORD)
                .navigation()
    }
    fun openLoginActivity() {
        ARouter.getInstance().build(activity_login).navigation()
    }

    /**
     * 登录模块提供的服务
     */
    const val service_provider_login = "/user/loginServiceProvider"
    /**
     * Fetches the login service through ARouter and returns null when no LoginServiceProvider
     * comes back.
     */
    fun openLoginSericeProvider(): LoginServiceProvider? = ARouter.getInstance().build(service_provider_login).navigation() as? LoginServiceProvider

    //</editor-fold>
}
