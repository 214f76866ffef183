/*
 * Declares the money row binding, which holds three views from
 * model_car_layout_publish_sale_car_items_money (an EditText and two TextViews) and one bindable
 * String, money, whose setter subclasses implement. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the object they return is made
 * for that layout. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ModelCarLayoutPublishSaleCarItemsMoneyBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText modelCarEdittext;
    @NonNull
    public final android.widget.TextView modelCarTextview2;
    @NonNull
    public final android.widget.TextView modelCarTextview4;
    // variables
    @Bindable
    protected String mMoney;

    /**
     * The views arrive already found by the subclass; this constructor only stores them and passes
     * the local field count on to ViewDataBinding.
     */
    protected ModelCarLayoutPublishSaleCarItemsMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText modelCarEdittext
        , android.widget.TextView modelCarTextview2
        , android.widget.TextView modelCarTextview4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modelCarEdittext = modelCarEdittext;
        this.modelCarTextview2 = modelCarTextview2;
        this.modelCarTextview4 = modelCarTextview4;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind that writes it
     * into the EditText.
     */
    public abstract void setMoney(@Nullable String Money);
    @Nullable
    public String getMoney() {
        return mMoney;
    }

    @NonNull
    public static ModelCarLayoutPublishSaleCarItemsMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return (ModelCarLayoutPublishSaleCarItemsMoneyBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_layout_publish_sale_car_items_money, root, attachToRoot, component);
    }
    @NonNull
    public static ModelCarLayoutPublishSaleCarItemsMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no parent layout
        // parameters.
        return (ModelCarLayoutPublishSaleCarItemsMoneyBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_layout_publish_sale_car_items_money, null, false, component);
    }
    @NonNull
    public static ModelCarLayoutPublishSaleCarItemsMoneyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ModelCarLayoutPublishSaleCarItemsMoneyBinding)bind(component, view, com.cp.modelCar.R.layout.model_car_layout_publish_sale_car_items_money);
    }
}
