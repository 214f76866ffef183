/*
 * Declares the views and the single bindable viewModel of the model_car_main_adapter_entrance
 * layout, plus static inflate and bind entry points. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which either inflate the layout
 * resource or look up the binding of an existing view. setViewModel is abstract; the concrete
 * subclass reads the view model's observable values and watches them for changes.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.entrance.EntranceItemViewModel;

public abstract class ModelCarMainAdapterEntranceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline modelCarGuideline;

  @NonNull
  public final ImageView modelCarImageview2;

  /**
   * Stored here so getViewModel can return it; it should be set through setViewModel so the change
   * is marked dirty.
   */
  @Bindable
  protected EntranceItemViewModel mViewModel;

  /**
   * Receives the guideline and image view already found in the inflated layout; _localFieldCount
   * is how many observables the subclass may watch.
   */
  protected ModelCarMainAdapterEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline modelCarGuideline, ImageView modelCarImageview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelCarGuideline = modelCarGuideline;
    this.modelCarImageview2 = modelCarImageview2;
  }

  public abstract void setViewModel(@Nullable EntranceItemViewModel viewModel);

  @Nullable
  public EntranceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarMainAdapterEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarMainAdapterEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarMainAdapterEntranceBinding>inflateInternal(inflater, R.layout.model_car_main_adapter_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarMainAdapterEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarMainAdapterEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views are created detached and without parent layout parameters.
    return ViewDataBinding.<ModelCarMainAdapterEntranceBinding>inflateInternal(inflater, R.layout.model_car_main_adapter_entrance, null, false, component);
  }

  @NonNull
  public static ModelCarMainAdapterEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarMainAdapterEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from model_car_main_adapter_entrance, because that layout id is used to
    // look up the binding before the cast.
    return (ModelCarMainAdapterEntranceBinding)bind(component, view, R.layout.model_car_main_adapter_entrance);
  }
}
