/*
 * Connects RegisterActivity's fields to views found under a given root view. It routes clicks on
 * the back icon, the send-code text and the register button to the activity's handlers. The
 * constructor looks up each view by id, failing if a required one is missing, and keeps the three
 * clickable views so unbind can detach their listeners. unbind nulls every bound field on the
 * activity and removes each listener; it can run only once, and a second call throws.
 */
package com.cp.businessModel.authentication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards marks the binding as already
   * released.
   */
  private RegisterActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View imageBackView;
  private View textSendCodeView;
  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // This form binds against the activity window's decor view, so the activity's layout must
    // already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The string
    // names the field in that error message.
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    // Clickable views are found as a plain View first and cast separately. Each gets a
    // DebouncingOnClickListener, which drops repeated clicks in quick succession and calls the
    // activity handler.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onImageBackClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked();
      }
    });
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
    target.imageIconPhone = Utils.findRequiredViewAsType(source, R.id.imageIconPhone, "field 'imageIconPhone'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    // Views bound without a type are stored as plain View.
    target.viewLinesPhone = Utils.findRequiredView(source, R.id.viewLinesPhone, "field 'viewLinesPhone'");
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", RelativeLayout.class);
    target.imageIconCode = Utils.findRequiredViewAsType(source, R.id.imageIconCode, "field 'imageIconCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textSendCode, "field 'textSendCode' and method 'onTextSendCodeClicked'");
    target.textSendCode = Utils.castView(view, R.id.textSendCode, "field 'textSendCode'", TextView.class);
    textSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextSendCodeClicked();
      }
    });
    target.editCodeLines = Utils.findRequiredView(source, R.id.editCodeLines, "field 'editCodeLines'");
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    target.viewLinesCode = Utils.findRequiredView(source, R.id.viewLinesCode, "field 'viewLinesCode'");
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'layoutCode'", RelativeLayout.class);
    target.imageIconPassword = Utils.findRequiredViewAsType(source, R.id.imageIconPassword, "field 'imageIconPassword'", ImageView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.viewLinesPassword = Utils.findRequiredView(source, R.id.viewLinesPassword, "field 'viewLinesPassword'");
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'layoutPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onBtnRegisterClicked'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call hits the guard above.
    this.target = null;

    target.imageBackground = null;
    target.imageBack = null;
    target.imageLogo = null;
    target.imageIconPhone = null;
    target.editPhone = null;
    target.viewLinesPhone = null;
    target.layoutPhone = null;
    target.imageIconCode = null;
    target.textSendCode = null;
    target.editCodeLines = null;
    target.editCode = null;
    target.viewLinesCode = null;
    target.layoutCode = null;
    target.imageIconPassword = null;
    target.editPassword = null;
    target.viewLinesPassword = null;
    target.layoutPassword = null;
    target.btnRegister = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous click classes.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textSendCodeView.setOnClickListener(null);
    textSendCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
