/*
 * Abstract binding for the model_car_layout_dynamic_detail_bottom_item layout. It exposes a
 * guideline, an ImageView and a TextView, and declares five bindable values: icon drawable, title,
 * selected state, click command and a flag for showing a last-line view. The getters return the
 * protected fields, while the setters are abstract so the Impl subclass can store each value, set
 * its dirty bit and request a rebind. Static inflate and bind overloads create or attach the
 * binding, and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.R;

/**
 * 底部栏目
 */
public abstract class ModelCarLayoutDynamicDetailBottomItemBinding extends ViewDataBinding {
  /**
   * The views are final and are set once in the constructor from the view array the subclass
   * builds. The guideline is found by its id rather than by a binding tag.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Drawable mIconSrc;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected BindingActionCommand mClickCommand;

  @Bindable
  protected Boolean mIsShowLastLines;

  /**
   * The Impl passes 0 for _localFieldCount, since none of these values is an observable that needs
   * a listener.
   */
  protected ModelCarLayoutDynamicDetailBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Each getter can return null until the matching setter has run.
   */
  public Drawable getIconSrc() {
    return mIconSrc;
  }

  public String getTitle() {
    return mTitle;
  }

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public BindingActionCommand getClickCommand() {
    return mClickCommand;
  }

  public Boolean getIsShowLastLines() {
    return mIsShowLastLines;
  }

  /**
   * Each implementation must also set the value's dirty bit and request a rebind; otherwise the
   * view keeps its old content until another pass runs.
   */
  public abstract void setIconSrc(Drawable iconSrc);

  public abstract void setTitle(String title);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setClickCommand(BindingActionCommand clickCommand);

  public abstract void setIsShowLastLines(Boolean isShowLastLines);

  @NonNull
  public static ModelCarLayoutDynamicDetailBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutDynamicDetailBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModelCarLayoutDynamicDetailBottomItemBinding>inflateInternal(inflater, R.layout.model_car_layout_dynamic_detail_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarLayoutDynamicDetailBottomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutDynamicDetailBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ModelCarLayoutDynamicDetailBottomItemBinding>inflateInternal(inflater, R.layout.model_car_layout_dynamic_detail_bottom_item, null, false, component);
  }

  public static ModelCarLayoutDynamicDetailBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutDynamicDetailBottomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, which must come from this layout for the cast to hold.
    return (ModelCarLayoutDynamicDetailBottomItemBinding)bind(component, view, R.layout.model_car_layout_dynamic_detail_bottom_item);
  }
}
