/*
 * Binds UserHomePageActivity's title bar and recycler view fields to their views and clears them
 * again on unbind. The one-argument constructor searches the whole window's decor view. A lookup
 * throws if its id is missing or the view has another type, and a second unbind throws because the
 * target has already been cleared.
 */
package com.cp.businessModel.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  private UserHomePageActivity target;

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
