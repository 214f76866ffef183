/*
 * Base for typed caches: each instance opens the ACache named by file_name and stores every value
 * as a string, numbers and booleans via toString and objects and lists as Gson JSON. String,
 * number and boolean readers turn missing or unparsable values into "", 0 or false.
 */
package com.base.cache

import com.base.BaseApplication
import com.base.utils.ACache
import com.google.gson.Gson
import java.util.Arrays

open class BaseCache constructor(val file_name: String) {
	protected var mCache: ACache
	protected var mGson: Gson

	init {
		// BaseApplication.context must be set before any subclass instance is created.
		mCache = ACache.get(BaseApplication.context, file_name)
		mGson = Gson()
	}

	protected fun saveString(key: String, value: String) {
		mCache.put(key, value)
	}

	protected fun getString(key: String): String {
		val result = mCache.getAsString(key)
		return if (result.isNullOrEmpty()) "" else result!!

	}

	protected fun saveLong(key: String, value: Long) {
		mCache.put(key, value.toString())
	}

	protected fun getLong(key: String): Long {
		var result: Long = 0
		try {
			result = java.lang.Long.parseLong(mCache.getAsString(key))
		} catch (e: Exception) {

		}

		return result
	}

	protected fun saveInt(key: String, value: Int) {
		mCache.put(key, value.toString())
	}

	protected fun getInt(key: String): Int {
		var i = 0
		try {
			i = Integer.parseInt(mCache.getAsString(key))
		} catch (e: Exception) {
		}

		return i
	}

	protected fun saveBoolean(key: String, value: Boolean) {
		mCache.put(key, value.toString())
	}

	protected fun getBoolean(key: String): Boolean {
		var result = false
		try {
			result = java.lang.Boolean.parseBoolean(mCache.getAsString(key))
		} catch (e: Exception) {

		}

		return result
	}

	protected fun saveEntity(key: String, value: Any?) {
		// A null value writes nothing, so an earlier entry under the key stays; only removeData
		// deletes it.
		value ?: return
		mCache.put(key, mGson.toJson(value))
	}

	protected fun <T> getEntity(key: String, type: Class<T>): T? {
		val json = mCache.getAsString(key)
		// Malformed stored JSON is not caught here; Gson's exception reaches the caller.
		return mGson.fromJson(json, type)
	}

	protected fun <T> saveList(key: String, list: List<T>) {
		mCache.put(key, mGson.toJson(list))
	}

	protected fun <T> getList(key: String, type: Class<Array<T>>): List<T> {
		val json = mCache.getAsString(key)
		if (json.isNullOrEmpty()) {
			return ArrayList()
		}
		// type is an array class such as Array<Foo>::class.java; the result is a fixed-size list,
		// while the empty cases return a new ArrayList.
		val arrays = jsonToList(json!!, type)
		return if (arrays.isEmpty()) {
			ArrayList()
		} else arrays

	}

	protected fun removeData(key: String) {
		mCache.remove(key)
	}

	protected fun <T> jsonToList(json: String, type: Class<Array<T>>): List<T> {
		val array = Gson().fromJson(json, type)
		return Arrays.asList(*array)
	}
}
