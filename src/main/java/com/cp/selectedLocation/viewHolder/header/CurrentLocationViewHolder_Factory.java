/*
 * Supplies CurrentLocationViewHolder objects through Dagger's Factory interface. The factory keeps
 * only the Context Provider; every get() fetches a Context from it and constructs a new holder.
 */
package com.cp.selectedLocation.viewHolder.header;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationViewHolder_Factory implements Factory<CurrentLocationViewHolder> {
  private final Provider<Context> mContextProvider;

  public CurrentLocationViewHolder_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CurrentLocationViewHolder get() {
    return provideInstance(mContextProvider);
  }

  /**
   * The Context comes from the Provider at call time, not at factory construction, so a fresh
   * lookup happens per holder.
   */
  public static CurrentLocationViewHolder provideInstance(Provider<Context> mContextProvider) {
    return new CurrentLocationViewHolder(mContextProvider.get());
  }

  public static CurrentLocationViewHolder_Factory create(Provider<Context> mContextProvider) {
    return new CurrentLocationViewHolder_Factory(mContextProvider);
  }

  /**
   * Direct construction path for callers that already have a Context and no Provider.
   */
  public static CurrentLocationViewHolder newCurrentLocationViewHolder(Context mContext) {
    return new CurrentLocationViewHolder(mContext);
  }
}
