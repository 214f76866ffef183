/*
 * Guard helpers return the receiver when a condition holds and null otherwise, after opening the
 * login screen or showing a toast, so callers chain the rest with ?.; toast picks a short or long
 * duration.
 */
package com.base.ext

import android.app.Activity
import android.content.Context
import com.base.cache.UserEntityCache
import com.base.network.utils.NetworkUtils
import com.base.route.module.UserModuleHelper
import com.base.utils.ToastUtils

fun Context.toast(msg: String, isLong: Boolean = false) {
    if (isLong)
        ToastUtils.showLong(msg)
    else
        ToastUtils.showShort(msg)
}

fun Context?.mustLoginReturnContext(): Context? {
    // A null cached user counts as logged out.
    if (UserEntityCache.getInstance().get() == null) {
        UserModuleHelper.openLoginActivity()
        return null
    }
    return this
}

fun Context?.mustConnectedNetwork(isShowToast: Boolean = true, noNetWorkToastText: String = "网络连接异常"): Context? {
    if (!NetworkUtils.isConnected(this)) {
        // The toast is shown only when isShowToast is true.
        if (isShowToast)
            ToastUtils.showShort(noNetWorkToastText)
        return null
    }
    return this
}

fun Activity?.mustLoginReturnContext(): Activity? {
    if (UserEntityCache.getInstance().get() == null) {
        UserModuleHelper.openLoginActivity()
        return null
    }
    return this
}



// 调试提示，当前不显示任何内容
inline fun Context.debugToast(msg: String) {
}
