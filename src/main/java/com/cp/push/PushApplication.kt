package com.cp.push

import android.app.Application
import android.content.Context

import com.base.delegate.ApplicationLifecycle

/**
 * Every lifecycle hook here is empty, so this class performs no push setup of its own.
 */
class PushApplication : ApplicationLifecycle {
    override fun attachBaseContext(application: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
