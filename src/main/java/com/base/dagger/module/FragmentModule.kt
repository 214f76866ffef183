/*
 * Supplies FragmentComponent's bindings from one Fragment and an optional lifecycle provider. Only
 * the Context is PerFragment-scoped, so the first value read is kept for that component's life,
 * even when it was null.
 */
package com.base.dagger.module

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.base.dagger.scope.PerFragment
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Module
import dagger.Provides

/**
 * 功能：fragment依赖
 *
 */
@Module
class FragmentModule(private val mFragment: Fragment, private val mLifecycleProvider: LifecycleProvider<*>?) {

    @Provides
    fun providesFragment(): Fragment {
        return mFragment
    }

    @Provides
    @PerFragment
    fun providesContext(): Context? {
        return mFragment.context
    }

    @Provides
    fun providesActivity(): Activity? {
        return mFragment.activity
    }

    /**
     * Dagger fills the parameter from providesFragment, so this returns the child manager of the
     * same mFragment.
     */
    @Provides
    fun providesChildFragmentManager(framgnet:Fragment): FragmentManager {
        return framgnet.childFragmentManager
    }

    @Provides
    fun providesLifecycleProvider(): LifecycleProvider<*>? {
        return mLifecycleProvider
    }
}
