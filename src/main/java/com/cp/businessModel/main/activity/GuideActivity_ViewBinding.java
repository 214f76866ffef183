/*
 * Finds GuideActivity's pager, indicator row and skip view in the inflated layout, and sends
 * clicks on the skip view to onSpaceSkipClicked through a debouncing listener. The skip view is
 * also kept in its own field so unbind can remove that listener after nulling the activity's
 * fields.
 */
package com.cp.businessModel.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View viewSpaceSkip;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.layoutIndicator, "field 'layoutIndicator'", LinearLayout.class);
    // The skip view is fetched untyped because it serves both a field and a click handler;
    // castView then checks that it is a Space.
    view = Utils.findRequiredView(source, R.id.spaceSkip, "field 'spaceSkip' and method 'onSpaceSkipClicked'");
    target.spaceSkip = Utils.castView(view, R.id.spaceSkip, "field 'spaceSkip'", Space.class);
    viewSpaceSkip = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so a double
    // tap cannot open the main screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpaceSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layoutIndicator = null;
    target.spaceSkip = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable after unbinding.
    viewSpaceSkip.setOnClickListener(null);
    viewSpaceSkip = null;
  }
}
