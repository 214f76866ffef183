/*
 * Binds the activity's recycler view and title bar to its fields by id, and nulls both on unbind.
 * Each lookup is required and typed, so a layout missing either id fails during binding instead of
 * later. The one-argument constructor searches the window's decor view. A second unbind throws
 * because the target is already cleared.
 */
package com.cp.businessModel.shortVideo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class FollowUserListActivity_ViewBinding implements Unbinder {
  private FollowUserListActivity target;

  @UiThread
  public FollowUserListActivity_ViewBinding(FollowUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUserListActivity_ViewBinding(FollowUserListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
  }
}
