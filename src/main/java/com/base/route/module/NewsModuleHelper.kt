/*
 * Holds route paths and extra keys for the news module and wraps ARouter, so callers can get its
 * fragments or open its screens. The list fragment has one route whose mode comes from the type
 * extra, and the target id is sent in both modes. Detail openers skip navigation and return null
 * when the id is null.
 */
package com.base.route.module

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.base.ext.isNoEmptyToThis

/**
 * 新闻资讯模块基础图文的跳转
 */
object NewsModuleHelper {

    //<editor-fold defaultstate="collapsed" desc="宏命令">
    const val fragment_main="/news/main"
    const val FRAGMENT_LIST="/news/list"
    /**
     * The list fragment must look up the mode and target id under exactly these key strings.
     */
    const val FRAGMENT_LIST_INTENT_TYPE_KEY="页面类型"
    const val FRAGMENT_LIST_INTENT_TARGET_ID="类型id"
    const val FRAGMENT_LIST_TYPE_VALUE_MAIN="主页面列表"
    const val FRAGMENT_LIST_TYPE_VALUE_CAR="车页面的列表"

    const val activity_my_collect = "/news/myCollect"

    const val activity_news_detial = "/news/detial"
    const val activity_news_detial_intent_news_id="newsId"

    const val activity_news_music_detial = "/news/musicDetial"
    /**
     * Both detail routes send the news id under the same key, newsId.
     */
    const val activity_news_music_detial_intent_news_id="newsId"

    const val activity_scheme_open="/news/openAll"

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="方法命令">
    /**
     * 获取到 新闻模块的主Fragment
     */
    fun getMainFragment(): Fragment? = ARouter.getInstance().build(NewsModuleHelper.fragment_main).navigation() as? Fragment

    /**
     * Main-page mode of the list; the music and car variants differ only in the type value.
     */
    fun getListFragmentToMain(targetId: String): Fragment? = ARouter.getInstance().build(NewsModuleHelper.FRAGMENT_LIST)
            .withString(FRAGMENT_LIST_INTENT_TYPE_KEY, FRAGMENT_LIST_TYPE_VALUE_MAIN)
            .withString(FRAGMENT_LIST_INTENT_TARGET_ID, targetId)
            .navigation() as? Fragment

    fun getListFragmentToCar(targetId: String): Fragment? = ARouter.getInstance().build(NewsModuleHelper.FRAGMENT_LIST)
            .withString(FRAGMENT_LIST_INTENT_TYPE_KEY, FRAGMENT_LIST_TYPE_VALUE_CAR)
            .withString(FRAGMENT_LIST_INTENT_TARGET_ID, targetId)
            .navigation() as? Fragment

    /**
     * 打开收藏的新闻页
     */
    fun openMyCollectActivity() = ARouter.getInstance().build(activity_my_collect).navigation()

    /**
     * 打开新闻详情页
     */
    fun openDetailActivity(newsId:String?): Any? = newsId?.isNoEmptyToThis()?.let {
        // Runs only when newsId is non-null and isNoEmptyToThis returns non-null; that value is
        // sent as the id, and otherwise the function returns null without navigating.
        ARouter.getInstance().build(activity_news_detial)
                .withString(activity_news_detial_intent_news_id,it)
               .navigation()
    }

    /**
     * 打开音乐详情
     */
    fun openMusicDetailActivity(newsId:String?): Any? = newsId?.isNoEmptyToThis()?.let {
        ARouter.getInstance().build(activity_news_music_detial)
                .withString(activity_news_music_detial_intent_news_id,it)
                .navigation()
    }

    @Deprecated(message = "砍掉")
    fun getMyCommentListFragment(): Fragment? = null
    //</editor-fold>
}
