/*
 * Keeps a NetworkReceiver registered for connectivity broadcasts from onCreate until onDestroy;
 * binding returns null, so the service cannot be bound.
 */
package com.base.network.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import com.base.network.receiver.NetworkReceiver

/**
 * Listens for connectivity changes while it runs (started and stopped by NetWorkManager).
 */
class NetworkStateService : Service() {
    private val mReceiver = NetworkReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so the receiver does not
        // outlive the service.
        unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
