/*
 * Binds RechargeActivity's annotated fields to views found in a source view, and wires the
 * title-bar back icon and the right title to the activity's click handlers; unbind() reverses all
 * of it. The two View fields keep the clicked views so their listeners can be removed later.
 */
package com.cp.businessModel.currency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewTextTitleBarRightTitle;

  private View viewImageTitleBarBack;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    // The right title is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.textTitleBarRightTitle, "field 'textTitleBarRightTitle' and method 'onTextTitleBarRightTitleClicked'");
    target.textTitleBarRightTitle = Utils.castView(view, R.id.textTitleBarRightTitle, "field 'textTitleBarRightTitle'", TextView.class);
    viewTextTitleBarRightTitle=view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not open
    // the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTitleBarRightTitleClicked();
      }
    });
    target.imageBG = Utils.findRequiredViewAsType(source, R.id.imageBG, "field 'imageBG'", ImageView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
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
    RechargeActivity target = this.target;
    // A second unbind() fails here instead of touching already-cleared fields; clearing target
    // first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;
    target.textTitleBarRightTitle = null;
    target.imageBG = null;
    target.textMoney = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable from the views.
    viewTextTitleBarRightTitle.setOnClickListener(null);
    viewTextTitleBarRightTitle = null;
    viewImageTitleBarBack.setOnClickListener(null);
    viewImageTitleBarBack = null;
  }
}
