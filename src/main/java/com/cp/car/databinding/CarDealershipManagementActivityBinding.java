/*
 * Abstract binding whose only view is the activity's container FrameLayout and whose variable is a
 * plain BaseViewModel. The Impl subclass implements setViewModel, and because the layout has no
 * expressions it only stores the value. All factory methods reach ViewDataBinding's
 * inflateInternal or bind with car_dealership_management_activity, so the object returned is
 * always this layout's binding.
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

/**
 * Typed access to the car_dealership_management_activity layout, whose root is the FrameLayout
 * containerLayout.
 */
public abstract class CarDealershipManagementActivityBinding extends ViewDataBinding {
    /**
     * It is set from the mapped root view, so it is the same object as the binding's root.
     */
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * Stored only through setViewModel in the subclass. The getter returns the last value set,
     * which may be null.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The Impl passes 0 for _localFieldCount, since nothing in the layout is observed.
     */
    protected CarDealershipManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
    /**
     * Implementations decide whether storing a view model causes a rebind; the Impl here does not.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CarDealershipManagementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. The deprecated overload lets a
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarDealershipManagementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument gives the typed result, so no explicit cast is needed, unlike
        // in bind.
        return ViewDataBinding.<CarDealershipManagementActivityBinding>inflateInternal(inflater, R.layout.car_dealership_management_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CarDealershipManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarDealershipManagementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a parent
        // itself.
        return ViewDataBinding.<CarDealershipManagementActivityBinding>inflateInternal(inflater, R.layout.car_dealership_management_activity, null, false, component);
    }
    /**
     * For a root already inflated from car_dealership_management_activity; it uses the default
     * component.
     */
    public static CarDealershipManagementActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarDealershipManagementActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a car_dealership_management_activity layout for this cast to hold.
        return (CarDealershipManagementActivityBinding)bind(component, view, R.layout.car_dealership_management_activity);
    }
}
