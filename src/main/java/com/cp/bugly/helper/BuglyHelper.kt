/*
 * Wraps Bugly crash reporting and Beta upgrades in one lazily created singleton. init must run
 * first: it configures Beta, starts Bugly with the manifest channel, and tags reports with the
 * cached user. The other methods then forward to CrashReport or Beta.
 */
package com.cp.bugly.helper

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.webkit.WebView
import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.ext.isEmptyString
import com.base.ext.isNoEmptyToThis
import com.cp.bugly.R
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import java.lang.ref.WeakReference

class BuglyHelper {

    fun init(application: Application) {
        // Beta is configured inside initUpdateDialog before Bugly.init, and the user id is set
        // only after Bugly has started.
        initUpdateDialog(application)
        CrashReport.setIsDevelopmentDevice(application, false)
        val userInfo = UserEntityCache.instance.get()
        setUserName(userInfo?.userName)
    }

    fun setUserName(userName: String?) {
        // A missing or empty name is reported as the fixed id 未登录, so every logged-out session
        // shares that one id.
        CrashReport.setUserId(if (userName.isEmptyString()) "未登录" else userName)
    }

    fun postException(throwable: Throwable?) {
        // Logs to logcat as well as uploading, so caught exceptions are visible during local runs.
        LogUtils.e(throwable)
        CrashReport.postCatchedException(throwable)
    }

    fun checkUpgrade() {
        Beta.checkUpgrade()
    }

    fun setJavascriptMonitor(webView: WebView): Boolean {
        return CrashReport.setJavascriptMonitor(WeakReference(webView).get(), true)
    }

    private fun initUpdateDialog(context: Application) {
        // 在线更新
        Beta.autoInit = true//自动初始化开关
        Beta.autoCheckUpgrade = true//自动检查升级开关
        Beta.initDelay = 1 * 1000L//设置启动延时为1s
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)//设置sd卡的Download为更新资源保存目录
        Beta.showInterruptedStrategy = true//在线更新时显示更新中断按钮
        Beta.enableNotification = true//显示notification
        Beta.largeIconId = R.mipmap.base_ic_launcher//设置通知栏大图标
        Beta.smallIconId = R.mipmap.base_ic_launcher//设置通知栏小图标
        Beta.upgradeDialogLayoutId = R.layout.utils_bugly_update_app_dialog
        Bugly.init(context, APP_ID, false, BuglyStrategy().apply {
            // The channel is assigned only when one was found; otherwise the strategy keeps its
            // default.
            getChannelName(context)?.let { appChannel = it }
        })
    }

    private fun getChannelName(context: Context?): String? {
        if (context == null) return null
        val info = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Reads the UMENG_CHANNEL meta-data entry from the manifest; a missing package manager,
        // meta-data bundle or key yields null.
        return info?.metaData?.get("UMENG_CHANNEL")?.toString()?.isNoEmptyToThis()
    }

    companion object {

        private const val APP_ID = "YOUR_BUGLY_APP_ID"

        /**
         * Kotlin's default lazy is synchronized, so all callers share one instance that is created
         * on first use.
         */
        val instance: BuglyHelper by lazy { BuglyHelper() }
    }
}
