/*
 * Gives typed access to the views of the model_car_fragment_main_list layout and to the
 * MainListViewModel bound to it. The inflate methods build the view tree from that layout
 * resource, and the bind methods wrap a tree that is already inflated. Both hand off to
 * ViewDataBinding, which creates the concrete subclass and fills the final view fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers then supply data through setViewModel, and the subclass decides how the model is stored
 * and when the views refresh.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.base.widgets.StateView;
import com.base.widgets.titeLayout.SlidingTabLayoutView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.MainListViewModel;
import com.cp.provider.widget.VerticalSwipeRefreshLayout;

public abstract class ModelCarFragmentMainListBinding extends ViewDataBinding {
  /**
   * The field has the same simple name as its type; Java reads NestedScrollView as this field in
   * expressions and as the class in type positions.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton ibChoicePublish;

  /**
   * Holds the binding of an included header layout rather than a plain view, so the header's views
   * and model are reached through it.
   */
  @NonNull
  public final ModelCarLayoutMainHeaderBinding layoutHeader;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final SlidingTabLayoutView tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewHeaderBG;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MainListViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field, so the references are fixed for the life
   * of the binding; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ModelCarFragmentMainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView NestedScrollView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      ImageButton ibChoicePublish, ModelCarLayoutMainHeaderBinding layoutHeader,
      VerticalSwipeRefreshLayout refreshLayout, StateView stateView,
      SlidingTabLayoutView tabLayout, TextView textTitle, Toolbar toolbar, View viewHeaderBG,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ibChoicePublish = ibChoicePublish;
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewHeaderBG = viewHeaderBG;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainListViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public MainListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarFragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarFragmentMainListBinding>inflateInternal(inflater, R.layout.model_car_fragment_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarFragmentMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ModelCarFragmentMainListBinding>inflateInternal(inflater, R.layout.model_car_fragment_main_list, null, false, component);
  }

  public static ModelCarFragmentMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarFragmentMainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so this cast relies on the
    // view having come from model_car_fragment_main_list.
    return (ModelCarFragmentMainListBinding)bind(component, view, R.layout.model_car_fragment_main_list);
  }
}
