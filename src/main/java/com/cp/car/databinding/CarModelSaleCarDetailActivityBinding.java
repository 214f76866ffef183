/*
 * Typed binding for the car_model_sale_car_detail_activity layout, holding a VRecyclerView, two
 * plain views and a ModelSaleCarDetailViewModel slot. The static inflate and bind overloads
 * resolve the layout through ViewDataBinding and return this abstract type. The concrete subclass
 * supplies setViewModel.
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.car.R;
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailViewModel;

public abstract class CarModelSaleCarDetailActivityBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected ModelSaleCarDetailViewModel mViewModel;
    @NonNull
    public final VRecyclerView vRecyclerView;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewLines;

    /**
     * Receives views already found by the subclass; the base class learns how many observable
     * fields may be registered.
     */
    protected CarModelSaleCarDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, VRecyclerView vRecyclerView, View viewBottom, View viewLines) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRecyclerView = vRecyclerView;
        this.viewBottom = viewBottom;
        this.viewLines = viewLines;
    }
    public ModelSaleCarDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * CarModelSaleCarDetailActivityBindingImpl implements this to mark the binding dirty, notify
     * listeners and request a rebind.
     */
    public abstract void setViewModel(@Nullable ModelSaleCarDetailViewModel viewModel);

    @NonNull
    public static CarModelSaleCarDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a non-default component makes binding adapters come from that component instead of
     * the default one.
     */
    @NonNull
    @Deprecated
    public static CarModelSaleCarDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CarModelSaleCarDetailActivityBinding>inflateInternal(inflater, R.layout.car_model_sale_car_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CarModelSaleCarDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same layout is inflated without a parent, which leaves attaching the root to the caller.
     */
    @NonNull
    @Deprecated
    public static CarModelSaleCarDetailActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CarModelSaleCarDetailActivityBinding>inflateInternal(inflater, R.layout.car_model_sale_car_detail_activity, null, false, component);
    }
    public static CarModelSaleCarDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view whose layout is car_model_sale_car_detail_activity.
     */
    @Deprecated
    public static CarModelSaleCarDetailActivityBinding bind(@NonNull View view, Object component) {
        return (CarModelSaleCarDetailActivityBinding)bind(component, view, R.layout.car_model_sale_car_detail_activity);
    }
}
