/*
 * Builds a singleton chain for each AppComponent: the OkHttpClient is built from the app Context,
 * the Retrofit from that client, and ApiBase from that Retrofit. Creating Retrofit also hands it
 * to RetrofitHelper, so the helper is initialised only once something first needs Retrofit.
 */
package com.base.dagger.module

import android.content.Context
import com.base.api.ApiBase
import com.base.net.helper.RetrofitHelper
import com.base.net.interceptor.BasicParamsInterceptor
import com.base.net.interceptor.LoggingInterceptor
import com.base.net.interceptor.PostToJsonParamsInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 功能：http相关依赖对外提供
 *
 */
@Module
class HttpModule {
    private val net_time_out: Long=20 //设置网络访问超时时间为20s
    /**
     * 获取OkHttpClient
     * @param applicationContext
     * @return
     */
    @Singleton
    @Provides
    fun providesOkHttpClient(applicationContext: Context): OkHttpClient {

        // Application interceptors run in the order they are added, so logging sees the request
        // after both parameter interceptors have changed it. Cookies persist in SharedPreferences
        // and so survive restarts.
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(net_time_out, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(net_time_out, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(net_time_out, TimeUnit.SECONDS)//设置写入超时时间
                .retryOnConnectionFailure(true)//错误重连
                .addInterceptor(PostToJsonParamsInterceptor())//post添加公共参数拦截器
                .addInterceptor(BasicParamsInterceptor())//添加公共参数拦截器
                .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(applicationContext)))//使用数据保存cookies
                .addInterceptor(LoggingInterceptor())//日志拦截器
                .build()
        return okHttpClient
    }


    @Singleton
    @Provides
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The app.api.baseUrl system property overrides the base URL; otherwise the built-in
        // default is used.
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("app.api.baseUrl", "https://www.service-host.example/api_web/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//与RxJava配合使用，使之支持RXJava返回值
                .addConverterFactory(GsonConverterFactory.create())//Gson解析

                .client(okHttpClient)//自定义OKhttpClient
                .build()
        // This runs once per singleton Retrofit; building another AppComponent calls it again.
        RetrofitHelper.getInstance().initRetrofit(retrofit)
        return retrofit
    }

    @Singleton
    @Provides
    fun providesApiBase(retrofit: Retrofit):ApiBase{
        // Retrofit generates an ApiBase implementation backed by the shared client.
        return retrofit.create(ApiBase::class.java)
    }



}
