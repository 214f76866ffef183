/*
 * Binds the synopsis editor's title bar and text field to its fields and clears them on unbind.
 * Each lookup is required and typed, so a missing id or a view of another class makes construction
 * throw.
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

public class EditUserSynopsisActivity_ViewBinding implements Unbinder {
  private EditUserSynopsisActivity target;

  @UiThread
  public EditUserSynopsisActivity_ViewBinding(EditUserSynopsisActivity target) {
    // Because the decor view is the root, this constructor works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserSynopsisActivity_ViewBinding(EditUserSynopsisActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserSynopsisActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of a target that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editContent = null;
  }
}
