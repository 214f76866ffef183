/*
 * Dagger factory for RecyclerViewPageHelper. One shared factory instance serves every caller,
 * while get, provideInstance and newRecyclerViewPageHelper each build a new helper.
 */
package com.base.widgets.recyclerView.helper;

import dagger.internal.Factory;

public final class RecyclerViewPageHelper_Factory implements Factory<RecyclerViewPageHelper> {
  /**
   * The factory holds no state, so one eagerly created instance is what create always returns.
   */
  private static final RecyclerViewPageHelper_Factory INSTANCE = new RecyclerViewPageHelper_Factory();

  @Override
  public RecyclerViewPageHelper get() {
    return provideInstance();
  }

  public static RecyclerViewPageHelper provideInstance() {
    return new RecyclerViewPageHelper();
  }

  public static RecyclerViewPageHelper_Factory create() {
    return INSTANCE;
  }

  public static RecyclerViewPageHelper newRecyclerViewPageHelper() {
    return new RecyclerViewPageHelper();
  }
}
