/*
 * Binds RechargeHelpActivity's title text field and routes debounced clicks on the title-bar back
 * icon to the activity's onImageTitleBarBackClicked. unbind() clears both the field and the
 * listener, and it may be called only once.
 */
package com.cp.businessModel.currency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class RechargeHelpActivity_ViewBinding implements Unbinder {
  private RechargeHelpActivity target;

  private View viewImageTitleBarBack;

  @UiThread
  public RechargeHelpActivity_ViewBinding(RechargeHelpActivity target) {
    // Uses the window's decor view as the lookup root, which requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHelpActivity_ViewBinding(final RechargeHelpActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    // The back icon is looked up but not stored on the activity. Only this binding keeps it, so
    // unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "method 'onImageTitleBarBackClicked'");
    viewImageTitleBarBack=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageTitleBarBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;

    viewImageTitleBarBack.setOnClickListener(null);
    viewImageTitleBarBack = null;
  }
}
