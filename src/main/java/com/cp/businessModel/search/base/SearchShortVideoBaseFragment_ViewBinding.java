/*
 * Binds the fragment's recycler view from the inflated layout and clears it again on unbind, using
 * the required-view lookup for the recyclerView id.
 */
package com.cp.businessModel.search.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class SearchShortVideoBaseFragment_ViewBinding implements Unbinder {
  private SearchShortVideoBaseFragment fragment;

  @UiThread
  public SearchShortVideoBaseFragment_ViewBinding(SearchShortVideoBaseFragment fragment, View source) {
    this.fragment = fragment;

    // The lookup is the required kind, so a layout with no recyclerView id fails here and not
    // later at use.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShortVideoBaseFragment fragment = this.fragment;
    // Unbinding twice throws, because the first call nulls the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
