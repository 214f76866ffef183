package com.cp.push

import android.app.Application
import android.content.Context
import com.cp.push.helper.PushHelper

import com.base.delegate.ApplicationLifecycle

/**
 * Starts the push service when the app starts (after privacy consent).
 */
class PushApplication : ApplicationLifecycle {
    override fun attachBaseContext(application: Context) {
    }

    override fun onCreate(application: Application) {
        PushHelper.instance.initPush(application)
    }

    override fun onTerminate(application: Application) {
    }
}
