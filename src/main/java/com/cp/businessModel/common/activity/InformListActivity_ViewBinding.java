/*
 * Connects InformListActivity to its layout: looks up the title bar, spinner, recycler view, tab
 * text and send button, stores them on the activity, and sends clicks on the button to
 * onBtnSendClicked. The send button is found once and serves both as the field and as the click
 * source. unbind nulls every field, removes the listener and throws if called a second time.
 */
package com.cp.businessModel.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class InformListActivity_ViewBinding implements Unbinder {
  private InformListActivity target;

  private View viewBtnSend;

  @UiThread
  public InformListActivity_ViewBinding(InformListActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformListActivity_ViewBinding(final InformListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.textTab = Utils.findRequiredViewAsType(source, R.id.textTab, "field 'textTab'", TextView.class);
    // findRequiredView throws if the id is absent, naming both the field and the method in its
    // message; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onBtnSendClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    // The debouncing listener filters rapid repeated taps, which keeps a quick double tap from
    // submitting twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformListActivity target = this.target;
    // A second unbind throws here; fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.recyclerView = null;
    target.textTab = null;
    target.btnSend = null;

    // Dropping the listener releases the reference it holds to the activity.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
