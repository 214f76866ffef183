/*
 * Handles a banner tap by its isChain value: the app-web case checks linkUrl and wraps it in a
 * WebViewEntity, the web case opens linkUrl in an outside app, and any other value does nothing.
 */
package com.base.route.module.other

import android.content.Intent
import android.net.Uri

import com.base.BaseApplication
import com.base.entity.BannerEntity
import com.base.entity.WebViewEntity
import com.base.utils.ToastUtils

/**
 * 根据banner的链接类型处理点击
 */
@Deprecated(message = "应该不使用了")
object BannerClickHelper {
    @JvmStatic
    fun openBannerActivity(entity: BannerEntity) {
        when (entity.isChain) {
            BannerEntity.ISCHAIN_APPWEB -> {
                if (entity.linkUrl == null) {
                    ToastUtils.showShort("访问地址错误")
                }
                entity.linkUrl?.let { WebViewEntity(it) }
            }
            BannerEntity.ISCHAIN_WEB -> {
                //打开外链
                val uri = Uri.parse(entity.linkUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The intent is started from the application context rather than an Activity, and
                // Android requires a new task for that.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.context.startActivity(intent)
            }
            // This case matches but does nothing, the same as an unmatched value.
            BannerEntity.ISCHAIN_APP -> {

            }
        }
    }
}
