/*
 * Declares the abstract binding for the publish-job layout. It holds the nested bindings of six
 * included sub-layouts and the bindable view model, and leaves setViewModel to a subclass. Its
 * static inflate and bind factories all resolve to R.layout.model_car_activity_publish_job. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.job.BasePublishJobViewModel;

public abstract class ModelCarActivityPublishJobBinding extends ViewDataBinding {
  /**
   * Nested bindings of the included layouts, set once in the constructor; the same binding types
   * serve several includes, so the field name, not the type, tells them apart.
   */
  public final ModelCarLayoutPublishScheduleInputBinding includeActivityName;

  public final ModelCarLayoutPublishScheduleTextBinding includeJobContent;

  public final ModelCarLayoutPublishScheduleTextBinding includeModelContent;

  public final ModelCarLayoutPublishScheduleInputBinding includeRecruitingCount;

  public final ModelCarLayoutPublishScheduleDateBinding includeSchedule;

  public final ModelCarLayoutPublishScheduleTextBinding includeWorkplace;

  @Bindable
  protected BasePublishJobViewModel mViewModel;

  protected ModelCarActivityPublishJobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModelCarLayoutPublishScheduleInputBinding includeActivityName,
      ModelCarLayoutPublishScheduleTextBinding includeJobContent,
      ModelCarLayoutPublishScheduleTextBinding includeModelContent,
      ModelCarLayoutPublishScheduleInputBinding includeRecruitingCount,
      ModelCarLayoutPublishScheduleDateBinding includeSchedule,
      ModelCarLayoutPublishScheduleTextBinding includeWorkplace) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeActivityName = includeActivityName;
    this.includeJobContent = includeJobContent;
    this.includeModelContent = includeModelContent;
    this.includeRecruitingCount = includeRecruitingCount;
    this.includeSchedule = includeSchedule;
    this.includeWorkplace = includeWorkplace;
  }

  /**
   * getViewModel only returns what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(BasePublishJobViewModel viewModel);

  public BasePublishJobViewModel getViewModel() {
    return mViewModel;
  }

  public static ModelCarActivityPublishJobBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityPublishJobBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ModelCarActivityPublishJobBinding>inflateInternal(inflater, R.layout.model_car_activity_publish_job, root, attachToRoot, component);
  }

  public static ModelCarActivityPublishJobBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityPublishJobBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ModelCarActivityPublishJobBinding>inflateInternal(inflater, R.layout.model_car_activity_publish_job, null, false, component);
  }

  public static ModelCarActivityPublishJobBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityPublishJobBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from this layout, since the base bind picks
    // the binding class from the layout id.
    return (ModelCarActivityPublishJobBinding)bind(component, view, R.layout.model_car_activity_publish_job);
  }
}
