/*
 * Callback contract through which module code hears of attachBaseContext, onCreate and
 * onTerminate, so it can set up its own data as the app starts.
 */
package com.base.delegate

import android.app.Application
import android.content.Context

/**
 * 功能：常驻应用级别数据结构的生命周期接口,通过该接口，可以在app初始化的时候进行数据初始化
 *
 */

interface ApplicationLifecycle {

    /**
     * attachBaseContext调用时，一般将application通知出去
     * @param application
     */
    fun attachBaseContext(application: Context)

    /**
     * onCreate调用时
     * @param application
     */
    fun onCreate(application:Application)

    fun onTerminate(application: Application)
}
