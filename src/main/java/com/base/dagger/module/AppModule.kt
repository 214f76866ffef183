/*
 * Binds the BaseApplication given at construction as the singleton Context, which HttpModule
 * receives for its cookie store.
 */
package com.base.dagger.module

import android.content.Context
import com.base.BaseApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val context: BaseApplication) {
    @Provides
    @Singleton
    fun providesApplicationContext(): Context {
        return context
    }

}
