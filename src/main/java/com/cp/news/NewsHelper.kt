/*
 * Precomputes pixel sizes for news list images, ads and middle videos from the screen width, and
 * routes a news item to the screen that shows it. initHelper fills the private float sums once,
 * and the read-only properties truncate them to Int. Until initHelper runs, every size property
 * returns 0.
 */
package com.cp.news

import android.content.Context
import com.base.constant.GlobalPictureSpecification
import com.base.route.module.NewsModuleHelper
import com.base.utils.DensityUtils
import com.cp.news.entity.NewsItemEntity
import com.cp.provider.route.moduleHelper.WebRouteHelper

class NewsHelper private constructor() {
    companion object {
        val instace by lazy { NewsHelper() }
    }

    private var sumImageHeight = 0f
    private var sumImageWidth = 0f
    private var sumAdHeight = 0f
    private var sumVideoMiddleHeight = 0f

    /**
     * 初始化图片大小
     */
    fun initHelper(applicationContext: Context) {
        initNewImageSpacing(applicationContext)
        initNewAdSpacing(applicationContext)
        initVideoMiddleSpacing(applicationContext)
    }

    /**
     * A null entity opens nothing; inBrowser takes priority over newsType, and any other type
     * falls back to the web screen with the share data.
     */
    fun openNewsDetailActivity(context: Context, entity: NewsItemEntity?) {
        if (entity != null) {
            if (entity.inBrowser) {
                WebRouteHelper.openSchemeWebActivity(entity.linkUrl)
            } else when (entity.newsType) {
                "article" -> NewsModuleHelper.openDetailActivity(entity.id)
                "audio", "video" -> NewsModuleHelper.openMusicDetailActivity(entity.id)
                else -> WebRouteHelper.openSchemeWebActivity(entity.linkUrl, entity.share)
            }
        }
    }

    val newImageWidth get() = sumImageWidth.toInt()
    val newImageHeight get() = sumImageHeight.toInt()
    val newAdHeight get() = sumAdHeight.toInt()
    /**
     * Video sizes reuse the three-column image sizes.
     */
    val newVideoWidth get() = sumImageWidth.toInt()
    val newVideoHeight get() = sumImageHeight.toInt()
    val newVideoMiddleHeight get() = sumVideoMiddleHeight.toInt()

    /**
     * 初始化头条的图片间距
     */
    private fun initNewImageSpacing(applicationContext: Context) {
        val spacingEdge = applicationContext.resources.getDimension(R.dimen.base_distance) * 2
        val spacingImage = applicationContext.resources.getDimension(R.dimen.news_item_image_right_margin) * (3f - 1)
        // Three images per row share the width left after both edge margins and two inner gaps.
        // With a 1080px screen, base_distance 30 and an image margin of 10, this gives (1080 − 60
        // − 20) / 3 ≈ 333.3, read back as 333.
        sumImageWidth = (DensityUtils.windowsWidth().toFloat() - spacingEdge - spacingImage) / 3f
        sumImageHeight = sumImageWidth * GlobalPictureSpecification.news_item_image_scale_x / GlobalPictureSpecification.news_item_image_scale_y
    }

    /**
     * 初始化头条-广告的间距
     */
    private fun initNewAdSpacing(applicationContext: Context) {
        val spacingEdge = applicationContext.resources.getDimension(R.dimen.base_distance) * 2
        // Ads span the full width minus the edge margins, and the height is that width scaled by
        // news_item_ad_scale_x over news_item_ad_scale_y.
        sumAdHeight = (DensityUtils.windowsWidth().toFloat() - spacingEdge) * GlobalPictureSpecification.news_item_ad_scale_x / GlobalPictureSpecification.news_item_ad_scale_y
    }

    /**
     * 初始化头条-视频中间的间距
     */
    private fun initVideoMiddleSpacing(applicationContext: Context) {
        val spacingEdge = applicationContext.resources.getDimension(R.dimen.base_distance) * 2
        sumVideoMiddleHeight = (DensityUtils.windowsWidth().toFloat() - spacingEdge) * GlobalPictureSpecification.news_item_video_middle_scale_x / GlobalPictureSpecification.news_item_video_middle_scale_y
    }

}
