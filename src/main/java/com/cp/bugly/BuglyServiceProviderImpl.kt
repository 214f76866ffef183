package com.cp.bugly

import android.content.Context
import android.webkit.WebView
import com.base.route.services.BuglyServiceProvider

/**
 * Every method here does nothing, and setJavascriptMonitor always reports false.
 */
class BuglyServiceProviderImpl : BuglyServiceProvider {
    override fun init(context: Context?) {

    }

    override fun setUserName(userName: String?) {

    }

    override fun postException(throwable: Throwable?) {

    }

    override fun checkUpgrade() {

    }

    override fun setJavascriptMonitor(webView: WebView): Boolean = false
}
