/*
 * Supplies an Android Context by asking an ActivityModule for it on every get call, with nothing
 * cached between calls. A component can also skip the instance and call create or the static proxy
 * directly. The proxy rejects a null result from the module.
 */
package com.base.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class ActivityModule_ProvidesActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvidesActivityContext(module);
  }

  public static ActivityModule_ProvidesActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityContextFactory(module);
  }

  public static Context proxyProvidesActivityContext(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null Context.
    return Preconditions.checkNotNull(instance.providesActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
