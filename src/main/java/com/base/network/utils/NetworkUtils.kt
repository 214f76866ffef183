/*
 * Reads the active network from ConnectivityManager; a null context, a missing service or no
 * active network all give false.
 */
package com.base.network.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks.
 */
object NetworkUtils {

    /** True when a network is connected. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        context ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Comparing with true turns a null anywhere in the chain into false.
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** True when a network is connected or connecting. */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean {
        context ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isAvailable == true
    }
}
