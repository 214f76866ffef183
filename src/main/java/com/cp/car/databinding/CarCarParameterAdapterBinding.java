/*
 * Abstract binding for one row of the car parameter list. It holds the row's
 * ParameterItemViewModel and provides inflate and bind factories for the row layout. No views are
 * exposed as public fields. The subclass keeps them private and fills them from the view model
 * during its binding pass. The overloads without a component use DataBindingUtil's default
 * component.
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

import com.cp.car.ui.fragment.carParameter.itemViewModel.ParameterItemViewModel;

public abstract class CarCarParameterAdapterBinding extends ViewDataBinding {
    /**
     * Written only through a subclass's setViewModel, and null until then.
     */
    @Bindable
    protected ParameterItemViewModel mViewModel;

    protected CarCarParameterAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // There are no public view fields, so nothing is stored beyond what the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ParameterItemViewModel ViewModel);
    @Nullable
    public ParameterItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CarCarParameterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot false lets the layout parameters be resolved against
        // that parent without adding the row to it.
        return ViewDataBinding.<CarCarParameterAdapterBinding>inflateInternal(inflater, com.cp.car.R.layout.car_car_parameter_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarCarParameterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the row is returned detached, and the caller must attach it.
        return ViewDataBinding.<CarCarParameterAdapterBinding>inflateInternal(inflater, com.cp.car.R.layout.car_car_parameter_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static CarCarParameterAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from the parameter row layout.
        return (CarCarParameterAdapterBinding)bind(bindingComponent, view, com.cp.car.R.layout.car_car_parameter_adapter);
    }
}
