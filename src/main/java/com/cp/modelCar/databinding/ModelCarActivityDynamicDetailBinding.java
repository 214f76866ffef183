/*
 * Binds the dynamic detail layout to a DynamicDetailViewModel and exposes the layout's views as
 * final fields: four bottom item bindings from included layouts, a VRecyclerView and a view named
 * viewLines. All the static inflate and bind methods use the fixed layout
 * R.layout.model_car_activity_dynamic_detail. The forms without a component pass DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel, and getViewModel returns whatever
 * mViewModel holds, which is null until it is set.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.dynamicDetail.DynamicDetailViewModel;

public abstract class ModelCarActivityDynamicDetailBinding extends ViewDataBinding {

  /**
   * Each includeItem field is the child binding of one included bottom item layout. The
   * constructor assigns it once and it cannot change afterwards.
   */
  public final ModelCarLayoutDynamicDetailBottomItemBinding includeItem1;

  public final ModelCarLayoutDynamicDetailBottomItemBinding includeItem2;

  public final ModelCarLayoutDynamicDetailBottomItemBinding includeItem3;

  public final ModelCarLayoutDynamicDetailBottomItemBinding includeItem4;

  public final VRecyclerView recyclerView;

  public final View viewLines;

  @Bindable
  protected DynamicDetailViewModel mViewModel;

  protected ModelCarActivityDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModelCarLayoutDynamicDetailBottomItemBinding includeItem1,
      ModelCarLayoutDynamicDetailBottomItemBinding includeItem2,
      ModelCarLayoutDynamicDetailBottomItemBinding includeItem3,
      ModelCarLayoutDynamicDetailBottomItemBinding includeItem4, VRecyclerView recyclerView,
      View viewLines) {
    // The superclass takes the component, the root view and the count of observed local fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItem1 = includeItem1;
    this.includeItem2 = includeItem2;
    this.includeItem3 = includeItem3;
    this.includeItem4 = includeItem4;
    this.recyclerView = recyclerView;
    this.viewLines = viewLines;
  }

  public abstract void setViewModel(DynamicDetailViewModel viewModel);

  public DynamicDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ModelCarActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ModelCarActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.model_car_activity_dynamic_detail, root, attachToRoot, component);
  }

  public static ModelCarActivityDynamicDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityDynamicDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent inflates the view detached, with no layout parameters taken from a
    // container.
    return ViewDataBinding.<ModelCarActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.model_car_activity_dynamic_detail, null, false, component);
  }

  public static ModelCarActivityDynamicDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityDynamicDetailBinding bind(View view, Object component) {
    // The view must already hold this layout. The binding found for it is cast to this type.
    return (ModelCarActivityDynamicDetailBinding)bind(component, view, R.layout.model_car_activity_dynamic_detail);
  }
}
