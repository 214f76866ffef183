/*
 * Declares the ARouter provider for location. A LocationListener receives either a nullable
 * LocationEntity or an error message, and getData returns a nullable LocationEntity.
 */
package com.base.route.services

import android.support.v4.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.LocationEntity

/**
 * 地图模块服务，外部不能直接引用地图模块代码，只能通过此接口。
 */
interface MapServiceProvider : IProvider {
    /**
     * 定位接口
     */
    interface LocationListener {
        /**
         * The entity may be null even when location completes.
         */
        fun locationComplete(locationEntity: LocationEntity?)

        fun locationError(message: String)
    }

    fun start()

    fun register(mLocationListener: LocationListener)

    fun startLocation(_activity: FragmentActivity)

    fun getData(): LocationEntity?

    fun endLocation()

    fun unregister(mLocationListener: LocationListener)

    fun stop()
}
