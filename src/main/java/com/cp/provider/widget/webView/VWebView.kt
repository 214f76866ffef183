package com.cp.provider.widget.webView

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.apkfuns.logutils.LogUtils
import com.base.R
import com.base.cache.AppInfoCache
import com.base.constant.GlobalAppConstant
import com.base.constant.GlobalFilePathConstant
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.show
import com.base.route.module.UtilsBuglyModuleHelper

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * @Desc：全能的webView嵌套加载布局
 *
 *  Tip:本Imp有供http://拼接还有非WebActivity不要传入本地存储路径等关键字，请注意！
 *
 */
class VWebView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Lazy so the lookup runs after init has inflated the layout that holds this id.
     */
    private val mProgressBar: ProgressBar? by lazy { findViewById<ProgressBar>(R.id.mWebLoading) }
    private var mWebView: WebView? = WebView(mContext)
    private val mLayoutContainer: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.mLayoutWebContainer) }
    private var mLoadingSuccessCallback: LoadingSuccessCallbackListener? = null
    private var mBridge: JavaScriptInterfaceUtils? = null
    private var mProgressNumber: Int

    init {
        mProgressNumber = 100
        // Inflates into this FrameLayout, which the lazy mProgressBar and mLayoutContainer lookups
        // depend on.
        inflateLayout(R.layout.base_widgets_vweb_view, true)
        mProgressBar?.bringToFront()
        initWebView()
        mLayoutContainer?.removeAllViews()
        mLayoutContainer?.addView(mWebView)
    }

    /**
     * 隐藏loadingBar
     */
    private var mIsHideProgressBar = false
    fun hideProgressBar() {
        // Once set, progress events no longer show or hide the bar, though the success callback
        // still fires.
        mIsHideProgressBar = true
        mProgressBar?.hide()
    }

    /**
     * 该方法进行此对象的引用都置为null
     */
    fun close() {
        // After this, every method that goes through mWebView does nothing; the WebView is only
        // detached from the container.
        mWebView = null
        mLayoutContainer?.removeAllViews()
    }

    /**
     * * 初始化浏览器设置
     */
    private fun initWebView(): WebView? {
        if (mWebView == null) return null
        mWebView!!.apply {
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            //支持DOM内存储功能
            settings.domStorageEnabled = true
            //允许自动加载图片
            settings.loadsImagesAutomatically = true
            //允许访问文件
            settings.allowFileAccess = true
            settings.textZoom = AppInfoCache.instance.webFontSize
            settings.setAppCacheEnabled(true)
            settings.setAppCachePath(GlobalFilePathConstant.instance.getWebCacheFilePath())
            //设置UserAgent
            setUserAgent(GlobalAppConstant.newWebUserAgent)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Keeps the bridge's pageUrl in step with navigation, so getRequestHeader
                    // judges the host of the page actually loading.
                    mBridge?.pageUrl = url
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // Any certificate error cancels the load, so such a page is never shown.
                    handler.cancel()
                }

                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                    // Below API 21 the request URL is not read, so every request goes to the
                    // default handling.
                    val url = if (Build.VERSION.SDK_INT >= 21) request.url.toString() else null
                    if (url == null) {
                        return super.shouldInterceptRequest(view, request)
                    }

                    //显示本地图片
                    if (url.contains("http://androidimg")) {
                        var path = url.replace("http://androidimg", "")
                        LogUtils.i("本地图片路径：${path.trim { it <= ' ' }}")
                        try {
                            path = path.trim({ it <= ' ' })
                            val localCacheFile = File(path)
                            // Files whose canonical path lies inside the app's data directory are
                            // not streamed and fall through to normal loading; canonical paths
                            // resolve ".." and links before the comparison.
                            if (localCacheFile.canonicalPath.startsWith(File(context.applicationInfo.dataDir).canonicalPath + File.separator)) {
                                return super.shouldInterceptRequest(view, request)
                            }
                            val inputStream = FileInputStream(localCacheFile)
                            // Any other readable file is returned as image/jpg; an IOException, a
                            // missing file included, is printed and the request falls through to
                            // default handling.
                            return WebResourceResponse("image/jpg", "UTF-8", inputStream)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    return super.shouldInterceptRequest(view, request)
                }
            }

            //设置Web视图
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    //抓取网页设置监听
                    val buglyProvider = UtilsBuglyModuleHelper.openBuglySericeProvider()
                    buglyProvider?.setJavascriptMonitor(view)

                    // Example with progressNumber 60: an event at 45 only shows the bar at 45, the
                    // event at 70 fires loadingSuccess and sets isSendCallback, and the event at
                    // 100 hides the bar without a second call.
                    if (!isSendCallback && newProgress >= mProgressNumber) {
                        mLoadingSuccessCallback?.loadingSuccess()
                        isSendCallback = true
                    }

                    //是否隐藏Bar
                    if (mIsHideProgressBar) return

                    if (newProgress == 100) {
                        mProgressBar?.hide()
                        // Reached only when the threshold is above 100, so the callback fires at
                        // completion without setting the flag.
                        if (!isSendCallback) mLoadingSuccessCallback?.loadingSuccess()
                    } else {
                        mProgressBar?.show()
                        mProgressBar?.progress = newProgress
                    }
                }

                var isSendCallback: Boolean = false
            }
        }

        return mWebView
    }

    val webView
        get() = mWebView

    val loadingBar
        get() = mProgressBar

    /**
     * 返回上一请求
     */
    fun goBack() {
        mWebView?.goBack()
    }

    /**
     * 是否可以返回上一请求
     */
    fun canGoBack() = mWebView?.canGoBack() ?: false

    /**
     * 加载url请求
     */
    fun loadUrl(url: String?) {
        var safeUrl = url
        if (safeUrl != null && !safeUrl.startsWith("http")) {
            safeUrl = "http://$safeUrl"
        }
        // Set before loading so the bridge already knows the host if the page asks for headers
        // before onPageStarted runs.
        mBridge?.pageUrl = safeUrl
        mWebView?.loadUrl(safeUrl)
    }

    /**
     * 设置UserAgent
     */
    fun setUserAgent(userAgent: String) {
        mWebView?.settings?.apply {
            userAgentString += userAgent
        }
    }

    /**
     * 添加到Web端回调当前app端Api
     */
    fun addJavascriptInterface(any: Any = JavaScriptInterfaceUtils(mWebView), name: String = JavaScriptInterfaceUtils.INTERFACE_NAME) {
        // Only a JavaScriptInterfaceUtils is kept as mBridge, so pageUrl updates reach it; the
        // default instance has no activity, so its photo methods do nothing.
        if (any is JavaScriptInterfaceUtils) mBridge = any
        mWebView?.addJavascriptInterface(any, name)
    }

    /**
     * 设置Web端交互基础配置
     */
    fun setWebViewClient(client: android.webkit.WebViewClient) {
        // Replacing the client also drops the built-in pageUrl tracking, certificate-error cancel
        // and local image serving.
        mWebView?.webViewClient = client
    }

    /**
     * 设置Web端交互基础配置
     */
    fun setWebChromeClient(client: WebChromeClient) {
        mWebView?.webChromeClient = client
    }


    /**
     * 返回当前loading成功回调后的progress进度
     * Tip：如果要实时处于隐藏当前loadingBar的状体，如果调用本方法也请调用【hideProgressBar】
     */
    fun setLoadingSuccessCallbackListener(callback: LoadingSuccessCallbackListener, progressNumber: Int = 100) {
        mLoadingSuccessCallback = callback
        // Values above 100 move the callback to the completion branch, which fires it on every
        // event that reports 100.
        mProgressNumber = progressNumber
    }


    interface LoadingSuccessCallbackListener {
        fun loadingSuccess()
    }
}
