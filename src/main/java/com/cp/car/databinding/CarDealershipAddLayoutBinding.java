/*
 * Declares the binding for one labelled input row: a title TextView, an EditText, and three
 * bindable strings for title, content and hint that a concrete subclass applies to those views.
 * The static inflate and bind factories all use the car_dealership_add_layout resource, and the
 * shorter ones fill in DataBindingUtil's default component.
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.car.R;

public abstract class CarDealershipAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;
  @NonNull
  public final TextView textTitle;
  @Bindable
  protected String mTitle;
  /**
   * Holds the input text. setContent updates it both from the parent binding and from user edits,
   * and getContent is what the parent's inverse listeners read.
   */
  @Bindable
  protected String mContent;
  @Bindable
  protected String mContentHint;

  protected CarDealershipAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setContent(@Nullable String Content);

  public abstract void setContentHint(@Nullable String ContentHint);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getContentHint() {
    return mContentHint;
  }

  @NonNull
  public static CarDealershipAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDealershipAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to it; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<CarDealershipAddLayoutBinding>inflateInternal(inflater, R.layout.car_dealership_add_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarDealershipAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDealershipAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned binding's root view itself.
    return ViewDataBinding.<CarDealershipAddLayoutBinding>inflateInternal(inflater, R.layout.car_dealership_add_layout, null, false, component);
  }

  @NonNull
  public static CarDealershipAddLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDealershipAddLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which has to come from car_dealership_add_layout for the
    // cast to hold.
    return (CarDealershipAddLayoutBinding)bind(component, view, R.layout.car_dealership_add_layout);
  }
}
