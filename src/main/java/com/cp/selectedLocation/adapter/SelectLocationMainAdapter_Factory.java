/*
 * Supplies SelectLocationMainAdapter objects through Dagger's Factory interface. Each get() asks
 * the stored Provider for a Context and builds a new adapter from it, so this class caches no
 * adapter.
 */
package com.cp.selectedLocation.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocationMainAdapter_Factory implements Factory<SelectLocationMainAdapter> {
  private final Provider<Context> contextProvider;

  public SelectLocationMainAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectLocationMainAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Provider is read on every call, so the adapter gets whatever Context the Provider returns
   * at that moment.
   */
  public static SelectLocationMainAdapter provideInstance(Provider<Context> contextProvider) {
    return new SelectLocationMainAdapter(contextProvider.get());
  }

  public static SelectLocationMainAdapter_Factory create(Provider<Context> contextProvider) {
    return new SelectLocationMainAdapter_Factory(contextProvider);
  }

  /**
   * Bypasses the Provider for callers that already hold a Context.
   */
  public static SelectLocationMainAdapter newSelectLocationMainAdapter(Context context) {
    return new SelectLocationMainAdapter(context);
  }
}
