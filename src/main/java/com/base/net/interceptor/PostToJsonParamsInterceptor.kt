/*
 * Turns form-encoded POST bodies into a JSON object of their fields before the request goes on;
 * any other request passes through unchanged.
 */
package com.base.net.interceptor

import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response

/**
 * @Description: PostToJsonParamsInterceptor 将表单提交方式post为json
 */
class PostToJsonParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only a FormBody is rewritten; multipart or raw POST bodies are left as they are.
        if (request.method() == "POST" && request.body() is FormBody) {
            // Every value is a string, so a=1&b=x is sent as {"a":"1","b":"x"}; because the map is
            // a HashMap, JSON keys need not follow form order.
            val newFormBody = FormBody
                    .create(MediaType.parse("application/json; charset=utf-8"), GsonBuilder().enableComplexMapKeySerialization().create().toJson(getHttpUrlParams(request.body() as FormBody)))
            request = request.newBuilder().post(newFormBody).build()
        }
        return chain.proceed(request)
    }

    private fun getHttpUrlParams(formBody: FormBody): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (index in 0 until formBody.size()) {
            val key = formBody.name(index)
            val value = formBody.value(index)
            // A repeated field name keeps all its values, comma-joined, e.g. a=1&a=2 becomes {"a":"1,2"}.
            map[key] = map[key]?.let { "$it,$value" } ?: value
        }
        return map
    }
}
