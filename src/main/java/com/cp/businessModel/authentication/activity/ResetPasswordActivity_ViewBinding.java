/*
 * Looks up ResetPasswordActivity's views under a root view, stores six of them in its fields, and
 * routes clicks on the request-code text, back image and send button to its handlers. unbind
 * clears those fields and detaches the three listeners. The one-argument constructor searches the
 * activity's decor view, and a second unbind throws.
 */
package com.cp.businessModel.authentication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Kept so unbind can detach the listener after target.textRequestCode is nulled.
   */
  private View viewTextRequestCode;

  private View viewImageBack;

  private View viewBtnSend;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.titleBarTitle, "field 'titleBarTitle'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textRequestCode, "field 'textRequestCode' and method 'onTextRequestCodeClicked'");
    target.textRequestCode = Utils.castView(view, R.id.textRequestCode, "field 'textRequestCode'", TextView.class);
    viewTextRequestCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextRequestCodeClicked();
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    // The back image and send button have no field on the activity, so only a listener is attached
    // and the description names just the method.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onImageBackClicked'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onBtnSendClicked'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Checked before anything is cleared, so the bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackground = null;
    target.titleBarTitle = null;
    target.editPhone = null;
    target.textRequestCode = null;
    target.editCode = null;
    target.editPassword = null;

    // These views are reached through this class's fields, because imageBack and btnSend have no
    // target fields to go through.
    viewTextRequestCode.setOnClickListener(null);
    viewTextRequestCode = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
