/*
 * Typed binding for the car_car_parameter_image_adapter layout. It holds a
 * CarParameterImageItemViewModel and offers static inflate and bind factories that all target that
 * layout id. The concrete subclass implements setViewModel. Factories without a component argument
 * pass DataBindingUtil's default component.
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
import com.cp.car.ui.fragment.carParameterImage.itemViewModel.CarParameterImageItemViewModel;

public abstract class CarCarParameterImageAdapterBinding extends ViewDataBinding {

    @Bindable
    protected CarParameterImageItemViewModel mViewModel;

    protected CarCarParameterImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value, mark the binding dirty and schedule a binding pass.
     */
    public abstract void setViewModel(@Nullable CarParameterImageItemViewModel viewModel);

    @Nullable
    public CarParameterImageItemViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static CarCarParameterImageAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterImageAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CarCarParameterImageAdapterBinding)ViewDataBinding.<CarCarParameterImageAdapterBinding>inflateInternal(inflater, R.layout.car_car_parameter_image_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static CarCarParameterImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterImageAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout parameters from a
        // container.
        return (CarCarParameterImageAdapterBinding)ViewDataBinding.<CarCarParameterImageAdapterBinding>inflateInternal(inflater, R.layout.car_car_parameter_image_adapter, null, false, component);
    }
    public static CarCarParameterImageAdapterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The view must come
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarCarParameterImageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarCarParameterImageAdapterBinding)bind(component, view, R.layout.car_car_parameter_image_adapter);
    }
}
