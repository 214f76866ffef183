/*
 * Typed data-binding holder for the base_layout_banner_view layout. It exposes the BannerView and
 * keeps five @Bindable variables: a click command taking an Integer, two int scale values, and
 * lists of title and image strings. Getters read the protected fields directly. Setters are
 * abstract, so a subclass decides how storing a value triggers a view update. Static inflate and
 * bind overloads create or attach the binding, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.base.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.R;
import com.base.binding.command.BindingConsumerCommand;
import com.base.widgets.BannerView;

import java.util.List;

public abstract class BaseLayoutBannerViewBinding extends ViewDataBinding {
  /**
   * The banner view from the layout, set once in the constructor and never null.
   */
  @NonNull
  public final BannerView vBannerView;

  /**
   * Command that receives an Integer. It stays null until setBannerClick assigns it, and it is
   * protected so the subclass setter can write it.
   */
  @Bindable
  protected BindingConsumerCommand<Integer> mBannerClick;

  /**
   * Holds 0 until setScaleX is called, and getScaleX reads it back unchanged.
   */
  @Bindable
  protected int mScaleX;

  /**
   * Same defaults as mScaleX, and it is written only through setScaleY.
   */
  @Bindable
  protected int mScaleY;

  /**
   * Stays null until setTitleList runs, and getTitleList hands back the same reference.
   */
  @Bindable
  protected List<String> mTitleList;

  /**
   * Stays null until setImageList runs, and getImageList returns it as stored.
   */
  @Bindable
  protected List<String> mImageList;

  /**
   * The zero passed up by the subclass means no observable fields are tracked, and vBannerView
   * must already be resolved from the layout.
   */
  protected BaseLayoutBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView vBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBannerView = vBannerView;
  }

  /**
   * Abstract, so the implementing class can store the command and then schedule a rebind, a step
   * the getter does not need.
   */
  public abstract void setBannerClick(@Nullable BindingConsumerCommand<Integer> BannerClick);

  @Nullable
  public BindingConsumerCommand<Integer> getBannerClick() {
    return mBannerClick;
  }

  /**
   * Implementations are expected to store the value and mark it changed, so that the next binding
   * pass pushes it to the view.
   */
  public abstract void setScaleX(int ScaleX);

  public abstract void setScaleY(int ScaleY);

  /**
   * Returns whatever the last setImageList stored, or null if it was never called.
   */
  @Nullable
  public List<String> getImageList() {
    return mImageList;
  }

  public abstract void setTitleList(@Nullable List<String> TitleList);

  public int getScaleX() {
    return mScaleX;
  }

  public int getScaleY() {
    return mScaleY;
  }

  @Nullable
  public List<String> getTitleList() {
    return mTitleList;
  }

  /**
   * Accepts null, and getImageList then returns null.
   */
  public abstract void setImageList(@Nullable List<String> ImageList);

  @NonNull
  public static BaseLayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then uses the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BaseLayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.base_layout_banner_view and binds it in one call, so the fields and
    // variables are ready on return.
    return ViewDataBinding.<BaseLayoutBannerViewBinding>inflateInternal(inflater, R.layout.base_layout_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BaseLayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the returned root view itself.
    return ViewDataBinding.<BaseLayoutBannerViewBinding>inflateInternal(inflater, R.layout.base_layout_banner_view, null, false, component);
  }

  public static BaseLayoutBannerViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BaseLayoutBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of base_layout_banner_view.
    return (BaseLayoutBannerViewBinding)bind(component, view, R.layout.base_layout_banner_view);
  }
}
