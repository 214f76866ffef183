/*
 * Abstract binding for the car_series_style_activity layout. It exposes two views, a FrameLayout
 * named layoutStickybar and a VRecyclerView, plus a @Bindable SelectSeriesViewModel that a
 * concrete subclass sets and binds. Both views are final and come from the subclass's constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps an existing view. Overloads without a component use DataBindingUtil's default component.
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.car.R;
import com.cp.car.ui.activity.selectSeries.SelectSeriesViewModel;

public abstract class CarSeriesStyleActivityBinding extends ViewDataBinding {
    /**
     * Final, and assigned once from the view the subclass passes in.
     */
    @NonNull
    public final FrameLayout layoutStickybar;
    /**
     * The list view, likewise fixed at construction.
     */
    @NonNull
    public final VRecyclerView vRecyclerView;
    /**
     * Protected so the subclass's setViewModel can store the model that getViewModel returns.
     */
    @Bindable
    protected SelectSeriesViewModel mViewModel;

    /**
     * The views arrive in a fixed order, the FrameLayout before the list, and are stored as given.
     */
    protected CarSeriesStyleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutStickybar, VRecyclerView vRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStickybar = layoutStickybar;
        this.vRecyclerView = vRecyclerView;
    }
    public abstract void setViewModel(@Nullable SelectSeriesViewModel viewModel);
    @Nullable
    public SelectSeriesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CarSeriesStyleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarSeriesStyleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates car_series_style_activity by id and types the result as this binding.
        return ViewDataBinding.<CarSeriesStyleActivityBinding>inflateInternal(inflater, R.layout.car_series_style_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CarSeriesStyleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates the parent-less case to the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarSeriesStyleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new view detached for the caller to add.
        return ViewDataBinding.<CarSeriesStyleActivityBinding>inflateInternal(inflater, R.layout.car_series_style_activity, null, false, component);
    }
    public static CarSeriesStyleActivityBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarSeriesStyleActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from car_series_style_activity for this cast to hold.
        return (CarSeriesStyleActivityBinding)bind(component, view, R.layout.car_series_style_activity);
    }
}
