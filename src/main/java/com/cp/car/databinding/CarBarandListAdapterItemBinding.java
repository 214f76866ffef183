/*
 * Binds one row layout, car_barand_list_adapter_item, to a BrandsItemViewModel and exposes the
 * row's icon ImageView and title TextView to callers. Callers get an instance from the static
 * inflate or bind factories, which all end in ViewDataBinding.inflateInternal or bind with that
 * layout resource fixed. They then pass the model to setViewModel, which a concrete subclass
 * supplies. The model sits in the protected mViewModel field, which the subclass writes and
 * getViewModel reads back.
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
import com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel;

/**
 * Abstract because the rebinding logic and setViewModel come from a concrete subclass; this base
 * only holds the view references and the current model.
 */
public abstract class CarBarandListAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected BrandsItemViewModel mViewModel;

  /**
   * The child views arrive already located; _localFieldCount is how many observable fields the
   * subclass will track, passed straight to ViewDataBinding.
   */
  protected CarBarandListAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  /**
   * In the concrete class a null model is accepted and blanks the icon, title and click handling
   * on the next rebind.
   */
  public abstract void setViewModel(@Nullable BrandsItemViewModel viewModel);

  @Nullable
  public BrandsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarBarandListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_barand_list_adapter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarBarandListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarBarandListAdapterItemBinding>inflateInternal(inflater, R.layout.car_barand_list_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarBarandListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root carries no parent layout params
    // until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_barand_list_adapter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CarBarandListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarBarandListAdapterItemBinding>inflateInternal(inflater, R.layout.car_barand_list_adapter_item, null, false, component);
  }

  public static CarBarandListAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CarBarandListAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of car_barand_list_adapter_item; a view from
    // another layout does not produce this binding type.
    return (CarBarandListAdapterItemBinding)bind(component, view, R.layout.car_barand_list_adapter_item);
  }
}
