/*
 * Module lifecycle hook that, on application create, sizes the news item images through NewsHelper
 * and creates the shared video cache proxy server.
 */
package com.cp.news

import android.app.Application
import android.content.Context
import com.base.delegate.ApplicationLifecycle
import com.danikula.videocache.HttpProxyCacheServer
import kotlin.properties.Delegates

class NewsApplication : ApplicationLifecycle {
    companion object {
        /**
         * Reading this before onCreate has assigned it throws IllegalStateException.
         */
        var sVideoMusiceCase by Delegates.notNull<HttpProxyCacheServer>()
    }

    override fun attachBaseContext(application: Context) {
    }

    override fun onCreate(application: Application) {
        NewsHelper.instace.initHelper(application.applicationContext)
        sVideoMusiceCase = HttpProxyCacheServer(application)
    }

    override fun onTerminate(application: Application) {

    }

}
