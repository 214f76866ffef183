/*
 * Declares the binding for the model_car_layout_publish_schedule_input layout: a title label and
 * an EditText, with three bindable values for the title, the edited content and the input type.
 * ModelCarLayoutPublishScheduleInputBindingImpl implements the abstract setters and also writes
 * text typed into textWorkplaceContent back through setContent. As a result, getContent reflects
 * user edits as well as values set in code. Instances come from the inflate and bind factories.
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

public abstract class ModelCarLayoutPublishScheduleInputBinding extends ViewDataBinding {
  @NonNull
  public final View containerWorkplace;

  /**
   * An editable field whose text the Impl binds two-way to mContent.
   */
  @NonNull
  public final EditText textWorkplaceContent;

  @NonNull
  public final TextView textWorkplaceTitle;

  @Bindable
  protected String mContent;

  /**
   * A boxed Integer, so it may be null; the Impl unboxes null to 0 before calling
   * EditText.setInputType.
   */
  @Bindable
  protected Integer mInputType;

  @Bindable
  protected String mTitle;

  protected ModelCarLayoutPublishScheduleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerWorkplace, EditText textWorkplaceContent,
      TextView textWorkplaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWorkplace = containerWorkplace;
    this.textWorkplaceContent = textWorkplaceContent;
    this.textWorkplaceTitle = textWorkplaceTitle;
  }

  public abstract void setContent(@Nullable String content);

  /**
   * After the user types, this returns the edited text, because the Impl's listener calls
   * setContent; before any set or edit it returns null.
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setInputType(@Nullable Integer inputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; the default
   * DataBindingComponent is passed on.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishScheduleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.model_car_layout_publish_schedule_input and returns the binding created
    // for it; component reaches any binding adapters that take one.
    return ViewDataBinding.<ModelCarLayoutPublishScheduleInputBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_schedule_input, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarLayoutPublishScheduleInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishScheduleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModelCarLayoutPublishScheduleInputBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_schedule_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutPublishScheduleInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModelCarLayoutPublishScheduleInputBinding)bind(component, view, R.layout.model_car_layout_publish_schedule_input);
  }
}
