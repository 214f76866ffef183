/*
 * Declares the binding for the image item layout: an ImageView for the picture, an ImageButton
 * named ibClose and the ImageItemViewModel they show. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.model_car_adapter_publish_dynamic_image_item and casts the result to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setViewModel, which stores mViewModel, while getViewModel only returns what was stored.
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
import com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel;

public abstract class ModelCarAdapterPublishDynamicImageItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns null in that case.
     */
    @Bindable
    protected ImageItemViewModel mViewModel;
    public final android.widget.ImageButton ibClose;
    public final ImageView imageView;
    /**
     * The views arrive already located by the subclass; _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected ModelCarAdapterPublishDynamicImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton ibClose, ImageView imageView) {
        super( _bindingComponent, _root, _localFieldCount);

            this.ibClose = ibClose;
            this.imageView = imageView;
    }
    /**
     * Implementations must accept null, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);
    @Nullable
    public ImageItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_publish_dynamic_image_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_publish_dynamic_image_item, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from model_car_adapter_publish_dynamic_image_item for the
     * cast in the overload below to hold.
     */
    public static com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBinding)bind(bindingComponent, view, R.layout.model_car_adapter_publish_dynamic_image_item);
    }
}
