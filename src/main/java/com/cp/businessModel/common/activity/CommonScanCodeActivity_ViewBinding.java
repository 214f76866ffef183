/*
 * Connects CommonScanCodeActivity to its layout: the constructor finds the title text view and the
 * back icon, stores the title on the activity and routes back-icon clicks to onImageBackClicked.
 * unbind undoes this once and throws on a second call, because target is cleared first.
 */
package com.cp.businessModel.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

// Generated code from Butter Knife. Do not modify!
public class CommonScanCodeActivity_ViewBinding implements Unbinder {
  private CommonScanCodeActivity target;

  private View viewImageBack;

  @UiThread
  public CommonScanCodeActivity_ViewBinding(CommonScanCodeActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonScanCodeActivity_ViewBinding(final CommonScanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onImageBackClicked'");
    viewImageBack = view;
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
    CommonScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
