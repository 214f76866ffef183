/*
 * Checks connectivity through NetworkUtils on every broadcast it receives. When offline, it logs
 * and notifies every observer registered with NetWorkManager; when online, it only logs. A null
 * context is ignored.
 */
package com.base.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.apkfuns.logutils.LogUtils
import com.base.network.NetWorkManager
import com.base.network.utils.NetworkUtils

class NetworkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            if (!NetworkUtils.isConnected(it)) {
                LogUtils.d("没有可用网络")
                NetWorkManager.instace.notificationsNoNetwork()
            } else {
                LogUtils.d("已有网络")
            }
        }
    }
}
