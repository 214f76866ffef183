/*
 * Implements the routed share service by building Umeng share actions. share builds a web-page
 * card from a ShareEntity, shareImage shares a bare image file, and shareApp shares the app
 * through a default entity. Every action opens the same share board, limited to the platforms
 * array. Results coming back from the platform apps reach Umeng only when the host activity
 * forwards them through onActivityResult.
 */
package com.cp.utils.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.entity.ShareEntity
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * The share module behind UtilsUmengShareModuleHelper: opens Umeng's share board for a page, a picture or the app.
 */
@Route(path = UtilsUmengShareModuleHelper.service_provider_share)
class UmengShareServiceProviderImpl : UmengShareServiceProvider {

    /**
     * This array is passed to every share board as its display list, so all three entry points
     * offer the same platforms.
     */
    private val platforms = arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)

    override fun init(context: Context?) {
    }

    override fun share(activity: Activity, shareEntity: ShareEntity): Unit? {
        val web = UMWeb(shareEntity.linkUrl)
        web.title = shareEntity.title
        web.setDescription(shareEntity.description)
        web.setThumb(UMImage(activity, shareEntity.cover))
        return ShareAction(activity).withMedia(web).setDisplayList(*platforms).open()
    }

    override fun shareImage(activity: Activity, imageFile: File): Unit? =
            ShareAction(activity).withMedia(UMImage(activity, imageFile)).setDisplayList(*platforms).open()

    /**
     * shareApp passes a default-constructed ShareEntity, so the card carries whatever link, title
     * and cover that class starts with.
     */
    override fun shareApp(activity: Activity): Unit? = share(activity, ShareEntity())

    /**
     * Hands the host activity's result to UMShareAPI for the same activity and returns whatever
     * that call returns.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Unit? =
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
}
