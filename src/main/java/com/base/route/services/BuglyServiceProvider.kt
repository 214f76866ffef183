package com.base.route.services

import android.webkit.WebView

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 腾讯Bug收集模块服务，外部不能直接引用第三方代码，只能通过此接口。
 */
interface BuglyServiceProvider : IProvider {

    /**
     * bugly进行版本检查
     */
    fun checkUpgrade()

    /**
     * 把一般不影响程序运行的异常捕捉并发送到Bugly后台
     */
    fun postException(throwable: Throwable)

    /**
     * 设置web监控
     */
    fun setJavascriptMonitor(webView: WebView): Boolean

    /**
     * 设置用户的username。  userName可以是字符串、数字也可以是Email等。
     * 如果username为null,则表示当前用户为匿名用户
     */
    fun setUserName(userName: String? = null)
}
