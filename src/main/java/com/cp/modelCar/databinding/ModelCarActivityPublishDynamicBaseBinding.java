/*
 * Declares the base binding for R.layout.model_car_activity_publish_dynamic_base. It exposes an
 * EmoticonsEditText, two FrameLayouts, a LinearLayout and two text views, bound to a
 * BasePublishDynamicViewModel. A subclass passes each view to the constructor and implements
 * setViewModel, which decides when bindings are refreshed. The static inflate and bind overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads pass the layout id to ViewDataBinding, and bind casts the result to this type.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel;
import com.sdk.emojicon.widget.EmoticonsEditText;

public abstract class ModelCarActivityPublishDynamicBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonsEditText editContent;

  @NonNull
  public final FrameLayout layoutControl;

  @NonNull
  public final FrameLayout layoutControlHeader;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final TextView textCreateLocation;

  @NonNull
  public final TextView textPermission;

  @Bindable
  protected BasePublishDynamicViewModel mViewModel;

  /**
   * The six views are assigned in parameter order, so a subclass must pass its mapped views in
   * this same order.
   */
  protected ModelCarActivityPublishDynamicBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmoticonsEditText editContent, FrameLayout layoutControl,
      FrameLayout layoutControlHeader, LinearLayout layoutFunction, TextView textCreateLocation,
      TextView textPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.layoutControl = layoutControl;
    this.layoutControlHeader = layoutControlHeader;
    this.layoutFunction = layoutFunction;
    this.textCreateLocation = textCreateLocation;
    this.textPermission = textPermission;
  }

  /**
   * Abstract so that the subclass controls storing the model, marking it dirty and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BasePublishDynamicViewModel viewModel);

  @Nullable
  public BasePublishDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivityPublishDynamicBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the view to root to the caller; root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityPublishDynamicBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed through the generic
    // argument.
    return ViewDataBinding.<ModelCarActivityPublishDynamicBaseBinding>inflateInternal(inflater, R.layout.model_car_activity_publish_dynamic_base, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivityPublishDynamicBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityPublishDynamicBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ModelCarActivityPublishDynamicBaseBinding>inflateInternal(inflater, R.layout.model_car_activity_publish_dynamic_base, null, false, component);
  }

  public static ModelCarActivityPublishDynamicBaseBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever was registered with DataBindingUtil, possibly
    // none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityPublishDynamicBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of model_car_activity_publish_dynamic_base, or the lookup by
    // layout id will not yield this type.
    return (ModelCarActivityPublishDynamicBaseBinding)bind(component, view, R.layout.model_car_activity_publish_dynamic_base);
  }
}
