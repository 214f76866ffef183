/*
 * Declares the binding for the search model detail screen layout, which has one recycler view
 * field and a bindable view model slot. Its static factories either inflate that layout or wrap a
 * view already inflated from it. Every factory passes the layout id to the data binding library
 * and returns the concrete subclass. That subclass decides how setViewModel pushes the model into
 * the recycler view.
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

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailViewModel;

public abstract class ModelCarActivitySearchModelDetailBinding extends ViewDataBinding {
    @NonNull
    public final VRecyclerView recyclerView;

    @Bindable
    protected SearchModelDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding watches, and
     * the recycler view arrives already resolved from the layout.
     */
    protected ModelCarActivitySearchModelDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the model and schedule a rebind, because getViewModel only reads
     * the stored field and nothing else updates the views.
     */
    public abstract void setViewModel(@Nullable SearchModelDetailViewModel viewModel);

    @Nullable
    public SearchModelDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModelCarActivitySearchModelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; with attachToRoot false, root only supplies
        // layout params and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivitySearchModelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModelCarActivitySearchModelDetailBinding>inflateInternal(inflater, R.layout.model_car_activity_search_model_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ModelCarActivitySearchModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result has no container layout params until it is added
        // to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivitySearchModelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ModelCarActivitySearchModelDetailBinding>inflateInternal(inflater, R.layout.model_car_activity_search_model_detail, null, false, component);
    }
    @NonNull
    public static ModelCarActivitySearchModelDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this same layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarActivitySearchModelDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ModelCarActivitySearchModelDetailBinding)bind(component, view, R.layout.model_car_activity_search_model_detail);
    }
}
