/*
 * Binds the message-list screen's title text and recycler view to BaseMessageListActivity, and
 * routes taps on the back icon to onImageBackClicked. unbind clears the two fields and detaches
 * that click listener.
 */
package com.cp.businessModel.message.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class BaseMessageListActivity_ViewBinding implements Unbinder {
  private BaseMessageListActivity target;

  /**
   * Kept because imageBack has no field on the activity, and unbind needs this reference to clear
   * its listener.
   */
  private View imageBackView;

  @UiThread
  public BaseMessageListActivity_ViewBinding(BaseMessageListActivity target) {
    // Uses the window's decor view so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMessageListActivity_ViewBinding(final BaseMessageListActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
    // Only a method is bound to imageBack, so the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onImageBackClicked'");
    imageBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMessageListActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;
    target.recyclerView = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
