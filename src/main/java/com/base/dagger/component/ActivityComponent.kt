/*
 * Declares what an activity-level Dagger graph exposes. The OkHttpClient and Retrofit come through
 * AppComponent's provision methods, and the activity, its Context, lifecycle provider and support
 * FragmentManager come from ActivityModule. Building the component needs both an AppComponent and
 * an ActivityModule instance, and its bindings belong to the PerAcitivity scope.
 */
package com.base.dagger.component

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentManager
import com.base.dagger.module.ActivityModule
import com.base.dagger.scope.PerAcitivity
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Component
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 功能：Activity依赖注入
 *
 */

@PerAcitivity//按照我们自定义的作用域描述，使用依赖注入实现的时候，要实现一个和被注入类相同的自定义作用域注解标签(本例为：PerAcitivity)。
@Component(dependencies = arrayOf(AppComponent::class),modules = arrayOf(ActivityModule::class))//使用一条@Component注解在接口上方，表明这是一个用来连接@Inject和@Module的桥梁。
/**
 * 既包含自定义依赖Module.class，也包含全局单例的Module.class，但只能默认引用各Module里的@Provides声明，因为@Binds在不同的module下不好统一使用；
 * 引用各module提供的依赖对象，需要使用dependencies的方式，additionComponent只能处理仅依赖同一个Module或仅依赖另一个Component;
 */
interface ActivityComponent {

    fun okHttpClient():OkHttpClient
    fun retrofit():Retrofit
    fun activity(): Activity
    fun  activityContext(): Context
    fun activityLifecycleProvider(): LifecycleProvider<*> ?
    fun activityFragmentManager():FragmentManager

}
