/*
 * Declares the typed handle for the publish-job schedule layout: it holds the bindings of its two
 * included rows and the BasePublishJobViewModel bound to it, and offers factories that inflate or
 * bind that layout. Each overload without a component passes DataBindingUtil's default component
 * to the overload that takes one. Every factory ends in a ViewDataBinding call with
 * R.layout.model_car_activity_publish_job_schedule. setViewModel is abstract and left to the
 * subclass.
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

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.job.BasePublishJobViewModel;

public abstract class ModelCarActivityPublishJobScheduleBinding extends ViewDataBinding {
  /**
   * Bindings of the included layouts rather than plain views, so the caller can reach each row's
   * own fields and setters through them.
   */
  @NonNull
  public final ModelCarLayoutPublishScheduleDateBinding includeSchedule;

  @NonNull
  public final ModelCarLayoutPublishScheduleTextBinding includeWorkplace;

  @Bindable
  protected BasePublishJobViewModel mViewModel;

  protected ModelCarActivityPublishJobScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModelCarLayoutPublishScheduleDateBinding includeSchedule,
      ModelCarLayoutPublishScheduleTextBinding includeWorkplace) {
    // _localFieldCount is the number of observable slots the subclass will use, including the
    // slots that watch the two included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSchedule = includeSchedule;
    this.includeWorkplace = includeWorkplace;
  }

  public abstract void setViewModel(@Nullable BasePublishJobViewModel viewModel);

  @Nullable
  public BasePublishJobViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivityPublishJobScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivityPublishJobScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModelCarActivityPublishJobScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_job_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivityPublishJobScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root view to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivityPublishJobScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModelCarActivityPublishJobScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_job_schedule, null, false, component);
  }

  public static ModelCarActivityPublishJobScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityPublishJobScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast expects ViewDataBinding.bind to return a
    // binding of this type for that layout id.
    return (ModelCarActivityPublishJobScheduleBinding)bind(component, view, R.layout.model_car_activity_publish_job_schedule);
  }
}
