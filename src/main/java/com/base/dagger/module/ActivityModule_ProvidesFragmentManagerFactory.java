/*
 * Hands out a FragmentManager by calling ActivityModule.providesFragmentManager on every get, with
 * no caching. Both get and provideInstance funnel into the static proxy, which a component may
 * also call directly.
 */
package com.base.dagger.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class ActivityModule_ProvidesFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module);
  }

  public static FragmentManager provideInstance(ActivityModule module) {
    return proxyProvidesFragmentManager(module);
  }

  public static ActivityModule_ProvidesFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFragmentManagerFactory(module);
  }

  public static FragmentManager proxyProvidesFragmentManager(ActivityModule instance) {
    // No null check is made here, unlike the Context factory, so a null from the module reaches
    // the caller unchanged.
    return instance.providesFragmentManager();
  }
}
