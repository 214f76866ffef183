/*
 * Declares the typed binding for lib_provider_user_type_layout: five view fields set once in the
 * constructor and six bindable variables for job and model display. Each variable has a getter
 * here, but its setter is abstract. A subclass supplies the setter and must store the value in the
 * matching field for the getter to return it. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which use this layout id.
 */
package com.cp.provider.databinding;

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

import com.cp.provider.R;

public abstract class LibProviderUserTypeLayoutBinding extends android.databinding.ViewDataBinding {
  /**
   * View fields are final and non-null. The constructor takes them in the order job icon, job
   * type, model type, job number text, model name text.
   */
  @NonNull
  public final android.widget.ImageView imageJobIcon;

  @NonNull
  public final android.widget.ImageView imageJobType;

  @NonNull
  public final android.widget.ImageView imageModelType;

  @NonNull
  public final android.widget.TextView textJobNumber;

  @NonNull
  public final android.widget.TextView textModelName;

  /**
   * Every variable is a boxed type, so each starts as null and its getter returns null until a
   * setter stores a value.
   */
  @Bindable
  protected Boolean mIsJob;

  @Bindable
  protected Boolean mIsModel;

  @Bindable
  protected String mDataJobGrade;

  @Bindable
  protected String mDataModelText;

  /**
   * The model background is held as an Integer while the text colour below is a String.
   */
  @Bindable
  protected Integer mDataModelBG;

  @Bindable
  protected String mDataModelTextColor;

  protected LibProviderUserTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageJobIcon, ImageView imageJobType, ImageView imageModelType,
      TextView textJobNumber, TextView textModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageJobIcon = imageJobIcon;
    this.imageJobType = imageJobType;
    this.imageModelType = imageModelType;
    this.textJobNumber = textJobNumber;
    this.textModelName = textModelName;
  }

  /**
   * The getters below only read the protected fields that these abstract setters are expected to
   * fill.
   */
  public abstract void setIsJob(@Nullable Boolean isJob);

  @Nullable
  public Boolean getIsJob() {
    return mIsJob;
  }

  public abstract void setIsModel(@Nullable Boolean isModel);

  @Nullable
  public Boolean getIsModel() {
    return mIsModel;
  }

  public abstract void setDataJobGrade(@Nullable String dataJobGrade);

  @Nullable
  public String getDataJobGrade() {
    return mDataJobGrade;
  }

  public abstract void setDataModelText(@Nullable String dataModelText);

  @Nullable
  public String getDataModelText() {
    return mDataModelText;
  }

  public abstract void setDataModelBG(@Nullable Integer dataModelBG);

  @Nullable
  public Integer getDataModelBG() {
    return mDataModelBG;
  }

  public abstract void setDataModelTextColor(@Nullable String dataModelTextColor);

  @Nullable
  public String getDataModelTextColor() {
    return mDataModelTextColor;
  }

  @NonNull
  public static LibProviderUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LibProviderUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root is used only for
    // layout parameters.
    return ViewDataBinding.<LibProviderUserTypeLayoutBinding>inflateInternal(inflater, R.layout.lib_provider_user_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibProviderUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LibProviderUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is not attached to any parent.
    return ViewDataBinding.<LibProviderUserTypeLayoutBinding>inflateInternal(inflater, R.layout.lib_provider_user_type_layout, null, false, component);
  }

  public static LibProviderUserTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LibProviderUserTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from lib_provider_user_type_layout.
    return (LibProviderUserTypeLayoutBinding)bind(component, view, R.layout.lib_provider_user_type_layout);
  }
}
