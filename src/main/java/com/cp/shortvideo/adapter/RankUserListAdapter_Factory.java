/*
 * Supplies RankUserListAdapter objects through Dagger's Factory interface. It holds a Context
 * Provider and, on each get(), reads a Context from it and builds a new adapter, keeping no
 * instance between calls.
 */
package com.cp.shortvideo.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankUserListAdapter_Factory implements Factory<RankUserListAdapter> {
  private final Provider<Context> contextProvider;

  public RankUserListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankUserListAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * Reading the Provider here, not in the constructor, means each adapter gets the Context current
   * at creation.
   */
  public static RankUserListAdapter provideInstance(Provider<Context> contextProvider) {
    return new RankUserListAdapter(contextProvider.get());
  }

  public static RankUserListAdapter_Factory create(Provider<Context> contextProvider) {
    return new RankUserListAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter straight from a Context when no Provider is involved.
   */
  public static RankUserListAdapter newRankUserListAdapter(Context context) {
    return new RankUserListAdapter(context);
  }
}
