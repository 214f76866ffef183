package com.cp.bugly

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.webkit.WebView
import com.base.route.services.BuglyServiceProvider

/**
 * Every method here does nothing, and setJavascriptMonitor always reports false.
 */
@Route(path = "/utilsBugly/bugly")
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
