/*
 * Supplies RewardListAdapter objects through Dagger's Factory interface. The adapter needs a
 * support-library FragmentManager, which is drawn from the stored Provider on every get(), so each
 * call yields a new adapter.
 */
package com.cp.shortvideo.adapter;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardListAdapter_Factory implements Factory<RewardListAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public RewardListAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public RewardListAdapter get() {
    return provideInstance(fmProvider);
  }

  /**
   * The FragmentManager is fetched per call, so an adapter built later can see a different manager
   * if the Provider changes its answer.
   */
  public static RewardListAdapter provideInstance(Provider<FragmentManager> fmProvider) {
    return new RewardListAdapter(fmProvider.get());
  }

  public static RewardListAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new RewardListAdapter_Factory(fmProvider);
  }

  /**
   * Direct path for callers already holding a FragmentManager.
   */
  public static RewardListAdapter newRewardListAdapter(FragmentManager fm) {
    return new RewardListAdapter(fm);
  }
}
