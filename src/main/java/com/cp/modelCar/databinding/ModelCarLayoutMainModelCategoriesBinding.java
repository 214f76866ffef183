/*
 * Gives typed access to the ImageView and TextView of the model_car_layout_main_model_categories
 * layout and stores three bindable inputs: a title string, an icon string and a click command.
 * Each input has a concrete getter over its protected field and an abstract setter. The
 * implementing subclass uses each setter to flag that input as changed, notify observers and
 * schedule a rebind. The static inflate and bind overloads all resolve to the same layout
 * resource, filling in DataBindingUtil's default component when the caller gives none.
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

public abstract class ModelCarLayoutMainModelCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The subclass shows this in textView through TextViewBindingAdapter.setText; null is passed
   * through unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes this to the image-loading helper as the source for imageView; the helper's
   * other arguments are fixed.
   */
  @Bindable
  protected String mIcon;

  /**
   * The subclass attaches this to the root ConstraintLayout, so a tap anywhere on the item fires
   * it, not just a tap on the image or text.
   */
  @Bindable
  protected BindingActionCommand mClickCommand;

  /**
   * The views arrive already located from slots 1 and 2 of the subclass's mapping array.
   */
  protected ModelCarLayoutMainModelCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable String Icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setClickCommand(@Nullable BindingActionCommand ClickCommand);

  @Nullable
  public BindingActionCommand getClickCommand() {
    return mClickCommand;
  }

  @NonNull
  public static ModelCarLayoutMainModelCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutMainModelCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ModelCarLayoutMainModelCategoriesBinding>inflateInternal(inflater, R.layout.model_car_layout_main_model_categories, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModelCarLayoutMainModelCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutMainModelCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ModelCarLayoutMainModelCategoriesBinding>inflateInternal(inflater, R.layout.model_car_layout_main_model_categories, null, false, bindingComponent);
  }

  public static ModelCarLayoutMainModelCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutMainModelCategoriesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout; the result is cast to this type.
    return (ModelCarLayoutMainModelCategoriesBinding)bind(bindingComponent, view, R.layout.model_car_layout_main_model_categories);
  }
}
