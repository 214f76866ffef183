/*
 * Singleton root graph over AppModule and HttpModule. Only the OkHttpClient and Retrofit are
 * exported, so dependent components see no other app binding.
 */
package com.base.dagger.component

import com.base.dagger.module.AppModule
import com.base.dagger.module.HttpModule
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 功能：全局的Component 对外提供
 *
 */
@Singleton
@Component(modules = arrayOf(AppModule::class,HttpModule::class))
interface AppComponent {
    fun okHttpClient(): OkHttpClient

    fun retrofit(): Retrofit
}
