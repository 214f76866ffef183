/*
 * Declares the view handles and the view model slot for the model notice card layout, and offers
 * the ways to obtain a binding for it. Every inflate and bind overload ends in the data binding
 * library with the layout model_car_adapter_main_header_notice_model and casts the result to this
 * type. The subclass locates the views and implements setViewModel.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel;

public abstract class ModelCarAdapterMainHeaderNoticeModelBinding extends ViewDataBinding {
  // views
  public final ImageView imageIdentification;
  /**
   * Views are final and assigned once by the constructor; callers read them directly.
   */
  public final ImageView imageUserPicture;
  public final ImageView imageUserSex;
  public final TextView text1;
  public final TextView textInfo1;
  public final TextView textInfo2;
  public final TextView textInfo3;
  public final TextView textState;
  public final TextView textTitle;
  // variables
  @Bindable
  protected MainNoticeItemViewModel mViewModel;

  /**
   * Receives each view already located by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ModelCarAdapterMainHeaderNoticeModelBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageIdentification, ImageView imageUserPicture,
      ImageView imageUserSex, TextView text1, TextView textInfo1, TextView textInfo2,
      TextView textInfo3, TextView textState, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIdentification = imageIdentification;
    this.imageUserPicture = imageUserPicture;
    this.imageUserSex = imageUserSex;
    this.text1 = text1;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textState = textState;
    this.textTitle = textTitle;
  }
  /**
   * The subclass implements this; its version stores the model, marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(MainNoticeItemViewModel viewModel);
  public MainNoticeItemViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Inflates with the default binding component. root supplies layout parameters and, when
   * attachToRoot is true, becomes the parent of the inflated view.
   */
  public static ModelCarAdapterMainHeaderNoticeModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ModelCarAdapterMainHeaderNoticeModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_main_header_notice_model, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the view is neither attached nor given layout parameters from a
   * parent.
   */
  public static ModelCarAdapterMainHeaderNoticeModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeModelBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ModelCarAdapterMainHeaderNoticeModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_main_header_notice_model, null, false, component);
  }
  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ModelCarAdapterMainHeaderNoticeModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeModelBinding bind(View view,
      Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ModelCarAdapterMainHeaderNoticeModelBinding)bind(component, view, R.layout.model_car_adapter_main_header_notice_model);
  }
}
