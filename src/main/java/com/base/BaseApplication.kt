/*
 * Application base class that creates an ApplicationDelegate in attachBaseContext. In onCreate it
 * publishes itself as a global context and sets up logging, the RxJava error handler, ARouter, the
 * Dagger AppComponent and video player logging. The delegate's onCreate is forwarded only when
 * AppInfoCache reports getIsShowLow() as true; otherwise newOnCreate can forward it later.
 */
package com.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.apkfuns.logutils.LogUtils
import com.base.cache.AppInfoCache
import com.base.dagger.component.AppComponent
import com.base.dagger.component.DaggerAppComponent
import com.base.dagger.module.AppModule
import com.base.dagger.module.HttpModule
import com.base.route.module.UtilsBuglyModuleHelper
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import io.reactivex.plugins.RxJavaPlugins
import kotlin.properties.Delegates

open class BaseApplication : Application() {
    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it.
         */
        var context: Context by Delegates.notNull()

        /**
         * JvmName avoids a JVM signature clash with the getter that Kotlin generates for the
         * context property.
         */
        @JvmName("getContextOf")
        fun getContext() = context
    }

    lateinit var mAppComponent: AppComponent
    private lateinit var mApplicationDelegate: ApplicationDelegate

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The delegate is created here rather than in onCreate because its attachBaseContext must
        // run first to build its module list.
        mApplicationDelegate = ApplicationDelegate()
        mApplicationDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        initLogUtils()
        initRxError()
        initARouter()
        initDagger()
        initVideo()

        if (AppInfoCache.getInstance().getIsShowLow()) {
            newOnCreate()
        }
    }

    fun newOnCreate() {
        mApplicationDelegate.onCreate(this)
    }

    private fun initRxError() {
        // Every error that RxJava cannot deliver is logged as a warning, and it is passed to
        // postException when the provider lookup returns non-null.
        RxJavaPlugins.setErrorHandler {
            LogUtils.w("RxJavaPlugins 捕捉的错误 -> $it")
            UtilsBuglyModuleHelper.openBuglySericeProvider()?.postException(it)
        }
    }

    private fun initVideo() {

        IjkPlayerManager.setLogLevel(8)
        Debuger.disable()
    }


    private fun initDagger() {
        // This is assigned during onCreate, so reading mAppComponent any earlier throws.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .httpModule(HttpModule())
                .build()
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initStrictMode() {
    }

    private fun initLogUtils() {
        LogUtils.getLogConfig()
                .configAllowLog(false)//是否输出日志
                .configTagPrefix("MyApp")//设置日志TAG的前缀
                .configShowBorders(true)
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")//format的格式
                .configLevel(1)//设置日志打印等级
    }

    override fun onTerminate() {
        super.onTerminate()

    }
}
