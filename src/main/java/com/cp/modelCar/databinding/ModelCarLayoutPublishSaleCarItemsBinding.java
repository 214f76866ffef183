/*
 * Abstract binding type for one generic item row. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.model_car_layout_publish_sale_car_items, and the shorter
 * forms supply the default component. The type exposes the row's TextView and four bindable
 * values: a title, a content hint, the content text and a click command. Each value has a plain
 * getter and an abstract setter that a concrete subclass implements. In the sale-car image
 * binding, three instances of this type act as the brand, series and dealership rows.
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

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.R;

/**
 * @FileName: com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarItemsBinding.java
 */
public abstract class ModelCarLayoutPublishSaleCarItemsBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor and marked non-null. It is final for the binding's
     * lifetime.
     */
    @NonNull
    public final android.widget.TextView modelCarTextview2;
    /**
     * The bindable fields are written only through the subclass setters. Each getter returns
     * whatever was last set, or null before any set.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mContentHint;
    @Bindable
    protected java.lang.String mContent;
    /**
     * The parent sets this to one of the view model's commands, or to null when the parent has no
     * view model.
     */
    @Bindable
    protected BindingActionCommand mClickCommand;

    /**
     * 静态方法
     * @param inflater inflater
     * @param root     root
     * @return ModelCarLayoutPublishSaleCarItemsBinding
     */
    public static ModelCarLayoutPublishSaleCarItemsBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 静态方法
     * @param inflater inflater
     * @param root     root
     * @return ModelCarLayoutPublishSaleCarItemsBinding
     */
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot,
                                                                   Object component) {
        // Inflates the fixed item layout and casts the result to this type.
        return (ModelCarLayoutPublishSaleCarItemsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.model_car_layout_publish_sale_car_items, root, attachToRoot,
                        component);
    }

    /**
     * 静态方法
     * @param inflater inflater
     * @return ModelCarLayoutPublishSaleCarItemsBinding
     */
    public static ModelCarLayoutPublishSaleCarItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 静态方法
     * @param inflater inflater
     * @return ModelCarLayoutPublishSaleCarItemsBinding
     */
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsBinding inflate(LayoutInflater inflater,
                                                                   Object component) {
        // A null parent and false mean the row is inflated detached, without parent layout
        // parameters.
        return (ModelCarLayoutPublishSaleCarItemsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.model_car_layout_publish_sale_car_items, null, false, component);
    }

    /**
     * 静态方法
     * @param view view
     * @return ModelCarLayoutPublishSaleCarItemsBinding
     */
    public static ModelCarLayoutPublishSaleCarItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 静态方法
     * @param view view
     * @param component component
     * @return ModelCarLayoutPublishSaleCarItemsBinding
     */
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsBinding bind(View view, Object component) {
        // Binds an existing view of the item layout instead of inflating a new one.
        return (ModelCarLayoutPublishSaleCarItemsBinding) bind(component, view,
                R.layout.model_car_layout_publish_sale_car_items);
    }

    /**
     * Besides the usual binding arguments, this takes the row's TextView from the subclass.
     */
    protected ModelCarLayoutPublishSaleCarItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView modelCarTextview2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modelCarTextview2 = modelCarTextview2;
    }
    /**
     * getTitle
     * @return mTitle
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);
    /**
     * getContentHint
     * @return mContentHint
     */
    public java.lang.String getContentHint() {
        return mContentHint;
    }

    public abstract void setContentHint(@Nullable java.lang.String ContentHint);
    /**
     * getContent
     * @return mContent
     */
    public java.lang.String getContent() {
        return mContent;
    }

    /**
     * The sale-car image binding passes the text of dataBrand, dataSeries or dataDealership here,
     * or null when that text is missing.
     */
    public abstract void setContent(@Nullable java.lang.String Content);
    /**
     * getClickCommand
     * @return mClickCommand
     */
    public BindingActionCommand getClickCommand() {
        return mClickCommand;
    }

    /**
     * 设置clickCommand
     * @param clickCommand clickCommand
     */
    public abstract void setClickCommand(@Nullable BindingActionCommand clickCommand);

}
