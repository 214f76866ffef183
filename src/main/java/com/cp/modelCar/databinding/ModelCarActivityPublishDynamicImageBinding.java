/*
 * Declares the binding for the image-publishing layout. It exposes the layout's RecyclerView,
 * keeps a PublishImageViewModel as a bindable property, and offers static inflate and bind
 * factories. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.model_car_activity_publish_dynamic_image. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.dynamic.imagePublish.PublishImageViewModel;

public abstract class ModelCarActivityPublishDynamicImageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Assigned by the subclass's setViewModel and returned by getViewModel. It is null until a
     * view model is set.
     */
    @Bindable
    protected PublishImageViewModel mViewModel;

    /**
     * The RecyclerView arrives already resolved by the subclass from its bindings array.
     * _localFieldCount sizes the listener slots in the base class.
     */
    protected ModelCarActivityPublishDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable PublishImageViewModel viewModel);

    @Nullable
    public PublishImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModelCarActivityPublishDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivityPublishDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModelCarActivityPublishDynamicImageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_dynamic_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModelCarActivityPublishDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivityPublishDynamicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return (ModelCarActivityPublishDynamicImageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_dynamic_image, null, false, bindingComponent);
    }
    @NonNull
    public static ModelCarActivityPublishDynamicImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelCarActivityPublishDynamicImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to this layout, since the lookup is made with its
        // layout id.
        return (ModelCarActivityPublishDynamicImageBinding)bind(bindingComponent, view, R.layout.model_car_activity_publish_dynamic_image);
    }
}
