/*
 * Gives typed access to the notice list item layout: five of its views are exposed as final
 * fields, and a NoticeItemViewModel slot is filled in by a concrete subclass. The static inflate
 * overloads turn the layout resource into a binding, either against a parent ViewGroup or
 * detached. bind wraps a view tree that was already inflated from the same layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones, so
 * both paths end in the same ViewDataBinding internals.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.bulletinList.NoticeItemViewModel;

public abstract class ModelCarNoticeAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUserPicture;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textLocation;

  @Bindable
  protected NoticeItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree and are stored once; _localFieldCount
   * goes to the base class unchanged.
   */
  protected ModelCarNoticeAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageUserPicture, TextView text1, TextView text2,
      TextView text3, TextView textLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserPicture = imageUserPicture;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textLocation = textLocation;
  }

  /**
   * Abstract so that the subclass can store the model, mark it dirty and schedule the views to be
   * refreshed.
   */
  public abstract void setViewModel(@Nullable NoticeItemViewModel viewModel);

  @Nullable
  public NoticeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarNoticeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarNoticeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates model_car_notice_adapter_item; with attachToRoot false and a non-null root, root
    // only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ModelCarNoticeAdapterItemBinding>inflateInternal(inflater, R.layout.model_car_notice_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarNoticeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarNoticeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view takes no layout parameters from a container.
    return ViewDataBinding.<ModelCarNoticeAdapterItemBinding>inflateInternal(inflater, R.layout.model_car_notice_adapter_item, null, false, component);
  }

  public static ModelCarNoticeAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarNoticeAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // model_car_notice_adapter_item.
    return (ModelCarNoticeAdapterItemBinding)bind(component, view, R.layout.model_car_notice_adapter_item);
  }
}
