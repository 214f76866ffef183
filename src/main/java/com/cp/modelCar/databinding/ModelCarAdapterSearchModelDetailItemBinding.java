/*
 * Declares the binding for the search model detail item layout. It exposes imageUserPicture, four
 * TextViews (text1, text2, text3 and textLocation) and the ModelDetailItemViewModel they show. The
 * static inflate and bind methods all reach ViewDataBinding with
 * R.layout.model_car_adapter_search_model_detail_item and cast the result to this type. When no
 * component is given, DataBindingUtil.getDefaultComponent() is supplied. A subclass provides
 * setViewModel; getViewModel here only returns the stored field.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.searchModelDetail.itemVM.ModelDetailItemViewModel;

public abstract class ModelCarAdapterSearchModelDetailItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds whatever setViewModel last stored, including null.
     */
    @Bindable
    protected ModelDetailItemViewModel mViewModel;
    public final ImageView imageUserPicture;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView textLocation;
    /**
     * The views arrive already resolved. _localFieldCount sets how many observable slots the base
     * class keeps for change tracking.
     */
    protected ModelCarAdapterSearchModelDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageUserPicture, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView textLocation) {
        super( _bindingComponent, _root, _localFieldCount);

            this.imageUserPicture = imageUserPicture;
            this.text1 = text1;
            this.text2 = text2;
            this.text3 = text3;
            this.textLocation = textLocation;
    }
    /**
     * Must accept null and, like the other bindings, mark itself dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ModelDetailItemViewModel viewModel);
    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public ModelDetailItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component. Whether the view is added to root depends on attachToRoot.
     */
    @NonNull
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which binding to build, so the cast to this type
        // holds.
        return (com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_search_model_detail_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and leaves the view detached, so no parent layout params apply.
     */
    @NonNull
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_search_model_detail_item, null, false, bindingComponent);
    }
    /**
     * The given view must come from model_car_adapter_search_model_detail_item for the cast in the
     * overload below to succeed.
     */
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view by its layout id, using the given component.
        return (com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBinding)bind(bindingComponent, view, R.layout.model_car_adapter_search_model_detail_item);
    }
}
