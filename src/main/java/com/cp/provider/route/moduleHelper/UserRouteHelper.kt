/*
 * Checks login state against the cached user entity and opens user-module screens by route.
 */
package com.cp.provider.route.moduleHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.base.cache.UserEntityCache
import com.base.route.module.UserModuleHelper

object UserRouteHelper {

    /**
     * 所有需要判断user 是否登录的
     */
    fun handlerIsLogin(): Boolean {
        // With no cached user the login screen is opened and false is returned, so callers should
        // stop their action on false.
        if (UserEntityCache.getInstance().get() == null) {
            UserModuleHelper.openLoginActivity()
            return false
        }
        return true
    }


    const val USER_HOME_ROUTE = "/user/userHomePage"
    const val USER_HOME_INTENT_USER_ID = "id" // 跳引用户的id

    /**
     * 通过userId 进行跳转
     */
    fun openUserHomeActivityById(userId: String) {
        // The id goes under the plain key "id" from USER_HOME_INTENT_USER_ID.
        ARouter.getInstance()
                .build(USER_HOME_ROUTE)
                .withString(USER_HOME_INTENT_USER_ID, userId)
                .navigation()
    }

    const val activity_update_user_Info = "/user/updateUserInfo"

    fun openUpdataUserInfoActivity() {
        ARouter.getInstance()
                .build(activity_update_user_Info)
                .navigation()
    }
}
