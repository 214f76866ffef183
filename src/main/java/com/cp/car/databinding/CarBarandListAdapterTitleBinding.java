/*
 * Binds a single-TextView title layout, car_barand_list_adapter_title, to a TitleItemViewModel and
 * exposes that TextView as textView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource. The overloads without a
 * component forward DataBindingUtil's default one. The model is stored in mViewModel by the
 * subclass's setViewModel and read back through getViewModel.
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
import android.widget.TextView;

import com.cp.car.R;
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel;

/**
 * Abstract; the concrete class supplies setViewModel and the code that watches the model's text.
 */
public abstract class CarBarandListAdapterTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected TitleItemViewModel mViewModel;

  /**
   * The TextView is both the layout root and its only bound view; the concrete class reads it from
   * bindings[0].
   */
  protected CarBarandListAdapterTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * In the concrete class a null model clears the text and drops the watch on the previous model's
   * field.
   */
  public abstract void setViewModel(@Nullable TitleItemViewModel viewModel);

  @Nullable
  public TitleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarBarandListAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as default, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_barand_list_adapter_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarBarandListAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as part of this call.
    return ViewDataBinding.<CarBarandListAdapterTitleBinding>inflateInternal(inflater, R.layout.car_barand_list_adapter_title, root, attachToRoot, component);
  }

  @NonNull
  public static CarBarandListAdapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_barand_list_adapter_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CarBarandListAdapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root with no parent layout params.
    return ViewDataBinding.<CarBarandListAdapterTitleBinding>inflateInternal(inflater, R.layout.car_barand_list_adapter_title, null, false, component);
  }

  public static CarBarandListAdapterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CarBarandListAdapterTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view that is the root of car_barand_list_adapter_title.
    return (CarBarandListAdapterTitleBinding)bind(component, view, R.layout.car_barand_list_adapter_title);
  }
}
