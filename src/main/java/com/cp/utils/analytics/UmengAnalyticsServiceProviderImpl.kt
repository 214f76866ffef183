/*
 * Registered with ARouter under the helper's path, so callers reach it through the service
 * interface; resume, pause and process kill are forwarded unchanged to MobclickAgent.
 */
package com.cp.utils.analytics

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.route.module.UtilsUmengAnalyticsModuleHelper
import com.base.route.services.UmengAnalyticsServiceProvider
import com.umeng.analytics.MobclickAgent

/**
 * The page statistics behind UtilsUmengAnalyticsModuleHelper: every screen's resume and pause go to Umeng's
 * MobclickAgent, as the older base screens do.
 */
@Route(path = UtilsUmengAnalyticsModuleHelper.service_provider_analytics)
class UmengAnalyticsServiceProviderImpl : UmengAnalyticsServiceProvider {

    /**
     * Does no setup; the context passed in is not used.
     */
    override fun init(context: Context?) {
    }

    /**
     * onKillProcess is meant to run before the process is ended, so that pending statistics are
     * saved.
     */
    override fun killProcessApp(context: Context) = MobclickAgent.onKillProcess(context)

    override fun onPause(context: Context) = MobclickAgent.onPause(context)

    override fun onResume(context: Context) = MobclickAgent.onResume(context)
}
