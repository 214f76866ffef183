/*
 * Declares the bulletin-list binding for R.layout.model_car_activity_more_bulletin, exposing a
 * SlidingTabLayoutView and a ViewPager. Its bindable model has the general BaseViewModel type. A
 * subclass fills the fields through the constructor and implements setViewModel. inflate and bind
 * without a component delegate with DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.ui.vm.BaseViewModel;
import com.base.widgets.titeLayout.SlidingTabLayoutView;
import com.cp.modelCar.R;

public abstract class ModelCarActivityMoreBulletinBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored; it stays null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * tabLayout and viewPager are stored in the order they are passed.
   */
  protected ModelCarActivityMoreBulletinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayoutView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivityMoreBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityMoreBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarActivityMoreBulletinBinding>inflateInternal(inflater, R.layout.model_car_activity_more_bulletin, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivityMoreBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityMoreBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ModelCarActivityMoreBulletinBinding>inflateInternal(inflater, R.layout.model_car_activity_more_bulletin, null, false, component);
  }

  public static ModelCarActivityMoreBulletinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityMoreBulletinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of model_car_activity_more_bulletin.
    return (ModelCarActivityMoreBulletinBinding)bind(component, view, R.layout.model_car_activity_more_bulletin);
  }
}
