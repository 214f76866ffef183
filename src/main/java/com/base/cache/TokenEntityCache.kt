/*
 * Caches the HTTP token entity on disk plus a companion-held memory copy that get() serves before
 * reading disk.
 */
package com.base.cache

import com.base.entity.HttpTokenEntity

class TokenEntityCache : BaseCache("app_http_token_entity") {
	companion object {
		/** The same instance, for callers written the Java way. */
		@JvmName("getInstanceOf")
		fun getInstance() = instance

		val instance: TokenEntityCache by lazy {
			TokenEntityCache()
		}

		private var sTokenEntity: HttpTokenEntity? = null
	}

	private val ke_entity = "key_http_token_entity"

	fun save(entity: HttpTokenEntity?) {
		// A null entity is not written to disk, so clear() is what removes the stored token.
		sTokenEntity = entity?.copy()
		saveEntity(ke_entity, sTokenEntity)
	}

	fun get(): HttpTokenEntity? {
		if (sTokenEntity != null) return sTokenEntity
		sTokenEntity = getEntity(ke_entity, HttpTokenEntity::class.java)
		return sTokenEntity
	}

	fun clear() {
		sTokenEntity = null
		removeData(ke_entity)
	}

}
