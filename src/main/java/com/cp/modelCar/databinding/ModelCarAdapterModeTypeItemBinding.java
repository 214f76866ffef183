/*
 * Typed binding for the model_car_adapter_mode_type_item layout. It exposes the layout's guideline
 * and title view as final fields and keeps the bindable ModelTypeItemViewModel. Its static inflate
 * and bind factories all pass this layout id to ViewDataBinding and cast the result to this type,
 * while setViewModel is left abstract for a subclass.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.modelCar.ui.searchModel.itemViewModel.ModelTypeItemViewModel;

public abstract class ModelCarAdapterModeTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ModelTypeItemViewModel mViewModel;

    protected ModelCarAdapterModeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable ModelTypeItemViewModel viewModel);
    @Nullable
    public ModelTypeItemViewModel getViewModel() {
        return mViewModel;
    }
    public static ModelCarAdapterModeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterModeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModelCarAdapterModeTypeItemBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_adapter_mode_type_item, root, attachToRoot, component);
    }
    public static ModelCarAdapterModeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterModeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return (ModelCarAdapterModeTypeItemBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_adapter_mode_type_item, null, false, component);
    }
    public static ModelCarAdapterModeTypeItemBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterModeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // assumes it is this type.
        return (ModelCarAdapterModeTypeItemBinding)bind(component, view, com.cp.modelCar.R.layout.model_car_adapter_mode_type_item);
    }
}
