/*
 * Exposes app actions to page script through a WebView JavaScript bridge: pages call login,
 * recharge, lucky draw, single-photo capture and request-header lookup, which route into app
 * modules or send results back with javascript: URLs. The photo flow needs two steps in order:
 * script calls takeSinglePicture, then the hosting Activity forwards its onActivityResult here,
 * which calls resultForSinglePicture in the page. VWebView writes pageUrl on the main thread so
 * that getRequestHeader, called on the bridge thread, can decide whether to add the token.
 */
package com.cp.provider.widget.webView

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.route.module.UserModuleHelper
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.utils.AndroidUtils
import com.cp.provider.route.moduleHelper.PayRouteHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.lang.ref.WeakReference

/**
 * @Desc：Android调用到Js方法类
 *
 */
class JavaScriptInterfaceUtils(val webview: WebView?, activity: android.support.v4.app.FragmentActivity? = null) {

    /**
     * Null when no activity was passed in, as with VWebView's default bridge, in which case
     * takeSinglePicture and onActivityResult do nothing.
     */
    private val mActivity: FragmentActivity? by lazy { WeakReference(activity).get() }

    /**
     * 刷新网页
     */
    @JavascriptInterface
    fun refresh() = webview?.post { webview.reload() }?.let { Unit }

    /**
     * 登录
     */
    @JavascriptInterface
    fun login() {
        UserModuleHelper.openLoginActivity()
    }

    /**
     * 打开充值页面
     */
    @JavascriptInterface
    fun openRechargeActivity() {
        PayRouteHelper.openRechargeActivity()
    }

    /**
     * 打开中奖页面
     */
    @JavascriptInterface
    fun openluckyDrawActivity() {
        if (webview == null) return
        if (webview.context == null) return
        // Without a cached user the page gets the login screen instead of the lucky draw page.
        if (UserEntityCache.instance.get() == null) {
            UserModuleHelper.openLoginActivity()
            return
        }
        WebRouteHelper.openWebLuckyActivity()
    }

    /**
     * 启动到礼物购买页面
     */
    @JavascriptInterface
    fun openGiftOderActivity(giftId: String) {
    }

    /**
     * 错误码分发处理
     */
    @JavascriptInterface
    fun handleErrorCode(code: Int) {
    }

    /**
     * 拍摄单张照片并返回本地路径
     * Tip：请先在onActivityResult方法调用本类的同名方法
     */
    @JavascriptInterface
    fun takeSinglePicture() {
        mActivity?.let {
            UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()?.openSinglePicture(it)
        }
    }

    /**
     * 这个方法由Activity的onActivityResult方法调用，请勿在其他地方调用
     */
    fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mActivity?.let {
            // Only the first selected item is passed back; its path is quoted inside a javascript:
            // URL that calls the page's resultForSinglePicture.
            UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()?.onDefaultActivityResult(it, requestCode, resultCode, data) { localMedias ->
                val imgList = "javascript:resultForSinglePicture('" + Uri.parse(localMedias[0]) + "')"
                webview?.loadUrl(imgList)
            }
        }
    }

    /**
     * The address of the page on show, kept by VWebView on the main thread: a page calls in on another thread, where
     * the WebView may not be asked for it.
     */
    @Volatile
    var pageUrl: String? = null

    /**
     * 获取请求头信息
     * Only the app's own pages get the user's token.
     */
    @JavascriptInterface
    fun getRequestHeader(): String {
        val entity = JavaScriptRequestInfoEntity().apply {
            if (Uri.parse(pageUrl ?: "").host in APP_WEB_HOSTS) Authorization = "Bearer ${TokenEntityCache.instance.get()?.access_token}"
            platform = "android"
            version = AndroidUtils.getVersionName()
        }
        return Gson().toJson(entity)
    }


    companion object {
        /**
         * Global name the page script uses for this bridge, as in Android.login(), when VWebView
         * registers it with defaults.
         */
        const val INTERFACE_NAME = "Android"
        /** The hosts of the app's own web pages (WebRouteHelper's and GlobalAppConstant's). */
        private val APP_WEB_HOSTS = setOf("www.portal.example", "www.site.example")
    }

    data class JavaScriptRequestInfoEntity(
            @SerializedName("Authorization") var Authorization: String? = null,
            @SerializedName("platform") var platform: String? = null,
            @SerializedName("version") var version: String? = null
    )

}
