/*
 * Finds the activity's recycler view, title bar and month label by id and assigns them to its
 * fields; unbind nulls the same three. Lookups are required and typed, so a missing id or a view
 * of another type fails while binding. Without a source view, the window's decor view is searched.
 * unbind clears the target first, so a second call throws instead of running twice.
 */
package com.cp.businessModel.shortVideo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class MoreHotShortVideActivity_ViewBinding implements Unbinder {
  private MoreHotShortVideActivity target;

  @UiThread
  public MoreHotShortVideActivity_ViewBinding(MoreHotShortVideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHotShortVideActivity_ViewBinding(MoreHotShortVideActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHotShortVideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
    target.textView = null;
  }
}
