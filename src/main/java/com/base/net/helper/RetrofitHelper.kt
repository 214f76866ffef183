/*
 * Keeps one lazily built Retrofit and its OkHttpClient, both made from HttpModule the first time
 * retrofit is read, and creates API service proxies from it. getDebugLog maps a request URL back
 * to the interface method Retrofit has cached for it. It reads Retrofit's private service method
 * cache and each entry's base and relative URL through reflection, then returns that method's
 * DebugLog annotation.
 */
package com.base.net.helper

import com.base.BaseApplication
import com.base.dagger.module.HttpModule
import com.base.net.anno.DebugLog
import java.lang.reflect.Method
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * @Description: RetrofitHelper
 */
class RetrofitHelper() {

    companion object {
        /** The same instance, for callers written the Java way. */
        @JvmName("getInstanceOf")
        fun getInstance() = instance

        val instance: RetrofitHelper by lazy { RetrofitHelper() }
    }

    private var mRetrofit: Retrofit? = null
    var okHttpClient: OkHttpClient? = null
        private set

    fun initRetrofit(retrofit: Retrofit) {

    }

    val retrofit: Retrofit?
        get() {
            if (mRetrofit == null) {
                val module = HttpModule()
                // okHttpClient is only set here, so it reads null until retrofit has been read
                // once.
                okHttpClient = module.providesOkHttpClient(BaseApplication.context)
                mRetrofit = module.providesRetrofit(okHttpClient!!)
            }
            return mRetrofit
        }

    fun <T> createApi(claz: Class<T>): T {
        return retrofit!!.create(claz)
    }

    @Throws(ClassNotFoundException::class, NoSuchFieldException::class, IllegalAccessException::class)
    fun getDebugLog(_url: String): DebugLog? {
        var url = _url
        val i = url.indexOf("?")
        if (i > -1) {
            url = url.substring(0, i)
        }
        var log: DebugLog? = null
        // Reads the field, not the getter, so nothing is built here: with no Retrofit yet, or no
        // API method called yet, the result is null.
        if (mRetrofit != null) {
            val serviceMethodCacheField = mRetrofit!!.javaClass.getDeclaredField("serviceMethodCache")
            serviceMethodCacheField.isAccessible = true
            val o = serviceMethodCacheField.get(mRetrofit)
            val callAdapter = o as Map<*, *>
            for (method in callAdapter.keys) {
                val srl = buildRequestUrl(callAdapter[method])
                // Matches by containment, not equality. Each match overwrites log, so the last
                // matching entry wins, even when its method has no DebugLog.
                if (url.contains(srl)) {
                    log = (method as Method).getAnnotation(DebugLog::class.java)
                }
            }

        }
        return log
    }

    @Throws(ClassNotFoundException::class, NoSuchFieldException::class, IllegalAccessException::class)
    private fun buildRequestUrl(any: Any?): String {
        val cls = Class.forName("retrofit2.ServiceMethod")
        val objectBaseUrl = cls.getDeclaredField("baseUrl")
        objectBaseUrl.isAccessible = true
        val objectRelativeUrl = cls.getDeclaredField("relativeUrl")
        objectRelativeUrl.isAccessible = true
        var url = "${objectBaseUrl.get(any)}${objectRelativeUrl.get(any)}"
        val i = url.indexOf("?")
        if (i > -1) {
            url = url.substring(0, i)
        }
        return url
    }
}
