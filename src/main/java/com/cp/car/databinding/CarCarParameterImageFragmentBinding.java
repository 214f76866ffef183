/*
 * Typed binding for the car_car_parameter_image_fragment layout. It exposes the layout's
 * RecyclerView as a final field, holds a CarParameterImageViewModel, and offers inflate and bind
 * factories for that layout id. The concrete subclass passes the view in through the constructor
 * and implements setViewModel to schedule a rebind.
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
import com.cp.car.ui.fragment.carParameterImage.CarParameterImageViewModel;

public abstract class CarCarParameterImageFragmentBinding extends ViewDataBinding {

    /**
     * Set once from the mapped views when the binding is built, so it never changes for the life
     * of the binding.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Read by the subclass's binding pass to obtain the adapter and view type for recyclerView.
     */
    @Bindable
    protected CarParameterImageViewModel mViewModel;

    protected CarCarParameterImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference comes from the subclass, which takes it from the mapBindings result.
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations must also mark the binding dirty, or the new view model is not applied.
     */
    public abstract void setViewModel(@Nullable CarParameterImageViewModel viewModel);

    @Nullable
    public CarParameterImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CarCarParameterImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only shapes the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CarCarParameterImageFragmentBinding)ViewDataBinding.<CarCarParameterImageFragmentBinding>inflateInternal(inflater, R.layout.car_car_parameter_image_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CarCarParameterImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must add the root view to a container
        // itself.
        return (CarCarParameterImageFragmentBinding)ViewDataBinding.<CarCarParameterImageFragmentBinding>inflateInternal(inflater, R.layout.car_car_parameter_image_fragment, null, false, component);
    }
    public static CarCarParameterImageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarCarParameterImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must have been inflated from
        // car_car_parameter_image_fragment.
        return (CarCarParameterImageFragmentBinding)bind(component, view, R.layout.car_car_parameter_image_fragment);
    }
}
