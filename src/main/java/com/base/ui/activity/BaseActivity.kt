/*
 * Every screen built on this class gets the same setup in onCreate. It first locks the screen to
 * portrait unless isUsingOrientation returns false, then builds an ActivityComponent from the
 * application's AppComponent. It passes that component to subclasses through initDaggerComponent
 * and only then lets ARouter inject the activity's fields. onResume and onPause are also reported
 * to the Umeng analytics provider.
 */
package com.base.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.annotation.CallSuper
import com.alibaba.android.arouter.launcher.ARouter
import com.base.BaseApplication
import com.base.dagger.component.ActivityComponent
import com.base.dagger.component.DaggerActivityComponent
import com.base.dagger.module.ActivityModule
import com.base.route.module.UtilsUmengAnalyticsModuleHelper
import com.base.route.services.UmengAnalyticsServiceProvider
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class BaseActivity : RxAppCompatActivity() {
    /**
     * 当前Activity
     */
    val mContext: BaseActivity by lazy { this }

    /**
     * 友盟统计
     */
    private val mUmengAnalyticsServiceProvider: UmengAnalyticsServiceProvider? =
        UtilsUmengAnalyticsModuleHelper.openAnalyticsSericeProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUsingOrientation()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//屏幕方向改为竖直
        }
        //Dagger配置
        val activityComponent: ActivityComponent = DaggerActivityComponent.builder()
            .appComponent((application as BaseApplication).mAppComponent)
            .activityModule(ActivityModule(this, this as LifecycleProvider<*>)).build()
        // Runs after the component is built and before ARouter injection, so subclasses that take
        // their fields from Dagger have them before routed values are filled in.
        initDaggerComponent(activityComponent)
        //初始化ARouter
        ARouter.getInstance().inject(this)
    }

    /**
     * 是否配置方向
     * 使用默认竖屏
     */
    protected open fun isUsingOrientation() = true

    /**
     * 初始化Dagger
     */
    @CallSuper
    open fun initDaggerComponent(activityComponent: ActivityComponent) {}


    override fun onResume() {
        super.onResume()
        // The provider is nullable, so reporting is skipped whenever openAnalyticsSericeProvider
        // returned null.
        mUmengAnalyticsServiceProvider?.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        mUmengAnalyticsServiceProvider?.onPause(this)
    }
}
