/*
 * Binds the recyclerView field of ShortVideoBaseFragment on construction and clears it on unbind,
 * which may run only once.
 */
package com.cp.businessModel.shortVideo.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class ShortVideoBaseFragment_ViewBinding implements Unbinder {
  private ShortVideoBaseFragment target;

  @UiThread
  public ShortVideoBaseFragment_ViewBinding(ShortVideoBaseFragment target, View source) {
    this.target = target;

    // The view with this id is required and must be a MyEasyRecyclerView; findRequiredViewAsType
    // fails if it is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoBaseFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
