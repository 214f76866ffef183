/*
 * Exposes Bugly features to other modules through the ARouter path "/utilsBugly/bugly", so callers
 * can reach them through the BuglyServiceProvider interface.
 */
package com.cp.bugly

import com.alibaba.android.arouter.facade.annotation.Route
import com.cp.bugly.helper.BuglyHelper
import android.content.Context
import android.webkit.WebView
import com.base.route.services.BuglyServiceProvider

/**
 * Every call is forwarded to the shared BuglyHelper.
 */
@Route(path = "/utilsBugly/bugly")
class BuglyServiceProviderImpl : BuglyServiceProvider {
    /**
     * Left empty because BuglyHelper is set up by BuglyApplication.onCreate, not through this
     * provider.
     */
    override fun init(context: Context?) {

    }

    override fun setUserName(userName: String?) {
        BuglyHelper.instance.setUserName(userName)
    }

    override fun postException(throwable: Throwable) {
        BuglyHelper.instance.postException(throwable)
    }

    override fun checkUpgrade() {
        BuglyHelper.instance.checkUpgrade()
    }

    override fun setJavascriptMonitor(webView: WebView): Boolean = BuglyHelper.instance.setJavascriptMonitor(webView)
}
