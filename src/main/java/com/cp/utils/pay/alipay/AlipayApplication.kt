package com.cp.utils.pay.alipay

import android.app.Application
import android.content.Context

import com.base.delegate.ApplicationLifecycle

/**
 * All three application lifecycle hooks are empty, so this module does no work at attach, create
 * or terminate.
 */
internal class AlipayApplication : ApplicationLifecycle {
    override fun attachBaseContext(application: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
