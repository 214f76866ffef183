/*
 * Keeps short-video push items and the paging timestamps of the discover and nearby feeds in one
 * BaseCache store named app_short_video_cache. Push items accumulate: every save reads the stored
 * array, appends one item decoded from JSON with mGson, and writes the whole list back under the
 * same key. The four timestamp getters share one rule: they return the current time when the
 * stored value is zero or negative, so a feed with no saved bound starts from now.
 */
package com.cp.shortvideo.cache

import com.base.cache.BaseCache
import com.cp.shortvideo.entity.ShortVideoItemEntity

class ShortVideoCache : BaseCache("app_short_video_cache") {

    companion object {
        /**
         * by lazy uses synchronized initialization by default, so only one instance is built even
         * if several threads ask for it at once.
         */
        val instance: ShortVideoCache by lazy { ShortVideoCache() }

        /** The same instance, for callers written the Java way. */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }

    private val key_push_short_video = "key_push_short_video" //推送短视频缓存列表
    private val key_discover_max_time = "key_discover_max_time" //发现刷新缓存最大时间
    private val key_discover_min_time = "key_discover_min_time" //发现刷新缓存最小时间
    private val key_nearby_max_time = "key_nearby_max_time" //附近刷新缓存最大时间
    private val key_nearby_min_time = "key_nearby_min_time" //附近刷新缓存最小时间

    fun savePushShortVideo(json: String) {
        val list = getPushShortVideo().toMutableList()
        // If the JSON is malformed, Gson throws here before saveList runs, which leaves the stored
        // list unchanged.
        list.add(mGson.fromJson(json, ShortVideoItemEntity::class.java))
        saveList(key_push_short_video, list)
    }

    fun getPushShortVideo() = getList(key_push_short_video, Array<ShortVideoItemEntity>::class.java)

    fun clearPushShortVideo() {
        removeData(key_push_short_video)
    }

    fun saveDiscoverMaxTime(time: Long) {
        saveLong(key_discover_max_time, time)
    }

    fun getDiscoverMaxTime(): Long {
        val time = getLong(key_discover_max_time)
        // A stored 0 or -1 makes this return System.currentTimeMillis(), while a stored 1500 is
        // returned as it is.
        return if (time <= 0) System.currentTimeMillis() else time
    }

    fun clearDiscoverMaxTime() {
        mCache.remove(key_discover_max_time)
    }

    fun saveDiscoverMinTime(time: Long) {
        saveLong(key_discover_min_time, time)
    }

    fun getDiscoverMinTime(): Long {
        val time = getLong(key_discover_min_time)
        return if (time <= 0) System.currentTimeMillis() else time
    }

    fun clearDiscoverMinTime() {
        mCache.remove(key_discover_min_time)
    }

    fun saveNearbyMaxTime(time: Long) {
        saveLong(key_nearby_max_time, time)
    }

    fun getNearbyMaxTime(): Long {
        val time = getLong(key_nearby_max_time)
        return if (time <= 0) System.currentTimeMillis() else time
    }

    fun clearNearbyMaxTime() {
        mCache.remove(key_nearby_max_time)
    }

    fun saveNearbyMinTime(time: Long) {
        saveLong(key_nearby_min_time, time)
    }

    fun getNearbyMinTime(): Long {
        val time = getLong(key_nearby_min_time)
        return if (time <= 0) System.currentTimeMillis() else time
    }

    fun clearNearbyMinTime() {
        mCache.remove(key_nearby_min_time)
    }
}
