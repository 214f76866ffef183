/*
 * Declares the binding for the search car detail item layout. It exposes a Guideline, the
 * imageUserPicture ImageView, two TextViews named text1 and text2, and the CarDetailItemViewModel
 * they display. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.model_car_adapter_search_car_detail_item and casts the result to this type. Overloads
 * that take no component pass the default one from DataBindingUtil.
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
import com.cp.modelCar.ui.searchModelDetail.itemVM.CarDetailItemViewModel;

public abstract class ModelCarAdapterSearchCarDetailItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected CarDetailItemViewModel mViewModel;
    /**
     * Carried as a public field although no binding expression uses it.
     */
    public final android.support.constraint.Guideline guideline;
    public final ImageView imageUserPicture;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    /**
     * Receives views that the subclass has already pulled from its mapped array, in the order the
     * parameters list them.
     */
    protected ModelCarAdapterSearchCarDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.constraint.Guideline guideline, ImageView imageUserPicture, android.widget.TextView text1, android.widget.TextView text2) {
        super( _bindingComponent, _root, _localFieldCount);

            this.guideline = guideline;
            this.imageUserPicture = imageUserPicture;
            this.text1 = text1;
            this.text2 = text2;
    }
    /**
     * Must accept null; the subclass stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CarDetailItemViewModel viewModel);
    @Nullable
    public CarDetailItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates with the default component. With attachToRoot false, root only contributes layout
     * params.
     */
    @NonNull
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_search_car_detail_item, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, the view is created detached and without parent layout params.
     */
    @NonNull
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_search_car_detail_item, null, false, bindingComponent);
    }
    /**
     * Only views inflated from model_car_adapter_search_car_detail_item can be cast to this type
     * by the overload below.
     */
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class that matches this type.
        return (com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBinding)bind(bindingComponent, view, R.layout.model_car_adapter_search_car_detail_item);
    }
}
