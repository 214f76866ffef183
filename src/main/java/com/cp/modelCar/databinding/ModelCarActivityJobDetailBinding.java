/*
 * Binds the job-detail layout, R.layout.model_car_activity_job_detail, to a JobDetailViewModel and
 * exposes each view of that layout as a final, non-null field. A concrete subclass hands every
 * view to the protected constructor and implements setViewModel, which decides how a new model
 * triggers a rebind. The static factories either inflate the layout or bind an already inflated
 * root view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, and those call into ViewDataBinding with the layout id.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.widgets.shadow.ShadowConstraintLayout;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.jobDetail.JobDetailViewModel;

/**
 * Abstract so that inflate and bind return whichever subclass ViewDataBinding picks for this
 * layout id. Callers reach views through the fields and read the model through getViewModel.
 */
public abstract class ModelCarActivityJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout cardView;

  @NonNull
  public final Group groupJob;

  @NonNull
  public final Group groupModel;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageIdentification;

  @NonNull
  public final ImageView imageModelType;

  @NonNull
  public final ImageView imageUserPicture;

  @NonNull
  public final ImageView imageUserSex;

  @NonNull
  public final TextView textBHW;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textJobContent;

  @NonNull
  public final TextView textJobContentTitle;

  @NonNull
  public final TextView textJobDetail;

  @NonNull
  public final TextView textLv;

  @NonNull
  public final TextView textModelContent;

  @NonNull
  public final TextView textModelName;

  @NonNull
  public final TextView textModelNeed;

  @NonNull
  public final TextView textModelNeedTitle;

  @NonNull
  public final TextView textRecruitingCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserTitle;

  @NonNull
  public final TextView textWorkplace;

  @NonNull
  public final View viewUserClick;

  @Bindable
  protected JobDetailViewModel mViewModel;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding. Each view argument is stored as
   * given and in the same order, so a subclass must pass them in this exact parameter order or
   * fields will point at the wrong views.
   */
  protected ModelCarActivityJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowConstraintLayout cardView, Group groupJob, Group groupModel, Guideline guideLineEnd,
      Guideline guideLineStart, ImageView imageChat, ImageView imageIdentification,
      ImageView imageModelType, ImageView imageUserPicture, ImageView imageUserSex,
      TextView textBHW, TextView textHeight, TextView textJobContent,
      TextView textJobContentTitle, TextView textJobDetail, TextView textLv,
      TextView textModelContent, TextView textModelName, TextView textModelNeed,
      TextView textModelNeedTitle, TextView textRecruitingCount, TextView textTime,
      TextView textTitle, TextView textUserName, TextView textUserTitle, TextView textWorkplace,
      View viewUserClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.groupJob = groupJob;
    this.groupModel = groupModel;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imageChat = imageChat;
    this.imageIdentification = imageIdentification;
    this.imageModelType = imageModelType;
    this.imageUserPicture = imageUserPicture;
    this.imageUserSex = imageUserSex;
    this.textBHW = textBHW;
    this.textHeight = textHeight;
    this.textJobContent = textJobContent;
    this.textJobContentTitle = textJobContentTitle;
    this.textJobDetail = textJobDetail;
    this.textLv = textLv;
    this.textModelContent = textModelContent;
    this.textModelName = textModelName;
    this.textModelNeed = textModelNeed;
    this.textModelNeedTitle = textModelNeedTitle;
    this.textRecruitingCount = textRecruitingCount;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textUserName = textUserName;
    this.textUserTitle = textUserTitle;
    this.textWorkplace = textWorkplace;
    this.viewUserClick = viewUserClick;
  }

  /**
   * Left abstract because storing the model, marking bindings dirty and requesting a rebind all
   * depend on the expressions that the concrete subclass evaluates.
   */
  public abstract void setViewModel(@Nullable JobDetailViewModel viewModel);

  @Nullable
  public JobDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ModelCarActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, which is typed through the
    // generic argument.
    return ViewDataBinding.<ModelCarActivityJobDetailBinding>inflateInternal(inflater, R.layout.model_car_activity_job_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ModelCarActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModelCarActivityJobDetailBinding>inflateInternal(inflater, R.layout.model_car_activity_job_detail, null, false, component);
  }

  /**
   * The view must be the root of a model_car_activity_job_detail layout, because the lookup is
   * keyed by that layout id.
   */
  public static ModelCarActivityJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityJobDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the lookup for this layout id yields this class or a subclass of
    // it.
    return (ModelCarActivityJobDetailBinding)bind(component, view, R.layout.model_car_activity_job_detail);
  }
}
