/*
 * Abstract binding for the notice-job header row. It holds final references to nine views, the
 * current MainNoticeItemViewModel, and static factories that either inflate the layout resource or
 * bind a view that is already inflated. Subclasses implement setViewModel. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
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
import com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel;

public abstract class ModelCarAdapterMainHeaderNoticeJobBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageIdentification;
  @NonNull
  public final ImageView imageUserPicture;
  @NonNull
  public final ImageView imageUserSex;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView textInfo1;
  @NonNull
  public final TextView textInfo2;
  @NonNull
  public final TextView textInfo3;
  @NonNull
  public final TextView textLv;
  @NonNull
  public final TextView textTitle;

  @Bindable
  protected MainNoticeItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observables the subclass tracks.
   */
  protected ModelCarAdapterMainHeaderNoticeJobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIdentification, ImageView imageUserPicture,
      ImageView imageUserSex, TextView text1, TextView textInfo1, TextView textInfo2,
      TextView textInfo3, TextView textLv, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIdentification = imageIdentification;
    this.imageUserPicture = imageUserPicture;
    this.imageUserSex = imageUserSex;
    this.text1 = text1;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textLv = textLv;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable MainNoticeItemViewModel viewModel);

  @Nullable
  public MainNoticeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarAdapterMainHeaderNoticeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notice-job layout. With attachToRoot false, root only supplies layout
    // parameters and the row is not added to it.
    return ViewDataBinding.<ModelCarAdapterMainHeaderNoticeJobBinding>inflateInternal(inflater, R.layout.model_car_adapter_main_header_notice_job, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarAdapterMainHeaderNoticeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is inflated without layout parameters from any
    // parent.
    return ViewDataBinding.<ModelCarAdapterMainHeaderNoticeJobBinding>inflateInternal(inflater, R.layout.model_car_adapter_main_header_notice_job, null, false, component);
  }

  public static ModelCarAdapterMainHeaderNoticeJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeJobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from this
    // layout.
    return (ModelCarAdapterMainHeaderNoticeJobBinding)bind(component, view, R.layout.model_car_adapter_main_header_notice_job);
  }
}
