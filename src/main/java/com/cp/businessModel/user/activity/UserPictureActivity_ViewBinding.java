/*
 * Binds a picture-viewing activity's title text, photo view and right title text to its fields,
 * and connects the right title and the back image to its click handlers. Each lookup is required,
 * so construction must follow setContentView. Unbind undoes every assignment and listener, and it
 * can run only once. The two View fields hold the clickable views so unbind can detach their
 * listeners.
 */
package com.cp.businessModel.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

import uk.co.senab.photoview.PhotoView;

public class UserPictureActivity_ViewBinding implements Unbinder {
  private UserPictureActivity target;

  private View rightTitleView;

  private View backView;

  @UiThread
  public UserPictureActivity_ViewBinding(UserPictureActivity target) {
    // The decor view is the window root, so the lookups search the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPictureActivity_ViewBinding(final UserPictureActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    target.pvPicture = Utils.findRequiredViewAsType(source, R.id.pvPicture, "field 'pvPicture'", PhotoView.class);
    // One lookup serves both the field and the click handler, so the failure message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.textTitleBarRightTitle, "field 'textTitleBarRightTitle' and method 'onTextTitleBarRightTitleClicked'");
    target.textTitleBarRightTitle = Utils.castView(view, R.id.textTitleBarRightTitle, "field 'textTitleBarRightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener makes a rapid double tap run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextTitleBarRightTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "method 'onImageTitleBarBackClicked'");
    backView = view;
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
    UserPictureActivity target = this.target;
    // A second call throws. Nulling target first is what makes that check hold on later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;
    target.pvPicture = null;
    target.textTitleBarRightTitle = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
