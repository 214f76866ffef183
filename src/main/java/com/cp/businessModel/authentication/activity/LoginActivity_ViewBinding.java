/*
 * Connects LoginActivity's fields and click handlers to the views under its window. The
 * two-argument constructor looks up five fields by type, then the login button both as a field and
 * as a click target, then six more views used only as click targets. Each clickable view is kept
 * so unbind can detach its listener. unbind clears the fields and listeners, and it may run only
 * once.
 */
package com.cp.businessModel.authentication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These references exist only so unbind can remove the listeners set on these views.
   */
  private View btnLoginView;
  private View imageBackView;
  private View textForgetPasswordView;
  private View textRegisterView;
  private View imageWxView;
  private View imageQQView;
  private View imageWeiboView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    target.imageBottomBackground = Utils.findRequiredViewAsType(source, R.id.imageBottomBackground, "field 'imageBottomBackground'", ImageView.class);
    target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    View view;
    // btnLogin is found once and used twice: it is cast into the field and given the login
    // handler. The description names both uses for the error raised if the id is missing.
    target.btnLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onBtnLoginClicked'"), R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap on login runs
    // onBtnLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClicked();
      }
    });
    // imageBack has no field. It is looked up only to attach onImageBackClicked, and the shared
    // view variable is reassigned for each remaining click target.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onImageBackClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textForgetPassword, "method 'onTextForgetPasswordClicked'");
    textForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextForgetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textRegister, "method 'onTextRegisterClicked'");
    textRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageWx, "method 'onImageWxClicked'");
    imageWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageWxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageQQ, "method 'onImageQQClicked'");
    imageQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageQQClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageWeibo, "method 'onImageWeiboClicked'");
    imageWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageWeiboClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing everything a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBackground = null;
    target.imageBottomBackground = null;
    target.imageUserPicture = null;
    target.editPhone = null;
    target.editPassword = null;
    target.btnLogin = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the unbound activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textForgetPasswordView.setOnClickListener(null);
    textForgetPasswordView = null;
    textRegisterView.setOnClickListener(null);
    textRegisterView = null;
    imageWxView.setOnClickListener(null);
    imageWxView = null;
    imageQQView.setOnClickListener(null);
    imageQQView = null;
    imageWeiboView.setOnClickListener(null);
    imageWeiboView = null;
  }
}
