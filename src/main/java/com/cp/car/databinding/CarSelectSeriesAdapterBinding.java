/*
 * Abstract binding for the car_select_series_adapter layout. It exposes no views as public fields,
 * only a @Bindable SelectSeriesItemViewModel, which the subclass sets and binds into the layout.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps an existing view. Overloads without a component argument use DataBindingUtil's
 * default component.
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

import com.cp.car.R;
import com.cp.car.ui.activity.selectSeries.SelectSeriesItemViewModel;

public abstract class CarSelectSeriesAdapterBinding extends ViewDataBinding {
    /**
     * Holds the item model. It is protected because the subclass's setViewModel writes it before
     * requesting a rebind.
     */
    @Bindable
    protected SelectSeriesItemViewModel mViewModel;

    /**
     * Takes no view parameters, so the subclass keeps any views it binds in its own fields.
     */
    protected CarSelectSeriesAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SelectSeriesItemViewModel viewModel);
    @Nullable
    public SelectSeriesItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CarSelectSeriesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarSelectSeriesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding typed as this class.
        return ViewDataBinding.<CarSelectSeriesAdapterBinding>inflateInternal(inflater, R.layout.car_select_series_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static CarSelectSeriesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less overload that delegates to the component variant.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarSelectSeriesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is detached until the
        // caller adds it.
        return ViewDataBinding.<CarSelectSeriesAdapterBinding>inflateInternal(inflater, R.layout.car_select_series_adapter, null, false, component);
    }
    public static CarSelectSeriesAdapterBinding bind(@NonNull View view) {
        // Uses the default component to bind an already-inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarSelectSeriesAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from car_select_series_adapter.
        return (CarSelectSeriesAdapterBinding)bind(component, view, R.layout.car_select_series_adapter);
    }
}
