/*
 * Supplies the nearby tab's request, which adds latitude and longitude to the time, state and page
 * values. It stores the tab's max and min times through the nearby accessors of ShortVideoCache.
 * The coordinates start at 0.0. In initView they are taken from the map service's cached data when
 * present; otherwise the fragment registers as a location listener and updates them in
 * locationComplete. The listener is unregistered in onDestroyView.
 */
package com.cp.shortvideo.fragment.main

import com.base.entity.LocationEntity
import com.base.net.entity.CommonResponse
import com.base.route.module.MapModuleHelper
import com.base.route.services.MapServiceProvider
import com.cp.shortvideo.cache.ShortVideoCache
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.fragment.base.BaseShortVideoByTimeOrderFragment
import io.reactivex.Observable

/**
 * @desction：短视频 首页附近
 */
class ShortVideoMainNearbyFragment : BaseShortVideoByTimeOrderFragment(), MapServiceProvider.LocationListener {

    /**
     * This may be null, and then every use below is skipped and the coordinates stay at 0.0.
     */
    private val mMapServiceProvider = MapModuleHelper.openShareServiceProvider()
    private var mLatitude = 0.0
    private var mLongitude = 0.0

    override fun initView() {
        super.initView()
        // When getData returns null, the elvis branch registers this fragment as listener. When
        // the provider itself is null, neither branch runs.
        mMapServiceProvider?.getData()?.let {
            mLatitude = it.latitude
            mLongitude = it.longitude
        } ?: mMapServiceProvider?.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called unconditionally, even when cached data was found and no registration took place.
        mMapServiceProvider?.unregister(this)
    }

    /**
     * Until a location is known, the request goes out with latitude 0.0 and longitude 0.0.
     */
    override fun getApi(): Observable<CommonResponse<ShortVideoListEntity>> = mApi.queryMainNearby(getTime(), getState(), mLatitude, mLongitude, mPageHelper.currentPage, mPageHelper.pageSize)

    override fun saveMaxTime(time: Long) = ShortVideoCache.getInstance().saveNearbyMaxTime(time)

    override fun getMaxTime() = ShortVideoCache.getInstance().getNearbyMaxTime()

    override fun saveMinTime(time: Long) = ShortVideoCache.getInstance().saveNearbyMinTime(time)

    override fun getMinTime() = ShortVideoCache.getInstance().getNearbyMinTime()

    override fun locationComplete(locationEntity: LocationEntity?) {
        // A null location, or the same coordinates, keeps the previous ones. For new ones a first
        // page already loaded or requested is loaded again, now or when the page is next shown.
        locationEntity?.takeIf { it.latitude != mLatitude || it.longitude != mLongitude }?.let {
            mLatitude = it.latitude
            mLongitude = it.longitude
            setIsLoadOnce(false)
            lazyLoad()
        }
    }

    /**
     * Errors are ignored, and the coordinates keep their last values.
     */
    override fun locationError(message: String) {

    }

    override fun getFragmentType() = "fragment_type_nearby"
}
