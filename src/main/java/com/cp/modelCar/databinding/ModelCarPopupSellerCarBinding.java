/*
 * Gives typed access to the seller car popup layout, holding its image and video text views as
 * final fields. There is no variable to set, so the binding only hands over views for callers to
 * wire up. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * model_car_popup_seller_car; the short forms fill in DataBindingUtil's default component. bind
 * attaches to a tree already inflated from that layout.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.modelCar.R;

public abstract class ModelCarPopupSellerCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPublishImage;

  @NonNull
  public final TextView textPublishVideo;

  /**
   * Both views are stored once; _localFieldCount is handed to the base class unchanged.
   */
  protected ModelCarPopupSellerCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPublishImage, TextView textPublishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPublishImage = textPublishImage;
    this.textPublishVideo = textPublishVideo;
  }

  @NonNull
  public static ModelCarPopupSellerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarPopupSellerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view stays unattached.
    return ViewDataBinding.<ModelCarPopupSellerCarBinding>inflateInternal(inflater, R.layout.model_car_popup_seller_car, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarPopupSellerCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarPopupSellerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<ModelCarPopupSellerCarBinding>inflateInternal(inflater, R.layout.model_car_popup_seller_car, null, false, component);
  }

  public static ModelCarPopupSellerCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarPopupSellerCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a model_car_popup_seller_car tree.
    return (ModelCarPopupSellerCarBinding)bind(component, view, R.layout.model_car_popup_seller_car);
  }
}
