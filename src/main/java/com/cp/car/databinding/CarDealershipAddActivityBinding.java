/*
 * Typed binding for the car_dealership_add_activity layout. It holds a submit TextView, five
 * nested CarDealershipAddLayoutBinding rows (address, brand, name, telephone, web) and an
 * AddDealershipViewModel. Callers reach each row's own views and variables through its nested
 * binding. The concrete subclass passes all six references through the constructor and implements
 * setViewModel. Static factories inflate the layout or bind an existing view, all against the same
 * layout id.
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.cp.car.R;
import com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel;

public abstract class CarDealershipAddActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textSubmit;
    /**
     * Each row is a separate binding of the same type, so its views are set through that object,
     * not through this one.
     */
    @NonNull
    public final CarDealershipAddLayoutBinding viewAddress;
    @NonNull
    public final CarDealershipAddLayoutBinding viewBrand;
    @NonNull
    public final CarDealershipAddLayoutBinding viewName;
    @NonNull
    public final CarDealershipAddLayoutBinding viewTelephone;
    @NonNull
    public final CarDealershipAddLayoutBinding viewWeb;
    @Bindable
    protected AddDealershipViewModel mViewModel;

    /**
     * All five rows share one type, so swapping two of these arguments would still compile but
     * would wire the wrong rows to the fields.
     */
    protected CarDealershipAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textSubmit
        , CarDealershipAddLayoutBinding viewAddress
        , CarDealershipAddLayoutBinding viewBrand
        , CarDealershipAddLayoutBinding viewName
        , CarDealershipAddLayoutBinding viewTelephone
        , CarDealershipAddLayoutBinding viewWeb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSubmit = textSubmit;
        this.viewAddress = viewAddress;
        this.viewBrand = viewBrand;
        this.viewName = viewName;
        this.viewTelephone = viewTelephone;
        this.viewWeb = viewWeb;
    }
    /**
     * Implementations store the view model and schedule a binding pass.
     */
    public abstract void setViewModel(@Nullable AddDealershipViewModel viewModel);

    @Nullable
    public AddDealershipViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static CarDealershipAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarDealershipAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CarDealershipAddActivityBinding)ViewDataBinding.<CarDealershipAddActivityBinding>inflateInternal(inflater, R.layout.car_dealership_add_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CarDealershipAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarDealershipAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no container layout
        // parameters.
        return (CarDealershipAddActivityBinding)ViewDataBinding.<CarDealershipAddActivityBinding>inflateInternal(inflater, R.layout.car_dealership_add_activity, null, false, component);
    }
    public static CarDealershipAddActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarDealershipAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must come from car_dealership_add_activity for the cast to
        // match.
        return (CarDealershipAddActivityBinding)bind(component, view, R.layout.car_dealership_add_activity);
    }
}
