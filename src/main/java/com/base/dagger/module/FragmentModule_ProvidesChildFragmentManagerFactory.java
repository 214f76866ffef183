/*
 * Builds a child FragmentManager from a FragmentModule, taking the Fragment it needs from a second
 * provider at the moment get is called. The call path is get, then provideInstance, which resolves
 * the Fragment, then the proxy. The proxy hands the Fragment to the module and rejects a null
 * manager.
 */
package com.base.dagger.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FragmentModule_ProvidesChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  /**
   * Held as a Provider rather than a Fragment, so the Fragment is looked up on every request and
   * not when the factory is built.
   */
  private final Provider<Fragment> framgnetProvider;

  public FragmentModule_ProvidesChildFragmentManagerFactory(FragmentModule module,
                                                            javax.inject.Provider<Fragment> framgnetProvider) {
    this.module = module;
    this.framgnetProvider = framgnetProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module, framgnetProvider);
  }

  public static FragmentManager provideInstance(FragmentModule module,
                                                javax.inject.Provider<Fragment> framgnetProvider) {
    // framgnetProvider.get() runs before the module call, so the Fragment binding is resolved anew
    // for each manager requested.
    return proxyProvidesChildFragmentManager(module, framgnetProvider.get());
  }

  public static FragmentModule_ProvidesChildFragmentManagerFactory create(FragmentModule module,
                                                                          javax.inject.Provider<Fragment> framgnetProvider) {
    return new FragmentModule_ProvidesChildFragmentManagerFactory(module, framgnetProvider);
  }

  public static FragmentManager proxyProvidesChildFragmentManager(FragmentModule instance,
                                                                  Fragment framgnet) {
    // A null manager from the module raises NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesChildFragmentManager(framgnet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
