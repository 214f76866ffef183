/*
 * Binds the nickname editor's title bar and text field to its fields, and unbind nulls them again.
 * Both lookups are required and typed, so a missing id or a view of another class makes
 * construction throw.
 */
package com.cp.businessModel.user.activity.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class EditUserNameActivity_ViewBinding implements Unbinder {
  private EditUserNameActivity target;

  @UiThread
  public EditUserNameActivity_ViewBinding(EditUserNameActivity target) {
    // Uses the window's decor view as the lookup root, so call it only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserNameActivity_ViewBinding(EditUserNameActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserNameActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editContent = null;
  }
}
