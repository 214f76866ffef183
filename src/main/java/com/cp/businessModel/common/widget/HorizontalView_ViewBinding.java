/*
 * Fills the six bound fields of a HorizontalView from its inflated hierarchy by id and type, and
 * clears them again on unbind. No click listeners are wired here, so unbind only clears the
 * fields.
 */
package com.cp.businessModel.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.kyleduo.switchbutton.SwitchButton;

public class HorizontalView_ViewBinding implements Unbinder {
  private HorizontalView target;

  @UiThread
  public HorizontalView_ViewBinding(HorizontalView target) {
    // Searches the widget's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public HorizontalView_ViewBinding(HorizontalView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so
    // common_widget_horizontal_view must contain all six.
    target.imageLeftIcon = Utils.findRequiredViewAsType(source, R.id.imageLeftIcon, "field 'imageLeftIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textRightContent = Utils.findRequiredViewAsType(source, R.id.textRightContent, "field 'textRightContent'", TextView.class);
    target.imageRightPicture = Utils.findRequiredViewAsType(source, R.id.imageRightPicture, "field 'imageRightPicture'", ImageView.class);
    target.imageRightMore = Utils.findRequiredViewAsType(source, R.id.imageRightMore, "field 'imageRightMore'", ImageView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalView target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLeftIcon = null;
    target.textTitle = null;
    target.textRightContent = null;
    target.imageRightPicture = null;
    target.imageRightMore = null;
    target.switchButton = null;
  }
}
