/*
 * Entry points for the model_car_job_detail_layout_recruit_info layout. The inflate overloads
 * create the layout and its binding together, and the bind overloads attach a binding to a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.modelCar.R;

public abstract class ModelCarJobDetailLayoutRecruitInfoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observables the subclass tracks; the Impl passes 0.
   */
  protected ModelCarJobDetailLayoutRecruitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModelCarJobDetailLayoutRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarJobDetailLayoutRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ModelCarJobDetailLayoutRecruitInfoBinding>inflateInternal(inflater, R.layout.model_car_job_detail_layout_recruit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarJobDetailLayoutRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarJobDetailLayoutRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ModelCarJobDetailLayoutRecruitInfoBinding>inflateInternal(inflater, R.layout.model_car_job_detail_layout_recruit_info, null, false, component);
  }

  public static ModelCarJobDetailLayoutRecruitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarJobDetailLayoutRecruitInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ModelCarJobDetailLayoutRecruitInfoBinding)bind(component, view, R.layout.model_car_job_detail_layout_recruit_info);
  }
}
