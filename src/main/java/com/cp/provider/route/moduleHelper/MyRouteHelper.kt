/*
 * Wraps ARouter calls for the personal module: it fetches the module's main fragment and opens its
 * list, points and blacklist pages by route path. The fans, follow and new-fans openers share
 * FANS_LIST_ROUTE and differ only in the type value, and only the first two also send a user id.
 */
package com.cp.provider.route.moduleHelper

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

@Suppress("KDocUnresolvedReference")
object MyRouteHelper {
    const val MAIN_ROUTE = "/my/main"

    fun getMainFragment(): Fragment? {
        // Returns null when the route yields nothing or an object that is not a Fragment.
        return ARouter.getInstance().build(MAIN_ROUTE).navigation() as? Fragment
    }

    fun openFansListActivity(userId: String) {
        ARouter.getInstance().build(FANS_LIST_ROUTE)
            .withString(FANS_LIST_INTENT_TYPE, FANS_LIST_TYPE_FANS)
            .withString(FANS_LIST_INTENT_USER_ID, userId)
            .navigation()
    }

    fun openFollowListActivity(userId: String) {
        ARouter.getInstance().build(FANS_LIST_ROUTE)
            .withString(FANS_LIST_INTENT_TYPE, FANS_LIST_TYPE_FOLLOW)
            .withString(FANS_LIST_INTENT_USER_ID, userId)
            .navigation() as? Fragment
    }

    fun openNewFansListActivity() {
        ARouter.getInstance().build(FANS_LIST_ROUTE)
            .withString(FANS_LIST_INTENT_TYPE, FANS_LIST_TYPE_NEW_FANS)
            .navigation() as? Fragment
    }

    fun openMyIntegralActivity() {
        ARouter.getInstance().build(activity_my_integral).navigation()
    }

    fun openBlackListActivity() {
        ARouter.getInstance().build(activity_blacklist).navigation()
    }

    /**
     * 粉丝和关注列表
     * @param FANS_LIST_INTENT_TYPE 在fragment需要判断的类型
     */
    const val FANS_LIST_ROUTE = "/my/fansOrFollowList"
    const val FANS_LIST_INTENT_TYPE = "[必须] - 在fragment需要判断的类型, 为了区分不同数据的展示"
    const val FANS_LIST_INTENT_USER_ID = "[必须] - 用户id"

    /**
     * 类型
     */
    const val FANS_LIST_TYPE_FANS = "类型: 在主页面进来"
    const val FANS_LIST_TYPE_FOLLOW = "类型: 在个人主页进来的"
    const val FANS_LIST_TYPE_NEW_FANS = "类型: 新的粉丝列表"

    const val activity_my_integral = "/my/integral"
    const val activity_blacklist = "/my/BlackList"

}
