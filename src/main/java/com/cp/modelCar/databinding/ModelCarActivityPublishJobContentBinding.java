/*
 * Declares the typed handle for the publish-job content layout: its three views, the
 * PublishJobContentViewModel bound to it, and factories that inflate or bind that layout. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Every factory ends in a ViewDataBinding call with
 * R.layout.model_car_activity_publish_job_content. setViewModel is abstract, so the concrete
 * subclass decides how a new view model reaches the views.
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
import android.widget.EditText;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.job.content.PublishJobContentViewModel;

public abstract class ModelCarActivityPublishJobContentBinding extends ViewDataBinding {
  /**
   * Views are handed in by the subclass constructor after it has located them in the inflated
   * layout, so they are set once and never reassigned.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView textCurrentNumber;

  @NonNull
  public final TextView textTotalNumber;

  @Bindable
  protected PublishJobContentViewModel mViewModel;

  protected ModelCarActivityPublishJobContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, TextView textCurrentNumber, TextView textTotalNumber) {
    // _localFieldCount is the number of observable slots the subclass will register change
    // listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.textCurrentNumber = textCurrentNumber;
    this.textTotalNumber = textTotalNumber;
  }

  public abstract void setViewModel(@Nullable PublishJobContentViewModel viewModel);

  @Nullable
  public PublishJobContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivityPublishJobContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivityPublishJobContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModelCarActivityPublishJobContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_job_content, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivityPublishJobContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root view to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivityPublishJobContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModelCarActivityPublishJobContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_job_content, null, false, component);
  }

  public static ModelCarActivityPublishJobContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityPublishJobContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast expects ViewDataBinding.bind to return a
    // binding of this type for that layout id.
    return (ModelCarActivityPublishJobContentBinding)bind(component, view, R.layout.model_car_activity_publish_job_content);
  }
}
