/*
 * Declares the binding API for the model_car_activity_dynamic_detail_video layout: the back image,
 * the VRecyclerView and a DynamicVideoDetailViewModel variable. The static inflate and bind
 * methods create or attach a binding, and the concrete subclass does the actual wiring.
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

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailViewModel;

public abstract class ModelCarActivityDynamicDetailVideoBinding extends ViewDataBinding {

    public final ImageView imageBack;
    /**
     * Written by the subclass in setViewModel; getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected DynamicVideoDetailViewModel mViewModel;

    public final VRecyclerView vrecyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on, passed through
     * to ViewDataBinding.
     */
    protected ModelCarActivityDynamicDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , VRecyclerView vrecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.vrecyclerView = vrecyclerView;
    }
    public abstract void setViewModel(@Nullable DynamicVideoDetailViewModel viewModel);
    @Nullable
    public DynamicVideoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. inflateInternal
     * inflates the layout and returns its binding.
     */
    @NonNull
    public static ModelCarActivityDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivityDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModelCarActivityDynamicDetailVideoBinding>inflateInternal(inflater, R.layout.model_car_activity_dynamic_detail_video, root, attachToRoot, component);
    }
    @NonNull
    public static ModelCarActivityDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivityDynamicDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModelCarActivityDynamicDetailVideoBinding>inflateInternal(inflater, R.layout.model_car_activity_dynamic_detail_video, null, false, component);
    }
    /**
     * Casts the binding for an existing view. The view is expected to be the root of
     * model_car_activity_dynamic_detail_video.
     */
    public static ModelCarActivityDynamicDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarActivityDynamicDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModelCarActivityDynamicDetailVideoBinding)bind(component, view, R.layout.model_car_activity_dynamic_detail_video);
    }
}
