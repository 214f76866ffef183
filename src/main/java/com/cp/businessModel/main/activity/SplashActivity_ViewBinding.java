/*
 * Binds the splash screen's ad image and skip text to SplashActivity's fields and routes their
 * clicks to its handler methods. References to both views are kept so unbind can clear the fields
 * and detach the listeners, and a second unbind throws.
 */
package com.cp.businessModel.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewImagePicture;

  private View viewTextSkip;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and for the click handler; a missing
    // id throws with this description.
    view = Utils.findRequiredView(source, R.id.imagePicture, "field 'imagePicture' and method 'onImagePictureClicked'");
    target.imagePicture = Utils.castView(view, R.id.imagePicture, "field 'imagePicture'", ImageView.class);
    viewImagePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImagePictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textSkip, "field 'textSkip' and method 'onTextSkipClicked'");
    target.textSkip = Utils.castView(view, R.id.textSkip, "field 'textSkip'", TextView.class);
    viewTextSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind fails at the guard above.
    this.target = null;

    target.imagePicture = null;
    target.textSkip = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    viewImagePicture.setOnClickListener(null);
    viewImagePicture = null;
    viewTextSkip.setOnClickListener(null);
    viewTextSkip = null;
  }
}
