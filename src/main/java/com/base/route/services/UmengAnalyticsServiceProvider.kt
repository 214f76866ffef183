package com.base.route.services

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 数据统计分析模块服务，外部不能直接引用第三方代码，只能通过此接口。
 */
interface UmengAnalyticsServiceProvider : IProvider {

    /**
     * 杀死进程时调用。
     */
    fun killProcessApp(context: Context)

    /**
     * 在每个activity的onPause中主动调用
     */
    fun onPause(context: Context)

    /**
     * 在每个activity的onResume中主动调用
     */
    fun onResume(context: Context)
}
