/*
 * Assigns the activity's title bar, found by id as a required view of the right type, and nulls it
 * on unbind. The one-argument constructor searches the window's decor view. unbind clears its
 * target before touching the field, so a repeat call throws IllegalStateException.
 */
package com.cp.businessModel.shortVideo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class MyShortVideoLoveActivity_ViewBinding implements Unbinder {
  private MyShortVideoLoveActivity target;

  @UiThread
  public MyShortVideoLoveActivity_ViewBinding(MyShortVideoLoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShortVideoLoveActivity_ViewBinding(MyShortVideoLoveActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShortVideoLoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
