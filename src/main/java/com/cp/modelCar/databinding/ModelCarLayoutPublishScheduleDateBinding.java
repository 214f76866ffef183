/*
 * Declares the binding for the model_car_layout_publish_schedule_date layout. It holds the
 * layout's views as final fields and seven bindable values: a title, plus a text, hint flag and
 * click command for each of a left and a right date. Callers get an instance through inflate or
 * bind, then push values through the abstract setters.
 * ModelCarLayoutPublishScheduleDateBindingImpl stores each value in the matching protected field
 * and later copies it into the views. The getters only read those fields back, so each returns
 * what the last setter call stored, or null before any call.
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
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.R;

public abstract class ModelCarLayoutPublishScheduleDateBinding extends ViewDataBinding {
  /**
   * A plain View rather than a TextView; ModelCarLayoutPublishScheduleDateBindingImpl only locates
   * it by id and never writes to it.
   */
  @NonNull
  public final View containerWorkplace;

  @NonNull
  public final TextView textWorkplaceDatae2;

  @NonNull
  public final TextView textWorkplaceDate1;

  /**
   * Like containerWorkplace, the Impl's executeBindings never writes to it; it is exposed only so
   * callers can reach it.
   */
  @NonNull
  public final TextView textWorkplaceLines;

  @NonNull
  public final TextView textWorkplaceTitle;

  @Bindable
  protected String mDataLeft;

  @Bindable
  protected BindingActionCommand mDataLeftClickCommand;

  /**
   * Boxed so it may be null; the Impl unboxes null to false when it picks the text color of
   * textWorkplaceDate1.
   */
  @Bindable
  protected Boolean mDataLeftIsHint;

  @Bindable
  protected String mDataRight;

  @Bindable
  protected BindingActionCommand mDataRightClickCommand;

  @Bindable
  protected Boolean mDataRightIsHint;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the Impl passes 0.
   */
  protected ModelCarLayoutPublishScheduleDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerWorkplace, TextView textWorkplaceDatae2,
      TextView textWorkplaceDate1, TextView textWorkplaceLines, TextView textWorkplaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWorkplace = containerWorkplace;
    this.textWorkplaceDatae2 = textWorkplaceDatae2;
    this.textWorkplaceDate1 = textWorkplaceDate1;
    this.textWorkplaceLines = textWorkplaceLines;
    this.textWorkplaceTitle = textWorkplaceTitle;
  }

  /**
   * The Impl stores the value, marks its dirty bit and requests a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setDataLeft(@Nullable String dataLeft);

  @Nullable
  public String getDataLeft() {
    return mDataLeft;
  }

  public abstract void setDataLeftClickCommand(
      @Nullable BindingActionCommand dataLeftClickCommand);

  @Nullable
  public BindingActionCommand getDataLeftClickCommand() {
    return mDataLeftClickCommand;
  }

  public abstract void setDataLeftIsHint(@Nullable Boolean dataLeftIsHint);

  @Nullable
  public Boolean getDataLeftIsHint() {
    return mDataLeftIsHint;
  }

  public abstract void setDataRight(@Nullable String dataRight);

  @Nullable
  public String getDataRight() {
    return mDataRight;
  }

  public abstract void setDataRightClickCommand(
      @Nullable BindingActionCommand dataRightClickCommand);

  @Nullable
  public BindingActionCommand getDataRightClickCommand() {
    return mDataRightClickCommand;
  }

  public abstract void setDataRightIsHint(@Nullable Boolean dataRightIsHint);

  @Nullable
  public Boolean getDataRightIsHint() {
    return mDataRightIsHint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated layout
   * is added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.model_car_layout_publish_schedule_date and returns the binding created for
   * it, with component handed to any binding adapters that take one.
   */
  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarLayoutPublishScheduleDateBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_schedule_date, root, attachToRoot, component);
  }

  /**
   * Goes through the overload below with a null parent and attachToRoot false, so the root view
   * comes back detached and without a parent's layout params.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModelCarLayoutPublishScheduleDateBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_schedule_date, null, false, component);
  }

  /**
   * view should be the root of an inflated model_car_layout_publish_schedule_date; the binding
   * found for that layout id is cast to this type.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutPublishScheduleDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModelCarLayoutPublishScheduleDateBinding)bind(component, view, R.layout.model_car_layout_publish_schedule_date);
  }
}
