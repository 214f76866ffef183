/*
 * Implements the ApplicationLifecycle hooks for the picture selector with empty bodies, so attach,
 * create and terminate run no setup here.
 */
package com.cp.picture.selector

import android.app.Application
import android.content.Context
import com.base.delegate.ApplicationLifecycle

/**
 * 图片选择器Application
 */
class PictureSelectorApplication : ApplicationLifecycle {

    override fun attachBaseContext(application: Context) {

    }

    /**
     * Global应用初始化
     */
    override fun onCreate(application: Application): Unit = Unit

    /**
     * 终止调用
     */
    override fun onTerminate(application: Application) {}

    companion object
}
