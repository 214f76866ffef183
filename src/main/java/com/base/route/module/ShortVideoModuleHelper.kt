/*
 * Route paths and openers for short-video screens; the object is marked deprecated in favor of
 * another module's helper. @JvmStatic lets Java call these methods without going through INSTANCE.
 */
package com.base.route.module

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 *  已经不用此类 所有短视屏已移入lib_providers中
 */
@Deprecated(message = "请使用lib_provider模块的ModuleHelper")
object ShortVideoModuleHelper{
    const val activity_detail = "/shortvideo/detail"
    const val activity_detail_intent_id="id"
    const val activity_detail_intent_open_from="openForm"

    const val fragment_my_comment_list = "/shortvideo/myCommentList"

    const val activity_my_love_shortvideo = "/shortvideo/myLoveShortvideo"
    /**
     * This hard cast throws when navigation returns null or a non-Fragment, unlike the as? getters
     * elsewhere.
     */
    @JvmStatic
    fun getMyCommentListFragment(): Fragment=ARouter.getInstance().build(fragment_my_comment_list).navigation() as Fragment
    @JvmStatic
    fun openShortVideoDetailActivity(shortVideoId: String?, openForm: Int=2) {
        // A null or empty id returns before any navigation; openForm defaults to 2 and is sent as
        // an int.
        if (shortVideoId.isNullOrEmpty()) return
        ARouter.getInstance().build(activity_detail)
                .withString(activity_detail_intent_id,shortVideoId)
                .withInt(activity_detail_intent_open_from,openForm)
                .navigation()

    }
    @JvmStatic
    fun openMyLoveShortvideoActivity() {
        ARouter.getInstance().build(activity_my_love_shortvideo).navigation()

    }
}
