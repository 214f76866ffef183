/*
 * Gives typed access to the publish popup layout, exposing its three text views for image, shop
 * and video as final fields. It declares no view model setter, so callers use it only to reach
 * those views and attach their own listeners. The inflate overloads turn
 * model_car_popup_main_publish into a binding, either against a parent ViewGroup or detached. The
 * overloads without a component argument pass DataBindingUtil's default component on, and bind
 * wraps a tree already inflated from the same layout.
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

public abstract class ModelCarPopupMainPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPublishImage;

  @NonNull
  public final TextView textPublishShop;

  @NonNull
  public final TextView textPublishVideo;

  /**
   * _localFieldCount is passed straight to the base class; the three views are stored once and
   * never replaced.
   */
  protected ModelCarPopupMainPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPublishImage, TextView textPublishShop,
      TextView textPublishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPublishImage = textPublishImage;
    this.textPublishShop = textPublishShop;
    this.textPublishVideo = textPublishVideo;
  }

  @NonNull
  public static ModelCarPopupMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarPopupMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only, and the popup view is not
    // added to it.
    return ViewDataBinding.<ModelCarPopupMainPublishBinding>inflateInternal(inflater, R.layout.model_car_popup_main_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarPopupMainPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarPopupMainPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<ModelCarPopupMainPublishBinding>inflateInternal(inflater, R.layout.model_car_popup_main_publish, null, false, component);
  }

  public static ModelCarPopupMainPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarPopupMainPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from model_car_popup_main_publish.
    return (ModelCarPopupMainPublishBinding)bind(component, view, R.layout.model_car_popup_main_publish);
  }
}
