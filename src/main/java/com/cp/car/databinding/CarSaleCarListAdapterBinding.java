/*
 * Describes the binding for one sale car list row: thirteen view references fixed at construction
 * and a single bindable SaleCarListItemViewModel, which a subclass sets through setViewModel. The
 * static inflate and bind methods produce an instance for the car_sale_car_list_adapter layout.
 * The overloads that lack a component argument pass DataBindingUtil's default one.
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
import com.cp.car.ui.fragment.saleCarList.SaleCarListItemViewModel;

public abstract class CarSaleCarListAdapterBinding extends ViewDataBinding {
  /**
   * The image, text and plain views are all final and set only in the constructor, in the
   * parameter order given there.
   */
  @NonNull
  public final ImageView imageCarPicture;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageUserLevel;

  @NonNull
  public final ImageView imageUserPicture;

  @NonNull
  public final ImageView imageUserType;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyLabel;

  @NonNull
  public final TextView textSeries;

  @NonNull
  public final TextView textUserLevel;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * The only bindable variable; the getter returns it as last set, and it is null before any
   * setViewModel call.
   */
  @Bindable
  protected SaleCarListItemViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass, which passes views by bindings-array
   * index. Since several views share a type, reordering either side would swap views without any
   * cast failing.
   */
  protected CarSaleCarListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCarPicture, ImageView imageType, ImageView imageUserLevel,
      ImageView imageUserPicture, ImageView imageUserType, TextView textBrand, TextView textMoney,
      TextView textMoneyLabel, TextView textSeries, TextView textUserLevel, TextView textUserName,
      View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCarPicture = imageCarPicture;
    this.imageType = imageType;
    this.imageUserLevel = imageUserLevel;
    this.imageUserPicture = imageUserPicture;
    this.imageUserType = imageUserType;
    this.textBrand = textBrand;
    this.textMoney = textMoney;
    this.textMoneyLabel = textMoneyLabel;
    this.textSeries = textSeries;
    this.textUserLevel = textUserLevel;
    this.textUserName = textUserName;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind rather than updating the
   * views during the call.
   */
  public abstract void setViewModel(@Nullable SaleCarListItemViewModel ViewModel);

  @Nullable
  public SaleCarListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarSaleCarListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarSaleCarListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the row layout, optionally into root, and casts the result to this binding type.
    return (CarSaleCarListAdapterBinding)inflateInternal(inflater, R.layout.car_sale_car_list_adapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarSaleCarListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarSaleCarListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return (CarSaleCarListAdapterBinding)inflateInternal(inflater, R.layout.car_sale_car_list_adapter, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from the row layout, using the default component.
   */
  public static CarSaleCarListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSaleCarListAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CarSaleCarListAdapterBinding)bind(bindingComponent, view, R.layout.car_sale_car_list_adapter);
  }
}
