/*
 * A single shared instance wraps the Baidu LocationClient and passes location results on to any
 * number of registered listeners. The client is built lazily on first use, after the SDK is
 * initialized, and is given the default options. start() hooks the adapter to the client, and the
 * adapter calls back locationComplete or locationError on this helper. The first fix that has a
 * city is kept, saved to AppInfoCache and sent to every listener, and then the client is stopped.
 * A listener that registers later gets the kept entity, or else the last error message, straight
 * away.
 */
package com.cp.map.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.FragmentActivity
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.SDKInitializer
import com.base.BaseApplication
import com.base.cache.AppInfoCache
import com.base.entity.LocationEntity
import com.base.route.services.MapServiceProvider

/**
 * <p>
 * 获取 定位信息
 * </p>
 */
class LocationHelper : MapServiceProvider.LocationListener {

    /**
     * The first access to the client, from start, stop or endLocation, runs SDK initialization
     * once, and only then builds the client and applies the options.
     */
    private val mLocationClient: LocationClient by lazy {
        SDKInitializer.initialize(BaseApplication.context)
        LocationClient(BaseApplication.context).apply {
            locOption = this@LocationHelper.getDefaultLocationClientOption()
        }
    }

    /**
     * The adapter is built with this helper as its target, so every result the client delivers
     * ends up in locationComplete or locationError below.
     */
    private val mDataListener: LocationListenerAdapter by lazy { LocationListenerAdapter(this) }

    /**
     * Last error text; an empty string means there is no pending error to replay to new listeners.
     */
    private var mCacheMessage: String = ""
    private var mLocationEntity: LocationEntity? = null

    /**
     * register keeps out duplicates, so each listener is called once per event.
     */
    private val mListenerList = ArrayList<MapServiceProvider.LocationListener>()

    /**
     * 开始定位，仅在已授予定位权限时启动
     * @param _activity FragmentActivity
     */
    @SuppressLint("MissingPermission")
    fun startLocation(_activity: FragmentActivity) {
        // On API 23 and above, location starts only when coarse location permission is granted.
        // On lower API levels the permission is granted at install, so location always starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 从API23开始才有动态权限申请机制
            if (_activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                start()
            }
        } else {
            start()
        }
    }

    /**
     * 结束定位
     */
    fun endLocation() {
        // Unlike stop(), this leaves the adapter registered with the client.
        mLocationClient.stop()
    }

    override fun locationComplete(locationEntity: LocationEntity?) {
        // A null result is ignored and leaves the kept entity and error untouched.
        if (locationEntity == null) return

        // The error is cleared even when the city is null, so a fix without a city wipes the error
        // but stores nothing.
        mCacheMessage = ""
        if (locationEntity.city != null) {
            this.mLocationEntity = locationEntity
            AppInfoCache.getInstance().saveLocation(mLocationEntity)
            for (listener in mListenerList) {
                listener.locationComplete(locationEntity)
            }
            // The scan span is 1000 ms, so without this stop the client would keep reporting every
            // second.
            stop()
        }
    }

    override fun locationError(message: String) {
        // An error does not stop the client, so periodic attempts continue until a fix with a city
        // arrives.
        mCacheMessage = message
        for (listener in mListenerList) {
            listener.locationError(message)
        }
    }

    /**
     * 注册监听
     * @param mLocationListener LocationListener
     */
    fun register(mLocationListener: MapServiceProvider.LocationListener) {
        // Registering the same listener twice does nothing, including no replay.
        if (mListenerList.contains(mLocationListener)) return
        // Replay prefers the kept entity; the cached error is sent only when there is no entity
        // and the message is non-empty.
        mLocationEntity?.let { mLocationListener.locationComplete(it) }
                ?: run {
                    if (mCacheMessage.length > 0) {
                        mLocationListener.locationError(mCacheMessage)
                    }
                }
        // The listener is added after the replay, so it does not get that replay twice.
        mListenerList.add(mLocationListener)
    }

    /**
     * 注销监听
     * @param mLocationListener LocationListener
     */
    fun unregister(mLocationListener: MapServiceProvider.LocationListener) {
        if (mListenerList.contains(mLocationListener)) {
            mListenerList.remove(mLocationListener)
        }
    }

    /**
     * Uses the in-memory fix first; if there is none, it adopts the one saved in AppInfoCache, and
     * it may still return null.
     */
    fun getData(): LocationEntity? {
        if (mLocationEntity == null) {
            AppInfoCache.getInstance().location?.let {
                mLocationEntity = it
                return it
            }
        }

        return mLocationEntity
    }

    fun start() {
        mLocationClient.registerLocationListener(mDataListener)
        mLocationClient.start()
    }

    fun stop() {
        mLocationClient.unRegisterLocationListener(mDataListener)
        mLocationClient.stop()
    }

    private fun getDefaultLocationClientOption(): LocationClientOption {
        return LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setCoorType("bd09ll")
            // A positive span makes the client report repeatedly, here once every second.
            setScanSpan(1000)
            setIsNeedAddress(true)
            setIsNeedLocationDescribe(true)
            setNeedDeviceDirect(false)
            setLocationNotify(false)
            setIgnoreKillProcess(true)
            setIsNeedLocationDescribe(true)
            setIsNeedLocationPoiList(true)
            SetIgnoreCacheException(false)

            setOpenGps(true)
            setIsNeedAltitude(false)
            // 5 * 60 * 1000 = 300000 ms, i.e. five minutes.
            setWifiCacheTimeOut(5 * 60 * 1000)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one helper is ever created.
         */
        val instance by lazy { LocationHelper() }

        /** The same instance, for callers written the Java way. */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
