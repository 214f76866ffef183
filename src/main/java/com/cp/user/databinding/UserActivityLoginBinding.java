/*
 * Holds typed references to the views of the user_activity_login layout plus the LoginViewModel
 * variable, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the Object-taking overloads. Those hand
 * R.layout.user_activity_login to ViewDataBinding's inflateInternal or bind. The subclass supplies
 * setViewModel and stores the model in mViewModel, which getViewModel returns.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.user.R;
import com.cp.user.ui.login.LoginViewModel;
import com.noober.background.view.BLTextView;

/**
 * Callers work with this abstract type, while the object that inflate or bind returns is the
 * subclass that implements setViewModel and the rebinding.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhoneText;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageUserPicture;

  @NonNull
  public final TextView textForgetPassword;

  @NonNull
  public final TextView textLaw;

  @NonNull
  public final TextView textRegister;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners on; the views come from the already inflated hierarchy and are only stored here.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnLogin, CheckBox checkbox, EditText editPassword, EditText editPhoneText,
      Guideline guideLeft, Guideline guideRight, ImageView imageBack, ImageView imageUserPicture,
      TextView textForgetPassword, TextView textLaw, TextView textRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.editPassword = editPassword;
    this.editPhoneText = editPhoneText;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageBack = imageBack;
    this.imageUserPicture = imageUserPicture;
    this.textForgetPassword = textForgetPassword;
    this.textLaw = textLaw;
    this.textRegister = textRegister;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from user_activity_login; the result is cast to this type.
   */
  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityLoginBinding)bind(bindingComponent, view, R.layout.user_activity_login);
  }
}
