/*
 * Binds the recyclerView field of RewardListFragment when constructed and clears it on unbind,
 * which may be called only once.
 */
package com.cp.businessModel.shortVideo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RewardListFragment_ViewBinding implements Unbinder {
  private RewardListFragment target;

  @UiThread
  public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
    this.target = target;

    // The view with this id is required and must be an EasyRecyclerView, or the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardListFragment target = this.target;
    // Calling unbind again throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
