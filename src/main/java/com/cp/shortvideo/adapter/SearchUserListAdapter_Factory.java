/*
 * Supplies SearchUserListAdapter objects through Dagger's Factory interface. Only the Context
 * Provider is stored; every get() pulls a Context from it and constructs a new adapter, so nothing
 * is cached.
 */
package com.cp.shortvideo.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserListAdapter_Factory implements Factory<SearchUserListAdapter> {
  private final Provider<Context> contextProvider;

  public SearchUserListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchUserListAdapter get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Provider is consulted on each call rather than once, so the Context is resolved at adapter
   * creation time.
   */
  public static SearchUserListAdapter provideInstance(Provider<Context> contextProvider) {
    return new SearchUserListAdapter(contextProvider.get());
  }

  public static SearchUserListAdapter_Factory create(Provider<Context> contextProvider) {
    return new SearchUserListAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller supplies, skipping the Provider.
   */
  public static SearchUserListAdapter newSearchUserListAdapter(Context context) {
    return new SearchUserListAdapter(context);
  }
}
