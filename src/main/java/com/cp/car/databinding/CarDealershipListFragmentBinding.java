/*
 * Abstract binding for the car_dealership_list_fragment layout: typed access to its VRecyclerView
 * plus the ListDealershipViewModel that the Impl subclass binds. Every static factory reaches
 * ViewDataBinding's inflateInternal or bind with the same layout id and casts the result. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A caller inflates,
 * then calls setViewModel, after which the Impl passes the view model's adapter and commands to
 * the recycler view.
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

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.car.R;
import com.cp.car.ui.fragment.dealershipList.ListDealershipViewModel;

/**
 * Binding for the 4S store list: one recycler view and a view model variable.
 */
public abstract class CarDealershipListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VRecyclerView vRecyclerView;

  /**
   * May be null until setViewModel is called. It is written only through that setter.
   */
  @Bindable
  protected ListDealershipViewModel mViewModel;

  /**
   * The recycler view is fixed here and never reassigned.
   */
  protected CarDealershipListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VRecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * The Impl stores the value, sets its dirty bit and requests a rebind. Passing null makes the
   * next pass call initVRecyclerView with null arguments.
   */
  public abstract void setViewModel(@Nullable ListDealershipViewModel ViewModel);

  @Nullable
  public ListDealershipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In onCreateView, pass the container with false, because the fragment manager attaches the
   * view.
   */
  @NonNull
  public static CarDealershipListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDealershipListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource maps to this binding class.
    return (CarDealershipListFragmentBinding)inflateInternal(inflater, R.layout.car_dealership_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarDealershipListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDealershipListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root keeps its XML layout params
    // unconverted and must be added to a parent by the caller.
    return (CarDealershipListFragmentBinding)inflateInternal(inflater, R.layout.car_dealership_list_fragment, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from car_dealership_list_fragment.
   */
  public static CarDealershipListFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from car_dealership_list_fragment for the
    // cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDealershipListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CarDealershipListFragmentBinding)bind(bindingComponent, view, R.layout.car_dealership_list_fragment);
  }
}
