/*
 * Finds MainActivity's pager, five tab views and red-point view in the inflated layout, and sends
 * each tab's clicks to its own handler through a debouncing listener. Each clickable tab view is
 * also kept in its own field, because unbind needs it to remove the listener after the activity's
 * fields are nulled. A second unbind throws.
 */
package com.cp.businessModel.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTextTab1;

  private View viewTextTab2;

  private View viewTextTab3;

  private View viewTextTab4;

  private View viewTextTab5;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view needs setContentView to have run first, as MainActivity does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.textTab1, "field 'textTab1' and method 'onTextTab1Clicked'");
    target.textTab1 = Utils.castView(view, R.id.textTab1, "field 'textTab1'", TextView.class);
    viewTextTab1 = view;
    // Debouncing ignores a rapid repeat click, so one double tap does not run the tab handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTab1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab2, "field 'textTab2' and method 'onTextTab2Clicked'");
    target.textTab2 = Utils.castView(view, R.id.textTab2, "field 'textTab2'", TextView.class);
    viewTextTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTab2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab3, "field 'textTab3' and method 'onTextTab3Clicked'");
    target.textTab3 = Utils.castView(view, R.id.textTab3, "field 'textTab3'", TextView.class);
    viewTextTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTab3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab4, "field 'textTab4' and method 'onTextTab4Clicked'");
    target.textTab4 = Utils.castView(view, R.id.textTab4, "field 'textTab4'", TextView.class);
    viewTextTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTab4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab5, "field 'textTab5' and method 'onTextTab5Clicked'");
    target.textTab5 = Utils.castView(view, R.id.textTab5, "field 'textTab5'", TextView.class);
    viewTextTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTab5Clicked();
      }
    });
    // The red point has no click handler, so it is looked up and typed in one step, and no view is
    // kept for it.
    target.textRedPoint = Utils.findRequiredViewAsType(source, R.id.textRedPoint, "field 'textRedPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of repeating the cleanup.
    this.target = null;

    target.viewPager = null;
    target.textTab1 = null;
    target.textTab2 = null;
    target.textTab3 = null;
    target.textTab4 = null;
    target.textTab5 = null;
    target.textRedPoint = null;

    // Each anonymous listener captures target, so removing the listeners keeps the tab views from
    // holding the activity after unbinding.
    viewTextTab1.setOnClickListener(null);
    viewTextTab1 = null;
    viewTextTab2.setOnClickListener(null);
    viewTextTab2 = null;
    viewTextTab3.setOnClickListener(null);
    viewTextTab3 = null;
    viewTextTab4.setOnClickListener(null);
    viewTextTab4 = null;
    viewTextTab5.setOnClickListener(null);
    viewTextTab5 = null;
  }
}
