/*
 * Typed binding for the model_car_adapter_publish_dynamic_image_add layout, exposing one ImageView
 * field. It keeps the bindable ImageItemViewModel and provides static inflate and bind factories
 * that pass this layout id to ViewDataBinding and cast the result to this type. setViewModel is
 * abstract and left to a subclass.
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

import com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel;

public abstract class ModelCarAdapterPublishDynamicImageAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected ImageItemViewModel mViewModel;

    protected ModelCarAdapterPublishDynamicImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        // The local field count comes from the subclass, and this constructor only stores the
        // image view.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);
    @Nullable
    public ImageItemViewModel getViewModel() {
        return mViewModel;
    }
    public static ModelCarAdapterPublishDynamicImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterPublishDynamicImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModelCarAdapterPublishDynamicImageAddBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_adapter_publish_dynamic_image_add, root, attachToRoot, component);
    }
    public static ModelCarAdapterPublishDynamicImageAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterPublishDynamicImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the other factories, with a null root and attachToRoot false.
        return (ModelCarAdapterPublishDynamicImageAddBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_adapter_publish_dynamic_image_add, null, false, component);
    }
    public static ModelCarAdapterPublishDynamicImageAddBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterPublishDynamicImageAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the cast assumes it is this
        // type.
        return (ModelCarAdapterPublishDynamicImageAddBinding)bind(component, view, com.cp.modelCar.R.layout.model_car_adapter_publish_dynamic_image_add);
    }
}
