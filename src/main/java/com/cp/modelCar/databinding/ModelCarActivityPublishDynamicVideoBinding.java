/*
 * Declares the binding for the video-publishing layout. It exposes the layout's ConstraintLayout,
 * ImageView and ENPlayView, and keeps a PublishVideoViewModel as a bindable property. Subclasses
 * supply setViewModel. The static inflate and bind overloads all target
 * R.layout.model_car_activity_publish_dynamic_video, using DataBindingUtil's default component
 * when none is given.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoViewModel;

public abstract class ModelCarActivityPublishDynamicVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final moe.codeest.enviews.ENPlayView pvIcon;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
     */
    @Bindable
    protected PublishVideoViewModel mViewModel;

    /**
     * The three views are passed in already resolved from a subclass's bindings array.
     * _localFieldCount sizes the base class's listener slots.
     */
    protected ModelCarActivityPublishDynamicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout constraintLayout
        , android.widget.ImageView imageView
        , moe.codeest.enviews.ENPlayView pvIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.pvIcon = pvIcon;
    }
    public abstract void setViewModel(@Nullable PublishVideoViewModel viewModel);

    @Nullable
    public PublishVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModelCarActivityPublishDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload. root may be null, and attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivityPublishDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModelCarActivityPublishDynamicVideoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_dynamic_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModelCarActivityPublishDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivityPublishDynamicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches it.
        return (ModelCarActivityPublishDynamicVideoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.model_car_activity_publish_dynamic_video, null, false, bindingComponent);
    }
    @NonNull
    public static ModelCarActivityPublishDynamicVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelCarActivityPublishDynamicVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout, since the lookup uses its
        // layout id.
        return (ModelCarActivityPublishDynamicVideoBinding)bind(bindingComponent, view, R.layout.model_car_activity_publish_dynamic_video);
    }
}
