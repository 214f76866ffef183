/*
 * Initialises Bugly crash reporting and upgrades from the app lifecycle: onCreate sets up the
 * shared BuglyHelper, while termination and base-context attachment do nothing.
 */
package com.cp.bugly

import android.app.Application
import android.content.Context
import com.base.delegate.ApplicationLifecycle
import com.cp.bugly.helper.BuglyHelper

/**
 *  Desc : Bugly注册在线更新、异常上报平台信息
 */
class BuglyApplication : ApplicationLifecycle {

    override fun onCreate(application: Application) {
        BuglyHelper.instance.init(application)
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Context) {

    }
}
