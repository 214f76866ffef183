/*
 * Keeps app-wide settings in the "app_name" cache via BaseCache helpers: the home banner and
 * chosen location as JSON, the version last recorded for first-open checks, a web font size and a
 * one-way flag, all behind one lazily built instance.
 */
package com.base.cache

import com.base.entity.AdvertisementEntity
import com.base.entity.LocationEntity
import com.base.utils.AndroidUtils

class AppInfoCache : BaseCache("app_name") {
	companion object {
		/** The same instance, for callers written the Java way. */
		@JvmName("getInstanceOf")
		fun getInstance() = instance

		val instance: AppInfoCache by lazy {
			AppInfoCache()
		}
	}

	/**
	 * 首页的广告
	 */
	private val key_home_banner = "key_home_banner2"

	/**
	 * 之前打开app的版本
	 */
	private val key_before_app_version = "key_before_app_version"

	/**
	 * 所在地区
	 */
	private val key_location = "key_location"

	/**
	 * web字体倍数
	 */
	private val key_web_font_size = "key_web_font_size"

	fun saveHomeBanner(adList: AdvertisementEntity) {
		saveEntity(key_home_banner, adList)
	}

	val homeBanner: AdvertisementEntity?
		get() = getEntity(key_home_banner, AdvertisementEntity::class.java)

	/**
	 *清除首页广告缓存
	 */
	fun clearHomeBanner() {
		removeData(key_home_banner)
	}

	/**
	 *记录安装app后首次用的标识，根据版本号区分，卸载重装或者版本号升级后视为首用
	 */
	fun saveFirstOpen() = saveString(key_before_app_version, AndroidUtils.getVersionName() ?: "")
	/**
	 * 是否是首用app
	 */
	fun getFirstOpen(): Boolean = getString(key_before_app_version) != AndroidUtils.getVersionName()

	/**
	 * 保存选择的地址
	 */
	fun saveLocation(locationEntity: LocationEntity?) {
		saveEntity(key_location, locationEntity)
	}

	/**
	 * 获取选择的地址
	 */
	val location: LocationEntity?
		get() = getEntity(key_location, LocationEntity::class.java)

	/**
	 * 清除选择的地址
	 */
	fun clearLocation() {
		removeData(key_location)
	}

	/**
	 * 保存web字体倍数设置
	 */
	fun saveWebFontSize(number: Int) {
		// A stored 0 or less, including an absent or unparsable value that getInt turns into 0,
		// reads as 100; saving 120 reads back 120.
		saveInt(key_web_font_size, number)
	}

	/**
	 * 获取web字体倍数设置，默认100
	 */
	val webFontSize: Int
		get() = if (getInt(key_web_font_size) <= 0) 100 else getInt(key_web_font_size)

	/**
	 * 清除web字体倍数设置
	 */
	fun clearWebFontSize() {
		removeData(key_web_font_size)
	}

	private val KEY_IS_SHOW_LOW = "key_is_show_low"

	/**
	 * Only true is written and a missing value reads false, so nothing here turns the flag off
	 * again.
	 */
	fun saveIsShowLow() {
		saveBoolean(KEY_IS_SHOW_LOW, true)
	}

	fun getIsShowLow(): Boolean {
		return getBoolean(KEY_IS_SHOW_LOW)
	}

	val isShowLow: Boolean get() = getIsShowLow()
}
