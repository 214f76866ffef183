/*
 * Declares the views and bindable variables of the model_car_layout_search_item_select layout,
 * plus the static entry points that produce a binding for it. inflate creates the views from the
 * layout resource, while bind wraps a view that already exists. The overloads without a component
 * argument delegate to the ones with one, passing DataBindingUtil's default component. The setters
 * are abstract, so writing content, contentHint, clickCommand or title goes through the concrete
 * subclass, which schedules the view updates; the getters only return the stored field.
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

public abstract class ModelCarLayoutSearchItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final View containerWorkplace;

  @NonNull
  public final ImageView imageWorkplaceMore;

  @NonNull
  public final TextView textWorkplaceContent;

  @NonNull
  public final TextView textWorkplaceTitle;

  /**
   * The concrete subclass reads these fields when it rebinds, and its setters mark them dirty;
   * assigning a field directly does not set that mark.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mContentHint;

  @Bindable
  protected BindingActionCommand mClickCommand;

  @Bindable
  protected String mTitle;

  /**
   * Receives the four views already located in the inflated layout; _localFieldCount tells the
   * base class how many observable objects this binding may watch.
   */
  protected ModelCarLayoutSearchItemSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerWorkplace, ImageView imageWorkplaceMore,
      TextView textWorkplaceContent, TextView textWorkplaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWorkplace = containerWorkplace;
    this.imageWorkplaceMore = imageWorkplaceMore;
    this.textWorkplaceContent = textWorkplaceContent;
    this.textWorkplaceTitle = textWorkplaceTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContentHint(@Nullable String contentHint);

  @Nullable
  public String getContentHint() {
    return mContentHint;
  }

  public abstract void setClickCommand(@Nullable BindingActionCommand clickCommand);

  @Nullable
  public BindingActionCommand getClickCommand() {
    return mClickCommand;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ModelCarLayoutSearchItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutSearchItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflater, so with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ModelCarLayoutSearchItemSelectBinding>inflateInternal(inflater, R.layout.model_car_layout_search_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarLayoutSearchItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutSearchItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the three-argument form but has no parent, so the new views are not attached
    // anywhere.
    return ViewDataBinding.<ModelCarLayoutSearchItemSelectBinding>inflateInternal(inflater, R.layout.model_car_layout_search_item_select, null, false, component);
  }

  @NonNull
  public static ModelCarLayoutSearchItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutSearchItemSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from model_car_layout_search_item_select, since bind
    // looks up the binding by that layout id.
    return (ModelCarLayoutSearchItemSelectBinding)bind(component, view, R.layout.model_car_layout_search_item_select);
  }
}
