/*
 * Declares the single icon view and the view model slot for the "more" notice card layout, and
 * offers the ways to obtain a binding for it. Every inflate and bind overload goes to the data
 * binding library with the layout model_car_adapter_main_header_notice_more and casts the result
 * to this type.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel;

public abstract class ModelCarAdapterMainHeaderNoticeMoreBinding extends ViewDataBinding {
  // views
  public final ImageView imageIcon;
  // variables
  @Bindable
  protected MainNoticeItemViewModel mViewModel;

  /**
   * Stores the icon view that the subclass located; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ModelCarAdapterMainHeaderNoticeMoreBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
  }
  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(MainNoticeItemViewModel viewModel);
  public MainNoticeItemViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * root provides layout parameters and, when attachToRoot is true, becomes the parent of the new
   * view.
   */
  public static ModelCarAdapterMainHeaderNoticeMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ModelCarAdapterMainHeaderNoticeMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_main_header_notice_more, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the view is detached and gets no parent layout parameters.
   */
  public static ModelCarAdapterMainHeaderNoticeMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeMoreBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ModelCarAdapterMainHeaderNoticeMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_main_header_notice_more, null, false, component);
  }
  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static ModelCarAdapterMainHeaderNoticeMoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ModelCarAdapterMainHeaderNoticeMoreBinding bind(View view,
      Object component) {
    return (ModelCarAdapterMainHeaderNoticeMoreBinding)bind(component, view, R.layout.model_car_adapter_main_header_notice_more);
  }
}
