/*
 * Declares the binding for the model_car_layout_publish_schedule_text layout. It exposes a
 * container, a more icon, a content text and a title as final fields, plus four bindable values: a
 * click command, the content, a content hint flag and the title. The setters are abstract and left
 * to a subclass, while each getter returns the protected field that the subclass's setter stores,
 * or null until one has been set. The static inflate and bind methods tie instances to
 * R.layout.model_car_layout_publish_schedule_text and fall back to the default
 * DataBindingComponent when none is given.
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

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.R;

public abstract class ModelCarLayoutPublishScheduleTextBinding extends ViewDataBinding {
  @NonNull
  public final View containerWorkplace;

  @NonNull
  public final ImageView imageWorkplaceMore;

  @NonNull
  public final TextView textWorkplaceContent;

  @NonNull
  public final TextView textWorkplaceTitle;

  @Bindable
  protected BindingActionCommand mClickCommand;

  @Bindable
  protected String mContent;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mContentIsHint;

  @Bindable
  protected String mTitle;

  /**
   * Takes the views in the order containerWorkplace, imageWorkplaceMore, textWorkplaceContent,
   * textWorkplaceTitle, and a subclass must pass its mapped views in that order.
   */
  protected ModelCarLayoutPublishScheduleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerWorkplace, ImageView imageWorkplaceMore,
      TextView textWorkplaceContent, TextView textWorkplaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWorkplace = containerWorkplace;
    this.imageWorkplaceMore = imageWorkplaceMore;
    this.textWorkplaceContent = textWorkplaceContent;
    this.textWorkplaceTitle = textWorkplaceTitle;
  }

  public abstract void setClickCommand(@Nullable BindingActionCommand clickCommand);

  @Nullable
  public BindingActionCommand getClickCommand() {
    return mClickCommand;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContentIsHint(@Nullable Boolean contentIsHint);

  @Nullable
  public Boolean getContentIsHint() {
    return mContentIsHint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is false, root is used only for layout params; the default component is
   * forwarded.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishScheduleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarLayoutPublishScheduleTextBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_schedule_text, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without parent layout params.
   */
  @NonNull
  public static ModelCarLayoutPublishScheduleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishScheduleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModelCarLayoutPublishScheduleTextBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_schedule_text, null, false, component);
  }

  @NonNull
  public static ModelCarLayoutPublishScheduleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for this layout id; component is handed to
   * binding adapters that take one.
   */
  @Deprecated
  public static ModelCarLayoutPublishScheduleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModelCarLayoutPublishScheduleTextBinding)bind(component, view, R.layout.model_car_layout_publish_schedule_text);
  }
}
