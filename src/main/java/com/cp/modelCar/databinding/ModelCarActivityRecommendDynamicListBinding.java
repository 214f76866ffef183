/*
 * Binds the layout model_car_activity_recommend_dynamic_list to a view model. It holds the
 * layout's one FrameLayout and the current BaseViewModel, and offers static factories that either
 * inflate the layout or wrap a view that has already been inflated. Each short overload passes
 * DataBindingUtil's default component to a longer overload. That overload calls the
 * ViewDataBinding inflate or bind helper with this layout's resource id. setViewModel is abstract,
 * so the concrete subclass decides whether setting a view model schedules a rebind.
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

import com.base.ui.vm.BaseViewModel;
import com.cp.modelCar.R;

public abstract class ModelCarActivityRecommendDynamicListBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout, passed in by the subclass constructor and fixed for the life
   * of the binding.
   */
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a view
   * model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ModelCarActivityRecommendDynamicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivityRecommendDynamicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed on unchanged, so attachToRoot true adds the
    // inflated view to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivityRecommendDynamicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<ModelCarActivityRecommendDynamicListBinding>inflateInternal(inflater, R.layout.model_car_activity_recommend_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivityRecommendDynamicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-root form inflates the layout detached, passing a null root and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivityRecommendDynamicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModelCarActivityRecommendDynamicListBinding>inflateInternal(inflater, R.layout.model_car_activity_recommend_dynamic_list, null, false, component);
  }

  public static ModelCarActivityRecommendDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityRecommendDynamicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ModelCarActivityRecommendDynamicListBinding)bind(component, view, R.layout.model_car_activity_recommend_dynamic_list);
  }
}
