/*
 * Returns the Activity held by a FragmentModule on each get call, with no caching. Calls pass from
 * get through provideInstance to the static proxy. The module's result goes out unchecked, so a
 * null from the module reaches the caller.
 */
package com.base.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class FragmentModule_ProvidesActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvidesActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(FragmentModule module) {
    return proxyProvidesActivity(module);
  }

  public static FragmentModule_ProvidesActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesActivityFactory(module);
  }

  public static Activity proxyProvidesActivity(FragmentModule instance) {
    return instance.providesActivity();
  }
}
