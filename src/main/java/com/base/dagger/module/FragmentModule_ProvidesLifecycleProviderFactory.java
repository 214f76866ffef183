/*
 * Returns the LifecycleProvider held by a FragmentModule on every get, with no caching. get hands
 * off to provideInstance, which hands off to the static proxy. create and the proxy let a
 * component build or call this without an instance, and no null check is made.
 */
package com.base.dagger.module;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class FragmentModule_ProvidesLifecycleProviderFactory implements Factory<LifecycleProvider<?>> {
  private final FragmentModule module;

  public FragmentModule_ProvidesLifecycleProviderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider<?> get() {
    return provideInstance(module);
  }

  public static LifecycleProvider<?> provideInstance(FragmentModule module) {
    return proxyProvidesLifecycleProvider(module);
  }

  public static FragmentModule_ProvidesLifecycleProviderFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesLifecycleProviderFactory(module);
  }

  public static LifecycleProvider<?> proxyProvidesLifecycleProvider(FragmentModule instance) {
    return instance.providesLifecycleProvider();
  }
}
