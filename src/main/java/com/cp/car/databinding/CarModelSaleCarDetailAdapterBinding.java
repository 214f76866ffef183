/*
 * Typed binding for the car_model_sale_car_detail_adapter layout, paired with a
 * ModelSaleCarDetailItemViewModel. It exposes the layout's views as final fields, including a
 * nested CarModelSaleCarDetailLayoutDealershipBinding for an included layout. It declares
 * setViewModel for a concrete subclass to implement. The inflate overloads build the view tree
 * from the layout and return this type, while bind wraps a view that already exists; variants
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cp.car.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.car.R;
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailItemViewModel;

public abstract class CarModelSaleCarDetailAdapterBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected ModelSaleCarDetailItemViewModel mViewModel;
    @NonNull
    public final GridLayout carGridlayout;
    @NonNull
    public final Guideline guideLeft;
    @NonNull
    public final Guideline guideRight;
    @NonNull
    public final ImageView imageType;
    @NonNull
    public final ImageView imageUserPicture;
    @NonNull
    public final ImageView imageUserSex;
    /**
     * Binding of an included layout, so the views inside it are reached through this object rather
     * than as fields here.
     */
    @NonNull
    public final CarModelSaleCarDetailLayoutDealershipBinding includeDealership;
    @NonNull
    public final LinearLayout layoutLoadPicture;
    @NonNull
    public final TextView textBrand;
    @NonNull
    public final TextView textCarStyle;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textMoney;
    @NonNull
    public final TextView textMoneyLabel;
    @NonNull
    public final TextView textSeries;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final View viewClickUserPicture;
    @NonNull
    public final View viewColumn;
    @NonNull
    public final View viewLines;
    @NonNull
    public final View viewMargin;

    /**
     * Each view arrives already resolved by the subclass, and this constructor only stores it, so
     * the argument order the subclass passes must match these parameters.
     */
    protected CarModelSaleCarDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout carGridlayout, Guideline guideLeft, Guideline guideRight, ImageView imageType, ImageView imageUserPicture, ImageView imageUserSex, CarModelSaleCarDetailLayoutDealershipBinding includeDealership, LinearLayout layoutLoadPicture, TextView textBrand, TextView textCarStyle, TextView textContent, TextView textInfo, TextView textMoney, TextView textMoneyLabel, TextView textSeries, TextView textUserName, View viewClickUserPicture, View viewColumn, View viewLines, View viewMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carGridlayout = carGridlayout;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.imageType = imageType;
        this.imageUserPicture = imageUserPicture;
        this.imageUserSex = imageUserSex;
        this.includeDealership = includeDealership;
        this.layoutLoadPicture = layoutLoadPicture;
        this.textBrand = textBrand;
        this.textCarStyle = textCarStyle;
        this.textContent = textContent;
        this.textInfo = textInfo;
        this.textMoney = textMoney;
        this.textMoneyLabel = textMoneyLabel;
        this.textSeries = textSeries;
        this.textUserName = textUserName;
        this.viewClickUserPicture = viewClickUserPicture;
        this.viewColumn = viewColumn;
        this.viewLines = viewLines;
        this.viewMargin = viewMargin;
    }
    public ModelSaleCarDetailItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract so the concrete binding decides which dirty bit a new item view model sets and when
     * the views refresh.
     */
    public abstract void setViewModel(@Nullable ModelSaleCarDetailItemViewModel viewModel);

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root view itself.
     */
    @NonNull
    public static CarModelSaleCarDetailAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarModelSaleCarDetailAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CarModelSaleCarDetailAdapterBinding>inflateInternal(inflater, R.layout.car_model_sale_car_detail_adapter, root, attachToRoot, component);
    }
    /**
     * Without a parent, the root view gets no layout parameters from a container.
     */
    @NonNull
    public static CarModelSaleCarDetailAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarModelSaleCarDetailAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CarModelSaleCarDetailAdapterBinding>inflateInternal(inflater, R.layout.car_model_sale_car_detail_adapter, null, false, component);
    }
    /**
     * Meant for a view already inflated from this layout; the result is cast to this type.
     */
    public static CarModelSaleCarDetailAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast in this overload fails for a view inflated from any other layout.
     */
    @Deprecated
    public static CarModelSaleCarDetailAdapterBinding bind(@NonNull View view, Object component) {
        return (CarModelSaleCarDetailAdapterBinding)bind(component, view, R.layout.car_model_sale_car_detail_adapter);
    }
}
