/*
 * Base type for the dynamic list screen binding. It holds the single VRecyclerView and the
 * DynamicListViewModel, and offers static inflate and bind factories that all resolve to the
 * model_car_fragment_dynamic_list layout. The overloads without a component pass DataBindingUtil's
 * default component. The concrete object from inflateInternal or bind implements setViewModel and
 * performs the view updates.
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

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.list.DynamicListViewModel;

public abstract class ModelCarFragmentDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final VRecyclerView recyclerView;

  /**
   * Marked bindable so that notifyPropertyChanged(BR.viewModel) in the concrete setter reaches
   * observers of this property.
   */
  @Bindable
  protected DynamicListViewModel mViewModel;

  protected ModelCarFragmentDynamicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DynamicListViewModel viewModel);

  @Nullable
  public DynamicListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarFragmentDynamicListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentDynamicListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ModelCarFragmentDynamicListBinding>inflateInternal(inflater, R.layout.model_car_fragment_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarFragmentDynamicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentDynamicListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the root view carries no layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ModelCarFragmentDynamicListBinding>inflateInternal(inflater, R.layout.model_car_fragment_dynamic_list, null, false, component);
  }

  @NonNull
  public static ModelCarFragmentDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarFragmentDynamicListBinding bind(@NonNull View view, Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the view came from
    // model_car_fragment_dynamic_list.
    return (ModelCarFragmentDynamicListBinding)bind(component, view, R.layout.model_car_fragment_dynamic_list);
  }
}
