/*
 * Binds the settings screen's views to fields of a SettingActivity and routes clicks on seven rows
 * and the logout text to the activity's handler methods. The constructor finds each view by id in
 * the source view, casts it to the field's type, and keeps its own reference to every clickable
 * view. unbind later clears the activity's fields and detaches every listener through those
 * references. unbind may run only once, because it clears target and a second call finds it null.
 */
package com.cp.businessModel.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.common.widget.HorizontalView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose for their views.
   */
  private View viewHvAccount;

  private View viewHvFont;

  private View viewHvFeedback;

  private View viewHvRecommend;

  private View viewHvClean;

  private View viewHvVersion;

  private View viewHvAbout;

  /**
   * Only the click on the logout text is bound: the activity has no field for this view, so this
   * reference is the only one kept.
   */
  private View viewTextLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root to search, so every id in the activity's layout can
    // be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw an exception that includes the description string when the id
    // is missing or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.hvPush = Utils.findRequiredViewAsType(source, R.id.hvPush, "field 'hvPush'", HorizontalView.class);
    target.hvHotPush = Utils.findRequiredViewAsType(source, R.id.hvHotPush, "field 'hvHotPush'", HorizontalView.class);
    // One lookup serves both the field and the click handler, so the description names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.hvAccount, "field 'hvAccount' and method 'onHvAccountClicked'");
    target.hvAccount = Utils.castView(view, R.id.hvAccount, "field 'hvAccount'", HorizontalView.class);
    viewHvAccount = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvFont, "field 'hvFont' and method 'onHvFontClicked'");
    target.hvFont = Utils.castView(view, R.id.hvFont, "field 'hvFont'", HorizontalView.class);
    viewHvFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvFontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvFeedback, "field 'hvFeedback' and method 'onHvFeedbackClicked'");
    target.hvFeedback = Utils.castView(view, R.id.hvFeedback, "field 'hvFeedback'", HorizontalView.class);
    viewHvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvRecommend, "field 'hvRecommend' and method 'onHvRecommendClicked'");
    target.hvRecommend = Utils.castView(view, R.id.hvRecommend, "field 'hvRecommend'", HorizontalView.class);
    viewHvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvRecommendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvClean, "field 'hvClean' and method 'onHvCleanClicked'");
    target.hvClean = Utils.castView(view, R.id.hvClean, "field 'hvClean'", HorizontalView.class);
    viewHvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvCleanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvVersion, "field 'hvVersion' and method 'onHvVersionClicked'");
    target.hvVersion = Utils.castView(view, R.id.hvVersion, "field 'hvVersion'", HorizontalView.class);
    viewHvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvVersionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvAbout, "field 'hvAbout' and method 'onHvAboutClicked'");
    target.hvAbout = Utils.castView(view, R.id.hvAbout, "field 'hvAbout'", HorizontalView.class);
    viewHvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHvAboutClicked();
      }
    });
    // No cast is needed, because this view only gets a click handler and is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.textLogout, "method 'onTextLogoutClicked'");
    viewTextLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the guard above instead of
    // running a second time.
    this.target = null;

    target.titleBar = null;
    target.hvPush = null;
    target.hvHotPush = null;
    target.hvAccount = null;
    target.hvFont = null;
    target.hvFeedback = null;
    target.hvRecommend = null;
    target.hvClean = null;
    target.hvVersion = null;
    target.hvAbout = null;

    // Removing each listener drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    viewHvAccount.setOnClickListener(null);
    viewHvAccount = null;
    viewHvFont.setOnClickListener(null);
    viewHvFont = null;
    viewHvFeedback.setOnClickListener(null);
    viewHvFeedback = null;
    viewHvRecommend.setOnClickListener(null);
    viewHvRecommend = null;
    viewHvClean.setOnClickListener(null);
    viewHvClean = null;
    viewHvVersion.setOnClickListener(null);
    viewHvVersion = null;
    viewHvAbout.setOnClickListener(null);
    viewHvAbout = null;
    viewTextLogout.setOnClickListener(null);
    viewTextLogout = null;
  }
}
