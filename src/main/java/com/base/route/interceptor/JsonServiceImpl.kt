/*
 * Provides ARouter's SerializationService, registered at /base/json, by handing every conversion
 * to one Gson instance created in init. Until init runs, mGson is null, so each method returns
 * null instead of converting.
 */
package com.base.route.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Json Service
 */
@Route(path = "/base/json")
class JsonServiceImpl : SerializationService {

    private var mGson: Gson? = null

    override fun init(context: Context?) {
        mGson = Gson()
    }

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T? {
        return mGson?.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String? {
        return mGson?.toJson(instance)
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? {
        return mGson?.fromJson(input, clazz)
    }
}
