/*
 * Gives typed access to the views of the model_car_layout_main_header layout and holds the
 * bindable MainListViewModel that drives it. The static inflate and bind methods all resolve to
 * that one layout resource, using DataBindingUtil's default component when the caller passes none.
 * The returned object is the concrete subclass, which fills the view fields and implements
 * setViewModel to schedule a rebind. getViewModel only reads the stored field.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.MainListViewModel;

public abstract class ModelCarLayoutMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEntrance;

  @NonNull
  public final View viewTemp;

  /**
   * Written by the subclass's setViewModel, which then fires a change notification under the
   * property id BR.viewModel.
   */
  @Bindable
  protected MainListViewModel mViewModel;

  /**
   * The subclass has already located both views before calling this. The _localFieldCount argument
   * is 0 there, so no observable fields are tracked.
   */
  protected ModelCarLayoutMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEntrance, View viewTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEntrance = rvEntrance;
    this.viewTemp = viewTemp;
  }

  public abstract void setViewModel(@Nullable MainListViewModel viewModel);

  @Nullable
  public MainListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarLayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Per LayoutInflater rules, the inflated layout is added to root only when attachToRoot is
    // true. A null root attaches nothing.
    return ViewDataBinding.<ModelCarLayoutMainHeaderBinding>inflateInternal(inflater, R.layout.model_car_layout_main_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModelCarLayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and false, so the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ModelCarLayoutMainHeaderBinding>inflateInternal(inflater, R.layout.model_car_layout_main_header, null, false, bindingComponent);
  }

  public static ModelCarLayoutMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutMainHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (ModelCarLayoutMainHeaderBinding)bind(bindingComponent, view, R.layout.model_car_layout_main_header);
  }
}
