/*
 * Routed activities that either show a page in a VWebView or hand its URL to another app. The
 * entity is read lazily, from the parcelable extra or else from the routed raw URI. onCreate picks
 * the path from openOutside, which the outer subclasses override to true. On the inner path,
 * activity results go to both the web client and the share provider, and back steps through page
 * history before closing.
 */
package com.cp.common.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.entity.WebViewEntity
import com.base.route.module.SchemeOpenModuleHelper
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.cp.common.R
import com.cp.common.webclient.MyWebClientForSelectPictureMyWebClient
import com.cp.provider.route.moduleHelper.WebRouteHelper
import com.cp.provider.widget.webView.JavaScriptInterfaceUtils
import com.cp.provider.widget.webView.VWebView

/**
 * The web screen of WebRouteHelper: shows the page of the WebViewEntity it is given (from a wkroute link: of the
 * link's "url" and "title" parameters) with the page bridge and the picture chooser, and shares the entity's ShareEntity
 * from the title bar. The "outer" paths hand the page to the device's browser instead.
 */
@Route(path = WebRouteHelper.WEB_ROUTE)
open class WebActivity : BaseActivityForTitleBar() {

    /**
     * When a subclass sets this to true, onCreate sends the URL out and finishes before any layout
     * is set.
     */
    protected open val openOutside = false

    val entity: WebViewEntity by lazy {
        intent.getParcelableExtra<WebViewEntity>(WebRouteHelper.WEB_INTENT_ENTITY)
                ?: Uri.parse(intent.getStringExtra(ARouter.RAW_URI) ?: "").let {
                    WebViewEntity(it.getQueryParameter("url") ?: "", it.getQueryParameter("title") ?: "")
                }
    }

    /**
     * Lazy, so it must not be read before setContentView: findViewById would return null and that
     * null would be cached.
     */
    val webView by lazy { findViewById<VWebView>(R.id.vWebView) }

    private val mClient by lazy { MyWebClientForSelectPictureMyWebClient(webView, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (openOutside) {
            // If no app handles ACTION_VIEW, the exception is dropped and the screen still closes.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.url)))
            } catch (e: ActivityNotFoundException) {
            }
            finish()
            return
        }
        setContentView(R.layout.common_activity_web)
        setTitleBarTitle(entity.title)
        if (entity.shareEntity != null) setTitleBarRightText(R.string.common_activity_web_share)
        // First use creates the client here, bound to webView, with the initial title and the
        // title bar.
        webView.setWebChromeClient(mClient.initDefaultTitleView(entity.title, mTitleBar))
        webView.addJavascriptInterface(JavaScriptInterfaceUtils(webView.webView, this))
        // Only when the entity asks for it; a null user agent makes WebSettings fall back to its
        // default.
        if (entity.userAgentNull) webView.webView?.settings?.userAgentString = null
        webView.loadUrl(entity.url)
    }

    override fun onClickTitleBarRight(view: View) {
        entity.shareEntity?.let { UtilsUmengShareModuleHelper.openShareSericeProvider()?.share(this, it) }
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) webView.goBack() else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mClient.onActivityResult(requestCode, resultCode, data)
        UtilsUmengShareModuleHelper.openShareSericeProvider()?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On the outer path setContentView never ran, so webView is null and the safe call skips
        // close.
        webView?.close()
    }
}

@Route(path = WebRouteHelper.SCHEME_WEB_INNER)
class WebInnerActivity : WebActivity()

@Route(path = SchemeOpenModuleHelper.activity_scheme_web_inner)
class SchemeWebInnerActivity : WebActivity()

@Route(path = WebRouteHelper.SCHEME_WEB_OUTER)
class WebOuterActivity : WebActivity() {
    /**
     * Every link routed to this path is opened outside, and the activity finishes at once.
     */
    override val openOutside = true
}

@Route(path = SchemeOpenModuleHelper.activity_scheme_web_outer)
class SchemeWebOuterActivity : WebActivity() {
    override val openOutside = true
}
