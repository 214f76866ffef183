/*
 * An OkHttp interceptor that times chain.proceed and logs the method, url, status code and
 * milliseconds at debug level, returning the response unchanged.
 */
package com.base.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request with its response code and the time the rest of the chain took.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Dividing nanoseconds by 1e6 gives fractional milliseconds: 2,345,000 ns prints as 2.3
        // with the %.1f format.
        val ms = (System.nanoTime() - start) / 1e6
        Log.d("LoggingInterceptor", String.format("%s %s -> %d in %.1fms", request.method(), request.url(), response.code(), ms))
        return response
    }
}
