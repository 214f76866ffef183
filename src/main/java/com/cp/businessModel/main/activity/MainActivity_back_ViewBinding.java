/*
 * Connects MainActivity_back's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view, assigns it to the activity field and, for the five tab
 * labels, installs a debounced listener that calls onViewClicked. The tab views are kept in fields
 * so that unbind can remove those listeners, after which it nulls every bound field. unbind works
 * only once.
 */
package com.cp.businessModel.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class MainActivity_back_ViewBinding implements Unbinder {
  private MainActivity_back target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View tab4View;

  private View tab5View;

  @UiThread
  public MainActivity_back_ViewBinding(MainActivity_back target) {
    // Uses the window's decor view as the root, so every id is searched within the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_back_ViewBinding(final MainActivity_back target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw when the id is missing from the layout, using the
    // quoted description in the message; castView checks the view's type.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.textTab1, "field 'textTab1' and method 'onViewClicked'");
    target.textTab1 = Utils.castView(view, R.id.textTab1, "field 'textTab1'", TextView.class);
    tab1View = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab2, "field 'textTab2' and method 'onViewClicked'");
    target.textTab2 = Utils.castView(view, R.id.textTab2, "field 'textTab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab3, "field 'textTab3' and method 'onViewClicked'");
    target.textTab3 = Utils.castView(view, R.id.textTab3, "field 'textTab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab4, "field 'textTab4' and method 'onViewClicked'");
    target.textTab4 = Utils.castView(view, R.id.textTab4, "field 'textTab4'", TextView.class);
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textTab5, "field 'textTab5' and method 'onViewClicked'");
    target.textTab5 = Utils.castView(view, R.id.textTab5, "field 'textTab5'", TextView.class);
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRedPoint = Utils.findRequiredViewAsType(source, R.id.textRedPoint, "field 'textRedPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity_back target = this.target;
    // A second unbind finds target already null and throws, so an Unbinder must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.textTab1 = null;
    target.textTab2 = null;
    target.textTab3 = null;
    target.textTab4 = null;
    target.textTab5 = null;
    target.textRedPoint = null;

    // Removes each tab listener so the anonymous listeners no longer hold the activity through
    // their captured target.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
  }
}
