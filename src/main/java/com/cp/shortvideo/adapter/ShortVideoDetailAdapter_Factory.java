/*
 * Supplies ShortVideoDetailAdapter objects through Dagger's Factory interface. It stores a Context
 * Provider, and each get() reads a Context from it and constructs a new adapter, so no adapter
 * outlives one call here.
 */
package com.cp.shortvideo.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoDetailAdapter_Factory implements Factory<ShortVideoDetailAdapter> {
  private final Provider<Context> contextProvider;

  public ShortVideoDetailAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortVideoDetailAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is resolved per call, so repeated get() calls may receive different Context
   * objects if the Provider supplies them.
   */
  public static ShortVideoDetailAdapter provideInstance(Provider<Context> contextProvider) {
    return new ShortVideoDetailAdapter(contextProvider.get());
  }

  public static ShortVideoDetailAdapter_Factory create(Provider<Context> contextProvider) {
    return new ShortVideoDetailAdapter_Factory(contextProvider);
  }

  /**
   * Direct construction from an existing Context, without a Provider.
   */
  public static ShortVideoDetailAdapter newShortVideoDetailAdapter(Context context) {
    return new ShortVideoDetailAdapter(context);
  }
}
