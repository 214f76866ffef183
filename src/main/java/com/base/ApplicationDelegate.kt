/*
 * Fans each application lifecycle callback out, in list order, to the ApplicationLifecycle objects
 * returned by ApplicationManifestParser. attachBaseContext builds that list, so it must run before
 * onCreate or onTerminate.
 */
package com.base

import android.app.Application
import android.content.Context
import com.base.delegate.ApplicationLifecycle
import com.base.delegate.ApplicationManifestParser

class ApplicationDelegate : ApplicationLifecycle {

    /**
     * This is lateinit, so reading it before attachBaseContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mModuleConfigList: List<ApplicationLifecycle>

    override fun attachBaseContext(application: Context) {
        mModuleConfigList = ApplicationManifestParser(application).parse()
        for (moduleConfig in mModuleConfigList) {
            moduleConfig.attachBaseContext(application)
        }
    }

    override fun onCreate(application: Application) {
        for (moduleConfig in mModuleConfigList) {
            moduleConfig.onCreate(application)
        }
    }

    override fun onTerminate(application: Application) {
        for (moduleConfig in mModuleConfigList) {
            moduleConfig.onTerminate(application)
        }
    }
}
