/*
 * Gives typed access to the view and view model of the layout
 * R.layout.shortvideo_activity_hot_video: one FrameLayout field and a bindable BaseViewModel
 * reference. Every static factory ends in a ViewDataBinding helper called with that layout id. The
 * overloads without a component argument forward DataBindingUtil's default component, and the
 * deprecated ones take an explicit component. A concrete subclass supplies setViewModel and the
 * rebinding work, while this class only holds the view reference and the mViewModel field that the
 * subclass writes.
 */
package com.cp.shortvideo.databinding;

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
import com.cp.shortvideo.R;

public abstract class ShortvideoActivityHotVideoBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps, and not reassigned after
     * that.
     */
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the concrete
     * subclass passes 0.
     */
    protected ShortvideoActivityHotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShortvideoActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortvideoActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShortvideoActivityHotVideoBinding>inflateInternal(inflater, R.layout.shortvideo_activity_hot_video, root,
                attachToRoot, component);
    }

    @NonNull
    public static ShortvideoActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortvideoActivityHotVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view without adding it to any
        // container.
        return ViewDataBinding.<ShortvideoActivityHotVideoBinding>inflateInternal(inflater, R.layout.shortvideo_activity_hot_video, null, false, component);
    }

    public static ShortvideoActivityHotVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortvideoActivityHotVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShortvideoActivityHotVideoBinding)bind(component, view, R.layout.shortvideo_activity_hot_video);
    }
}
