/*
 * Typed binding for the model_car_adapter_model_card layout. It exposes the picture and three text
 * views as final fields and holds the bindable ModelItemViewModel. Its static inflate and bind
 * factories pass this layout id to ViewDataBinding and cast the result to this type, and
 * setViewModel is left abstract for a subclass.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelCar.ui.modelCategories.adapterVM.ModelItemViewModel;

public abstract class ModelCarAdapterModelCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iamgePicture;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView textStature;
    @Bindable
    protected ModelItemViewModel mViewModel;

    /**
     * The views arrive already located and cast by the subclass, in the order picture, text1,
     * text3, textStature.
     */
    protected ModelCarAdapterModelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iamgePicture
        , TextView text1
        , TextView text3
        , TextView textStature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iamgePicture = iamgePicture;
        this.text1 = text1;
        this.text3 = text3;
        this.textStature = textStature;
    }
    public abstract void setViewModel(@Nullable ModelItemViewModel viewModel);
    @Nullable
    public ModelItemViewModel getViewModel() {
        return mViewModel;
    }
    public static ModelCarAdapterModelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterModelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModelCarAdapterModelCardBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_adapter_model_card, root, attachToRoot, component);
    }
    public static ModelCarAdapterModelCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterModelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the other factories, with a null root and attachToRoot false.
        return (ModelCarAdapterModelCardBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_adapter_model_card, null, false, component);
    }
    public static ModelCarAdapterModelCardBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterModelCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the cast assumes it is this
        // type.
        return (ModelCarAdapterModelCardBinding)bind(component, view, com.cp.modelCar.R.layout.model_car_adapter_model_card);
    }
}
