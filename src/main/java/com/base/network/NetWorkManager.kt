/*
 * Keeps one process-wide list of network observers and passes a no-network signal on to them. It
 * also starts and stops NetworkStateService from a given activity. Observers register and
 * unregister on the shared instance. notificationsNoNetwork walks the list while holding the
 * instance's lock and calls changeNetworkState on each observer.
 */
package com.base.network

import android.app.Activity
import com.base.network.service.NetworkStateService
import org.jetbrains.anko.startService
import org.jetbrains.anko.stopService
import java.util.Vector

class NetWorkManager {
    companion object {
        /** The same instance, for callers written the Java way. */
        @JvmName("getInstaceOf")
        fun getInstace() = instace

        val instace: NetWorkManager by lazy { NetWorkManager() }
    }

    private val list = Vector<NetWorkObserver>()

    /**
     * A null activity turns both service calls into no-ops that return null.
     */
    fun startService(_Activity: Activity?) = _Activity?.startService<NetworkStateService>()

    fun stopService(_Activity: Activity?) = _Activity?.stopService<NetworkStateService>()

    fun register(observer: NetWorkObserver) {
        // Duplicates are ignored, so an observer registered twice is notified only once per
        // signal, and a single unregister removes it.
        if (!list.contains(observer)) {
            list.addElement(observer)
        }
    }

    fun unregister(observer: NetWorkObserver) {
        list.removeElement(observer)
    }

    fun notificationsNoNetwork() {
        synchronized(this) {
            val iter = list.iterator()
            while (iter.hasNext()) {
                val mBroadcast = iter.next()
                mBroadcast.changeNetworkState()
            }
        }
    }

    interface NetWorkObserver {
        fun changeNetworkState()
    }
}
