/*
 * Turns Baidu BDLocation callbacks into LocationEntity values and forwards them to a
 * MapServiceProvider.LocationListener. A null location or a server error becomes a locationError
 * call. Any other result copies the coordinates and address fields into a fresh copy of the
 * entity, trims a trailing "市" from the city, sets a status text chosen by locType and calls
 * locationComplete.
 */
package com.cp.map.helper

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.base.entity.LocationEntity
import com.base.route.services.MapServiceProvider

class LocationListenerAdapter(private val mLocationListener: MapServiceProvider.LocationListener) : BDAbstractLocationListener() {

    /**
     * Each callback fills a copy of the previous entity, so a reference handed out earlier keeps its values.
     */
    var entity: LocationEntity = LocationEntity()
        private set

    override fun onReceiveLocation(location: BDLocation?) {

        // The early return here means the server-error branch further down never sets a message.
        if (location == null || location.locType == BDLocation.TypeServerError) {
            mLocationListener.locationError("定位失败")
            return
        }

        entity = entity.copy()
        entity.time = location.time
        entity.latitude = location.latitude
        entity.longitude = location.longitude
        entity.radius = location.radius

        // For example, "北京市" becomes "北京", while a city without that suffix is kept unchanged.
        if (location.city != null) {
            entity.city =
                    if (location.city.endsWith("市")) location.city.substring(
                            0,
                            location.city.length - 1
                    )
                    else location.city
        } else {
            entity.city = location.city
        }

        entity.country = location.country
        entity.province = location.province
        entity.district = location.district
        entity.street = location.street
        entity.streetNumber = location.streetNumber
        entity.address = location.addrStr

        // Because the entity is copied from the previous one, a locType that matches none of these
        // branches keeps the earlier status text.
        if (location.locType == BDLocation.TypeGpsLocation) {
            entity.errorMessage = "[定位成功] GPS定位结果，GPS定位成功。"
        } else if (location.locType == BDLocation.TypeNetWorkLocation) {
            entity.errorMessage = "[定位成功] 网络定位成功"
        } else if (location.locType == BDLocation.TypeOffLineLocation) {
            entity.errorMessage = "离线定位成功，离线定位结果也是有效的"
        } else if (location.locType == BDLocation.TypeServerError) {
            entity.errorMessage = "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因"
        } else if (location.locType == BDLocation.TypeNetWorkException) {
            entity.errorMessage = "网络不同导致定位失败，请检查网络是否通畅"
        } else if (location.locType == BDLocation.TypeCriteriaException) {
            entity.errorMessage = "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机"
        }

        // The same instance stays in entity, so the listener and later readers of entity see the
        // same object.
        mLocationListener.locationComplete(entity)
    }
}
