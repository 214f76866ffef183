/*
 * Provides location services under a router path by forwarding every call to the shared
 * LocationHelper instance. Callers can start and stop location, register listeners and read data
 * through the MapServiceProvider interface without using the helper directly.
 */
package com.cp.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.support.v4.app.FragmentActivity

import com.base.route.services.MapServiceProvider
import com.cp.map.helper.LocationHelper

@Route(path = "/map/mapServiceProvider")
class MapServiceProviderImpl : MapServiceProvider {

    /**
     * Nothing is prepared here; each forwarding method fetches the helper through getInstance at
     * call time.
     */
    override fun init(context: Context) {
    }

    override fun startLocation(_activity: FragmentActivity) =
        LocationHelper.getInstance().startLocation(_activity)

    override fun endLocation() = LocationHelper.getInstance().endLocation()

    override fun register(mLocationListener: MapServiceProvider.LocationListener) =
        LocationHelper.getInstance().register(mLocationListener)

    override fun unregister(mLocationListener: MapServiceProvider.LocationListener) =
        LocationHelper.getInstance().unregister(mLocationListener)

    override fun getData() = LocationHelper.getInstance().getData()

    override fun start() = LocationHelper.getInstance().start()

    override fun stop() = LocationHelper.getInstance().stop()
}
