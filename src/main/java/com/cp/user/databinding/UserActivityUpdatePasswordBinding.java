/*
 * Declares the typed binding for the password-reset layout. It exposes eight views (a send button,
 * code, password and phone fields, two guidelines, a back image and a request-code text) plus the
 * bound view model. The constructor stores the views handed in by the subclass. Each static
 * inflate or bind overload resolves to R.layout.user_activity_update_password, using the default
 * binding component when none is given.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.user.R;
import com.cp.user.ui.updatePassword.UpdatePasswordViewModel;
import com.noober.background.view.BLTextView;

public abstract class UserActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnSend;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  /**
   * The two guidelines carry no bindings and are held only as view references.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textRequestCode;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * Argument order must match the order in which the subclass casts views out of its bindings
   * array.
   */
  protected UserActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView btnSend, EditText editCode, EditText editPassword,
      EditText editPhone, Guideline guideLeft, Guideline guideRight, ImageView imageBack,
      TextView textRequestCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageBack = imageBack;
    this.textRequestCode = textRequestCode;
  }

  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.user_activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to anything.
    return ViewDataBinding.<UserActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.user_activity_update_password, null, false, component);
  }

  public static UserActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the result is cast to this type.
    return (UserActivityUpdatePasswordBinding)bind(component, view, R.layout.user_activity_update_password);
  }
}
