/*
 * Caches the user entity on disk with a companion-held memory copy that get() fills on first read,
 * and update helpers that copy the current user with one field changed and save it back, doing
 * nothing when no user is cached.
 */
package com.base.cache

import com.base.entity.user.UserEntity
import com.google.gson.Gson

class UserEntityCache : BaseCache("app_user_entity") {

	companion object {
		/** The same instance, for callers written the Java way. */
		@JvmName("getInstanceOf")
		fun getInstance() = instance

		val instance: UserEntityCache by lazy {
			UserEntityCache()
		}

		private var sUerEntity: UserEntity? = null
	}

	private val key_user_entity = "key_user_entity"

	/**
	 * 保存用户信息
	 */
	fun save(userInfo: UserEntity?) {
		if (userInfo != null) {
			val gson = Gson()
			// The Gson round trip makes a separate object, so later edits to userInfo don't reach
			// the memory copy.
			val copyUserInfo = gson.fromJson(gson.toJson(userInfo), UserEntity::class.java)
			sUerEntity = copyUserInfo
		}
		// A null userInfo changes neither the memory copy nor the stored entry.
		saveEntity(key_user_entity, userInfo)
	}

	/**
	 * 获取用户信息
	 *
	 * @return 用户信息
	 */
	fun get(): UserEntity? {
		if (sUerEntity != null) {
			return sUerEntity
		}
		sUerEntity = getEntity(key_user_entity, UserEntity::class.java)
		return sUerEntity
	}

	fun clear() {
		sUerEntity = null
		removeData(key_user_entity)
	}

	/**
	 * 更新昵称
	 */
	fun updateUserName(userName: String) {
		get()?.let {
			// 保存用户信息
			save(it.copy(userName = userName))
		}
	}

	/**
	 * 更新性别
	 */
	fun updateUserSex(sex: String) {
		get()?.let {
			// 保存用户信息
			save(it.copy(sex = sex))
		}
	}

	/**
	 * 更新简介
	 */
	fun updateUserSynopsis(sign: String) {
		get()?.let {
			// 保存用户信息
			save(it.copy(sign = sign))
		}
	}

	/**
	 * 更新地址
	 */
	fun updateUserAddress(provinceName: String, cityName: String, areaName: String) {
		get()?.let {
			// 保存用户信息
			save(it.copy(createProvince = provinceName, createCity = cityName, createArea = areaName))
		}
	}

	/**
	 * 获取用户id
	 */
	fun getId(): String = get()?.id ?: ""

	/**
	 * JvmName keeps this getter from clashing with getId() on the JVM.
	 */
	val id: String @JvmName("idValue") get() = getId()
}
