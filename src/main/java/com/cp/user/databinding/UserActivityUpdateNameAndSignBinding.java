/*
 * Declares the typed binding for the update-name-and-sign layout. It exposes the layout's single
 * EditText and the bound view model. Its static factories either inflate the layout or attach to
 * an existing view. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.user_activity_update_name_and_sign, using the default binding component when
 * none is given. The concrete subclass supplies setViewModel and the binding logic.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cp.user.R;
import com.cp.user.ui.updateUserInfo.updateNameAndSig.viewModel.UpdateNameAndSignViewModel;

public abstract class UserActivityUpdateNameAndSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @Bindable
  protected UpdateNameAndSignViewModel mViewModel;

  protected UserActivityUpdateNameAndSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setViewModel(@Nullable UpdateNameAndSignViewModel viewModel);

  @Nullable
  public UpdateNameAndSignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityUpdateNameAndSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUpdateNameAndSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityUpdateNameAndSignBinding>inflateInternal(inflater, R.layout.user_activity_update_name_and_sign, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUpdateNameAndSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUpdateNameAndSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<UserActivityUpdateNameAndSignBinding>inflateInternal(inflater, R.layout.user_activity_update_name_and_sign, null, false, component);
  }

  public static UserActivityUpdateNameAndSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUpdateNameAndSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the result is cast to this type.
    return (UserActivityUpdateNameAndSignBinding)bind(component, view, R.layout.user_activity_update_name_and_sign);
  }
}
