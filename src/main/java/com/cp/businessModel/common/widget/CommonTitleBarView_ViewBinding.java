/*
 * Connects a CommonTitleBarView to its inflated children. The constructor finds four views by id,
 * stores them in the widget's fields, and wires the right-text and back clicks to the widget's
 * handler methods through debouncing listeners. unbind reverses this exactly once: it clears the
 * fields and detaches both listeners.
 */
package com.cp.businessModel.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class CommonTitleBarView_ViewBinding implements Unbinder {
  private CommonTitleBarView target;

  private View rightTitleView;
  private View backView;

  @UiThread
  public CommonTitleBarView_ViewBinding(CommonTitleBarView target) {
    // The one-argument form searches the widget's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public CommonTitleBarView_ViewBinding(final CommonTitleBarView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, so the
    // title bar layout must contain all four.
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textTitleBarRightTitle, "field 'textTitleBarRightTitle' and method 'onTextTitleBarRightTitleClicked'");
    target.textTitleBarRightTitle = Utils.castView(view, R.id.textTitleBarRightTitle, "field 'textTitleBarRightTitle'", TextView.class);
    // The clickable views are kept here so unbind can remove their listeners.
    rightTitleView = view;
    // The debouncing listener drops clicks that come in quick succession before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextTitleBarRightTitleClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onImageBackClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked(p0);
      }
    });
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleBarView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;
    target.textTitleBarRightTitle = null;
    target.imageBack = null;
    target.layoutRoot = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
