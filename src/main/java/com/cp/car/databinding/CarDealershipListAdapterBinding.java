/*
 * Abstract binding for the car_dealership_list_adapter row layout. It exposes the six row views as
 * final fields and holds the ListDealershipItemViewModel variable, while the Impl subclass
 * supplies setViewModel and the dirty-flag rebinding. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.car.R;
import com.cp.car.ui.fragment.dealershipList.ListDealershipItemViewModel;

public abstract class CarDealershipListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textApprovedState;

  @NonNull
  public final TextView textBusinessName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhoneNumber;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until the first set.
   */
  @Bindable
  protected ListDealershipItemViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass. _localFieldCount tells the base class how
   * many observables it may register, and the Impl passes 7.
   */
  protected CarDealershipListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, TextView textAddress, TextView textApprovedState,
      TextView textBusinessName, TextView textName, TextView textPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textAddress = textAddress;
    this.textApprovedState = textApprovedState;
    this.textBusinessName = textBusinessName;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
  }

  public abstract void setViewModel(@Nullable ListDealershipItemViewModel viewModel);

  @Nullable
  public ListDealershipItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static CarDealershipListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDealershipListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument gives the typed result, so no cast is written here.
    return ViewDataBinding.<CarDealershipListAdapterBinding>inflateInternal(inflater, R.layout.car_dealership_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CarDealershipListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDealershipListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against one, and the caller
    // must attach the view itself.
    return ViewDataBinding.<CarDealershipListAdapterBinding>inflateInternal(inflater, R.layout.car_dealership_list_adapter, null, false, component);
  }

  public static CarDealershipListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDealershipListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from car_dealership_list_adapter, because the
    // base bind creates the binding class mapped to that layout id.
    return (CarDealershipListAdapterBinding)bind(component, view, R.layout.car_dealership_list_adapter);
  }
}
