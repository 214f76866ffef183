/*
 * Builds short-video Fragments and opens short-video pages through route paths. The three list
 * getters share List_ROUTE and differ only in the LIST_INTENT_TYPE value they pass, which the
 * receiving Fragment reads to choose what to show. The safe cast makes each getter return null
 * instead of throwing when navigation yields no Fragment.
 */
package com.cp.provider.route.moduleHelper

import android.support.v4.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object ShortVideoRouteHelper {

    const val List_ROUTE = "/shortvideo/mainFragment"

    /**
     * These extra keys and type values are descriptive phrases, so sender and receiver must both
     * use these exact constants.
     */
    const val LIST_INTENT_TYPE = "在fragment需要判断的类型, 为了区分不同数据的展示"
    const val LIST_TYPE_MAIN = "类型: 在主页面进来"
    const val LIST_TYPE_USER_HOME = "类型: 在个人主页进来的"
    const val LIST_TYPE_HOT_VIDEO = "热门视频"

    const val LIST_INTENT_USERID = "用户id -> 只有在个人界面进来才会实用的"

    /**
     * 获取视频列表的Fragment -> 主界面使用
     */
    fun getListForMainFragment(): Fragment? {
        return ARouter.getInstance()
                .build(List_ROUTE)
                .withString(LIST_INTENT_TYPE, LIST_TYPE_MAIN)
                .navigation() as? Fragment
    }

    /**
     * 获取视频列表的Fragment -> 用户个人主页展示使用
     */
    fun getListForUserHomeFragment(userId: String): Fragment? {
        // Only this variant adds the user id extra, under LIST_INTENT_USERID.
        return ARouter.getInstance()
                .build(List_ROUTE)
                .withString(LIST_INTENT_TYPE, LIST_TYPE_USER_HOME)
                .withString(LIST_INTENT_USERID, userId)
                .navigation() as? Fragment
    }

    /**
     * 获取视频列表的Fragment -> 热门视频展示使用
     */
    fun getHotVideoFragment(): Fragment? {
        return ARouter.getInstance()
                .build(List_ROUTE)
                .withString(LIST_INTENT_TYPE, LIST_TYPE_HOT_VIDEO)
                .navigation() as? Fragment
    }

    const val HOT_VIDEO_ROUTE = "/shortvideo/hot_video_list"

    /**
     * 打开热门视频页面
     */
    fun openHotVideoActivity(): Any? {
        // Returns whatever navigation gives back, unchecked.
        return ARouter.getInstance()
            .build(HOT_VIDEO_ROUTE)
            .navigation()
    }


    const val PUBLISH_INTENT_VIDEO_SRC = "传递:视频地址"
    const val PUBLISH_INTENT_POSTER_PICTURE = "传递:视频首贞图"
    const val PUBLISH_INTENT_COVER_PICTURE = "传递:封面图"

    const val PUBLISH_ROUTE = "/shortvideo/publish"

    /**
     * 打开视频发布页面
     */
    fun openPublishActivity(posterPicture: String?, coverPicture: String?, videoSrc: String?): Any? {
        // Null arguments are passed through as null extras, so the publish page must cope with any
        // of the three being absent.
        return ARouter.getInstance()
                .build(PUBLISH_ROUTE)
                .withString(PUBLISH_INTENT_POSTER_PICTURE, posterPicture) //传递:视频首贞图
                .withString(PUBLISH_INTENT_COVER_PICTURE, coverPicture) //传递:封面图
                .withString(PUBLISH_INTENT_VIDEO_SRC, videoSrc) //传递:视频地址
                .navigation()
    }
}
