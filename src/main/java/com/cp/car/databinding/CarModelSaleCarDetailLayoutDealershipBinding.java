/*
 * Describes a binding for the dealership detail layout. It holds six TextView references fixed at
 * construction and five bindable values, a click command and four strings, which a subclass writes
 * through the abstract setters. The getters only return the stored fields, so each one is null
 * until its setter has run. The static inflate and bind methods produce an instance for the layout
 * resource car_model_sale_car_detail_layout_dealership. Each overload without a component argument
 * forwards DataBindingUtil's default component to the overload that takes one.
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

import com.base.binding.command.BindingActionCommand;
import com.cp.car.R;

public abstract class CarModelSaleCarDetailLayoutDealershipBinding extends ViewDataBinding {
  /**
   * These are final view references assigned once in the constructor; the subclass supplies them
   * from its bindings array, so they stay the same for the life of the binding.
   */
  @NonNull
  public final TextView textDealershipAddress;

  @NonNull
  public final TextView textDealershipAddressLabel;

  @NonNull
  public final TextView textDealershipBrand;

  @NonNull
  public final TextView textDealershipName;

  @NonNull
  public final TextView textDealershipTelephone;

  @NonNull
  public final TextView textDealershipTelephoneValue;

  /**
   * Bindable state that backs the getters below; only the subclass setters write these fields.
   */
  @Bindable
  protected BindingActionCommand mClickItem;

  @Bindable
  protected String mBranch;

  @Bindable
  protected String mTelephone;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mStoreName;

  /**
   * The local field count goes to ViewDataBinding and sets how many observable slots the binding
   * can watch; the dealership subclass passes 0.
   */
  protected CarModelSaleCarDetailLayoutDealershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textDealershipAddress, TextView textDealershipAddressLabel,
      TextView textDealershipBrand, TextView textDealershipName, TextView textDealershipTelephone,
      TextView textDealershipTelephoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDealershipAddress = textDealershipAddress;
    this.textDealershipAddressLabel = textDealershipAddressLabel;
    this.textDealershipBrand = textDealershipBrand;
    this.textDealershipName = textDealershipName;
    this.textDealershipTelephone = textDealershipTelephone;
    this.textDealershipTelephoneValue = textDealershipTelephoneValue;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setClickItem(@Nullable BindingActionCommand ClickItem);

  @Nullable
  public BindingActionCommand getClickItem() {
    return mClickItem;
  }

  public abstract void setBranch(@Nullable String Branch);

  @Nullable
  public String getBranch() {
    return mBranch;
  }

  public abstract void setTelephone(@Nullable String Telephone);

  @Nullable
  public String getTelephone() {
    return mTelephone;
  }

  public abstract void setAddress(@Nullable String Address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setStoreName(@Nullable String StoreName);

  @Nullable
  public String getStoreName() {
    return mStoreName;
  }

  @NonNull
  public static CarModelSaleCarDetailLayoutDealershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelSaleCarDetailLayoutDealershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource, optionally into root, and the result is cast
    // to this binding type.
    return (CarModelSaleCarDetailLayoutDealershipBinding)inflateInternal(inflater, R.layout.car_model_sale_car_detail_layout_dealership, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarModelSaleCarDetailLayoutDealershipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarModelSaleCarDetailLayoutDealershipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // binding's root view itself.
    return (CarModelSaleCarDetailLayoutDealershipBinding)inflateInternal(inflater, R.layout.car_model_sale_car_detail_layout_dealership, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static CarModelSaleCarDetailLayoutDealershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarModelSaleCarDetailLayoutDealershipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CarModelSaleCarDetailLayoutDealershipBinding)bind(bindingComponent, view, R.layout.car_model_sale_car_detail_layout_dealership);
  }
}
