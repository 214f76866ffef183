/*
 * Binds RechargeHistoryActivity's title text and MyEasyRecyclerView fields from a source view, and
 * sends debounced clicks on the title-bar back icon to onImageTitleBarBackClicked. unbind() undoes
 * all of it and throws if called a second time.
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
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class RechargeHistoryActivity_ViewBinding implements Unbinder {
  private RechargeHistoryActivity target;

  private View viewImageTitleBarBack;

  @UiThread
  public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target) {
    // Defaults the source to the window's decor view, so setContentView must come before binding,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHistoryActivity_ViewBinding(final RechargeHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    // The lookup fails if the view with this id is not a MyEasyRecyclerView, which the activity
    // needs for its refresh and load-more listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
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
    RechargeHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;
    target.recyclerView = null;

    // Detaching the listener releases the activity reference that the anonymous listener holds.
    viewImageTitleBarBack.setOnClickListener(null);
    viewImageTitleBarBack = null;
  }
}
