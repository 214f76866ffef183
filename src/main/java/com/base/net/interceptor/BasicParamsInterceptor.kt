/*
 * Adds platform and app version headers to each request and, when a cached access token is
 * present, a Bearer Authorization header, then sends the rebuilt request on down the chain.
 */
package com.base.net.interceptor

import com.base.cache.TokenEntityCache
import com.base.ext.isNoEmptyToThis
import com.base.utils.AndroidUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class BasicParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //添加基本参数
        val requestBuilder = chain.request().newBuilder()
                .addHeader("platform", "android")
                .addHeader("version", AndroidUtils.getVersionName())
        // A null cache entry or a null token skips the header.
        TokenEntityCache.instance.get()?.access_token?.isNoEmptyToThis()?.let {
            requestBuilder.addHeader("Authorization", "Bearer $it")
        }
        return chain.proceed(requestBuilder.build())
    }
}
