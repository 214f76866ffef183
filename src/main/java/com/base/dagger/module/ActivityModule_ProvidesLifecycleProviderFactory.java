/*
 * Returns the module's LifecycleProvider each time get is called, with no caching. The call path
 * is get, then provideInstance, then the static proxy. The static create and proxy methods let a
 * component work without keeping an instance.
 */
package com.base.dagger.module;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ActivityModule_ProvidesLifecycleProviderFactory implements Factory<LifecycleProvider<?>> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLifecycleProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider<?> get() {
    return provideInstance(module);
  }

  public static LifecycleProvider<?> provideInstance(ActivityModule module) {
    return proxyProvidesLifecycleProvider(module);
  }

  public static ActivityModule_ProvidesLifecycleProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLifecycleProviderFactory(module);
  }

  public static LifecycleProvider<?> proxyProvidesLifecycleProvider(ActivityModule instance) {
    // The result goes through without a null check, and its wildcard type leaves the event type
    // open to the caller.
    return instance.providesLifecycleProvider();
  }
}
