/*
 * Checks whether the Alipay app is installed by asking the package manager for its package info,
 * and treats a missing package as false.
 */
package com.cp.utils.pay.alipay.utils

import android.content.Context
import android.content.pm.PackageManager

object PayUtils {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    /** Whether the Alipay app, which takes the payment, is on this device. */
    fun isInstallAlipay(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
