/*
 * Fragment-level counterpart of ActivityComponent. Retrofit is taken from AppComponent, and the
 * fragment, its lifecycle provider, Context, host Activity and child FragmentManager come from
 * FragmentModule. The lifecycle provider is nullable because the module accepts null for it.
 * Context and Activity are nullable because a fragment returns null for them while it is not
 * attached.
 */
package com.base.dagger.component

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.base.dagger.module.FragmentModule
import com.base.dagger.scope.PerFragment
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Component
import retrofit2.Retrofit

/**
 * 功能：fragment依赖
 *
 */

@PerFragment//按照我们自定义的作用域描述，使用依赖注入实现的时候，要实现一个和被注入类相同的自定义作用域注解标签(本例为：PerFragment)。
@Component(dependencies = arrayOf(AppComponent::class),modules = arrayOf(FragmentModule::class))//使用一条@Component注解在接口上方，表明这是一个用来连接@Inject和@Module的桥梁。
interface FragmentComponent {

    fun retrofit(): Retrofit
    fun fragmentLifecycleProvider(): LifecycleProvider<*> ?
    fun fragmentContext(): Context?
    fun fragmentActivity(): Activity?
    fun childFragmentManager(): FragmentManager?
    fun fragment(): Fragment

   }
