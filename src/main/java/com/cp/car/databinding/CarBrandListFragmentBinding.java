/*
 * Binds the list screen layout, car_brand_list_fragment, to a BrandsListViewModel. It exposes a
 * VRecyclerView and two FrameLayouts, layoutStickybar and layoutRightIndex, for callers to use
 * directly. All static factories end in ViewDataBinding.inflateInternal or bind with this layout
 * resource. The model is kept in mViewModel, which the subclass's setViewModel writes and
 * getViewModel reads.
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
import android.widget.FrameLayout;

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.car.R;
import com.cp.car.ui.fragment.brandsList.BrandsListViewModel;

/**
 * Abstract; the concrete class decides which model values reach the recycler view.
 */
public abstract class CarBrandListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRightIndex;

  @NonNull
  public final FrameLayout layoutStickybar;

  /**
   * Receives the model's adapter and item view-type mapping during each rebind in the concrete
   * class.
   */
  @NonNull
  public final VRecyclerView vRecyclerView;

  @Bindable
  protected BrandsListViewModel mViewModel;

  /**
   * The views are only stored; being final, they cannot be replaced after construction.
   */
  protected CarBrandListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutRightIndex, FrameLayout layoutStickybar,
      VRecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRightIndex = layoutRightIndex;
    this.layoutStickybar = layoutStickybar;
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * In the concrete class a null model makes the recycler view receive a null adapter and a null
   * view type.
   */
  public abstract void setViewModel(@Nullable BrandsListViewModel viewModel);

  @Nullable
  public BrandsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarBrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_brand_list_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarBrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<CarBrandListFragmentBinding>inflateInternal(inflater, R.layout.car_brand_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarBrandListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_brand_list_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CarBrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarBrandListFragmentBinding>inflateInternal(inflater, R.layout.car_brand_list_fragment, null, false, component);
  }

  public static CarBrandListFragmentBinding bind(@NonNull View view) {
    // Looks up or creates the binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CarBrandListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of car_brand_list_fragment.
    return (CarBrandListFragmentBinding)bind(component, view, R.layout.car_brand_list_fragment);
  }
}
