/*
 * Holds the views of the detail screen layout, car_car_detail_activity, and the CarDetailViewModel
 * bound to it. The views cover a coordinator root with a collapsing app bar and toolbar, a tab
 * strip with its ViewPager, a NestedScrollView and a StateView. The included header arrives as its
 * own binding object. The static inflate and bind factories all fix this layout resource and
 * differ only in parent, attach flag and component. The model is stored in mViewModel by the
 * subclass's setViewModel and returned by getViewModel.
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.StateView;
import com.cp.car.R;
import com.cp.car.ui.activity.carDetail.CarDetailViewModel;

/**
 * Abstract; the concrete class supplies setViewModel and decides which model values reach these
 * views.
 */
public abstract class CarCarDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A nested binding rather than a View, so the header's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final CarCarDetailLayoutHeaderBinding includeHeader;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Kept as a separate field from the binding root that ViewDataBinding holds, so callers can
   * reach the CoordinatorLayout with its own type.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CarDetailViewModel mViewModel;

  /**
   * Every view and the header binding arrive already resolved; the constructor only stores them,
   * and since the fields are final they cannot be swapped later.
   */
  protected CarCarDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CarCarDetailLayoutHeaderBinding includeHeader,
      NestedScrollView nsv, CoordinatorLayout rootLayout, StateView stateView, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeHeader = includeHeader;
    this.nsv = nsv;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Concrete implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CarDetailViewModel viewModel);

  @Nullable
  public CarDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_car_detail_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as DataBindingUtil.inflate with this layout; the component is typed as Object in this
    // overload.
    return ViewDataBinding.<CarCarDetailActivityBinding>inflateInternal(inflater, R.layout.car_car_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CarCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, for callers that add it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.car_car_detail_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CarCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean no layout params are taken from a container.
    return ViewDataBinding.<CarCarDetailActivityBinding>inflateInternal(inflater, R.layout.car_car_detail_activity, null, false, component);
  }

  public static CarCarDetailActivityBinding bind(@NonNull View view) {
    // Forwards the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CarCarDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of car_car_detail_activity.
    return (CarCarDetailActivityBinding)bind(component, view, R.layout.car_car_detail_activity);
  }
}
