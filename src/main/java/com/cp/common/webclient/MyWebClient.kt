/*
 * Mirrors WebView load progress into the VWebView's loading bar and, when no default title is set,
 * copies page titles into a TitleBarView; titles that arrive before initDefaultTitleView is called
 * are dropped because the title view is still null.
 */
package com.cp.common.webclient

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import com.base.ext.hide
import com.base.ext.show
import com.base.widgets.TitleBarView
import com.cp.provider.widget.webView.VWebView

import java.lang.ref.WeakReference

open class MyWebClient(_webView: VWebView?) : WebChromeClient() {

    private val mWebView: VWebView? by lazy { WeakReference(_webView).get() }
    private val mWebLoading: ProgressBar? by lazy { mWebView?.loadingBar }
    private var mDefaultTitle: String? = null
    private var mTitleView: TitleBarView? = null

    fun initDefaultTitleView(defaultTitle: String?, titleView: TitleBarView?): MyWebClient {
        mDefaultTitle = defaultTitle
        mTitleView = WeakReference(titleView).get()
        return this
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // A null or empty default title lets the page title replace the bar's text.
        if (TextUtils.isEmpty(mDefaultTitle)) mTitleView?.setTitle(title)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        mWebView.run {
            super.onProgressChanged(view, newProgress)
            mWebLoading?.apply {
                // At 100 the bar hides; a value of 40, for example, shows it with progress 40.
                if (newProgress == 100) hide() else {
                    show()
                    progress = newProgress
                }
            }
        }
    }

}
