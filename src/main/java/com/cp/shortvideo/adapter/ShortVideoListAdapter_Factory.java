/*
 * Supplies ShortVideoListAdapter objects through Dagger's Factory interface. Unlike the
 * Context-based factories, it needs an Activity, which it fetches from the stored Provider on
 * every get() to build a new adapter.
 */
package com.cp.shortvideo.adapter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoListAdapter_Factory implements Factory<ShortVideoListAdapter> {
  private final Provider<Activity> activityProvider;

  public ShortVideoListAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShortVideoListAdapter get() {
    return provideInstance(activityProvider);
  }

  /**
   * The Activity is obtained at call time, so the adapter is tied to whichever Activity the
   * Provider returns then.
   */
  public static ShortVideoListAdapter provideInstance(Provider<Activity> activityProvider) {
    return new ShortVideoListAdapter(activityProvider.get());
  }

  public static ShortVideoListAdapter_Factory create(Provider<Activity> activityProvider) {
    return new ShortVideoListAdapter_Factory(activityProvider);
  }

  /**
   * Builds the adapter from an Activity the caller already holds, bypassing the Provider.
   */
  public static ShortVideoListAdapter newShortVideoListAdapter(Activity activity) {
    return new ShortVideoListAdapter(activity);
  }
}
