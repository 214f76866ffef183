/*
 * Supplies ActivityComponent's own bindings from the two constructor arguments. One
 * AppCompatActivity serves as both the Activity and the Context, and its support FragmentManager
 * is read from it on each request. No provider is scoped, so Dagger calls them every time, but
 * each call returns what this module instance holds.
 */
package com.base.dagger.module

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Module
import dagger.Provides

/**
 * 功能：activity依赖
 *
 *   @Inject：注解到类构造函数，以便Dagger可以满足其参数，还注解字段和方法，Dagger在创建类实例后执行注入；
 *   @Provides：更细粒度的控制@Inject，修饰返回值需要注入的方法，第三方类的实例化就必须使用@Provides修饰方法来实现；
 *              在使用到Module中定义的实例时，就需要Component且只能默认引用@Provides声明的方法。
 *   @Binds：必须在module中使用，注解到抽象的修饰方法，且只有一个参数(方法的返回值和参数使用的实例必须是父子类或接口与实现类的关系)；
 *   @PerFragment：作用域，描述的是一个自定义的作用域，和@Singleton是一样的；
 */
@Module
class ActivityModule(private val activity: AppCompatActivity, private val mLifecycleProvider: LifecycleProvider<*>?) {

    @Provides
    fun providesActivity(): Activity {
        return activity
    }

    @Provides
    fun providesActivityContext(): Context {
        return activity
    }

    /**
     * This is null when the module was built without a lifecycle provider, which is why the
     * binding is nullable.
     */
    @Provides
    fun providesLifecycleProvider(): LifecycleProvider<*>? {
        return mLifecycleProvider
    }

    @Provides
    fun providesFragmentManager():FragmentManager{
        return activity.supportFragmentManager
    }

}
