/*
 * Abstract binding for the car parameter screen. It exposes the screen's RecyclerView and holds
 * the CarParameterViewModel that the layout binds to. Every static inflate and bind factory
 * resolves through ViewDataBinding with that layout resource, and the overloads without a
 * component pass DataBindingUtil's default one. setViewModel is left to a subclass, which stores
 * the view model and applies it.
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.car.ui.fragment.carParameter.CarParameterViewModel;

public abstract class CarCarParameterFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the bound layout, so it refers to the same list view
     * for the life of the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only through a subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected CarParameterViewModel mViewModel;

    protected CarCarParameterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable CarParameterViewModel ViewModel);
    @Nullable
    public CarParameterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CarCarParameterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CarCarParameterFragmentBinding>inflateInternal(inflater, com.cp.car.R.layout.car_car_parameter_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarCarParameterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must place the root view
        // itself.
        return ViewDataBinding.<CarCarParameterFragmentBinding>inflateInternal(inflater, com.cp.car.R.layout.car_car_parameter_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static CarCarParameterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarParameterFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view. The cast relies on that view having been inflated from the
        // parameter screen layout.
        return (CarCarParameterFragmentBinding)bind(bindingComponent, view, com.cp.car.R.layout.car_car_parameter_fragment);
    }
}
