/*
 * Exposes the car_model_sale_car_activity layout through a typed binding that holds one
 * FrameLayout and a BaseViewModel slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * class bind, so callers get this type back without naming the concrete subclass. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Once a binding exists,
 * setViewModel stores the data and getViewModel returns whatever was stored last.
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

import com.base.ui.vm.BaseViewModel;
import com.cp.car.R;

public abstract class CarModelSaleCarActivityBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected BaseViewModel mViewModel;
    public final FrameLayout containerLayout;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register;
     * the view arrives already located.
     */
    protected CarModelSaleCarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract so the concrete binding decides whether storing a view model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @NonNull
    public static CarModelSaleCarActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static CarModelSaleCarActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CarModelSaleCarActivityBinding>inflateInternal(inflater, R.layout.car_model_sale_car_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CarModelSaleCarActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no container layout parameters and is not
     * attached.
     */
    @NonNull
    @Deprecated
    public static CarModelSaleCarActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CarModelSaleCarActivityBinding>inflateInternal(inflater, R.layout.car_model_sale_car_activity, null, false, component);
    }
    public static CarModelSaleCarActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was inflated from this layout.
     */
    @Deprecated
    public static CarModelSaleCarActivityBinding bind(@NonNull View view, Object component) {
        return (CarModelSaleCarActivityBinding)bind(component, view, R.layout.car_model_sale_car_activity);
    }
}
