/*
 * Declares the binding for the car type row of model_car_layout_publish_sale_car_items_type: three
 * TextViews and four bindable values, namely two nullable Boolean selection states and two click
 * commands. Subclasses implement the setters, and the getters return the stored fields. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout
 * id, and those without a component argument use DataBindingUtil's default.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ModelCarLayoutPublishSaleCarItemsTypeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView modelCarTextview;
    @NonNull
    public final android.widget.TextView modelCarTextview2;
    @NonNull
    public final android.widget.TextView modelCarTextview3;
    // variables
    @Bindable
    protected Boolean mIsNewCarSelected;
    @Bindable
    protected Boolean mIsSecondCarSelected;
    /**
     * Click commands for the new car and second car labels; the implementation hands each one to
     * ViewAdapter.onClickCommand for its own TextView.
     */
    @Bindable
    protected com.base.binding.command.BindingActionCommand mClickNewCar;
    @Bindable
    protected com.base.binding.command.BindingActionCommand mClickSecondCar;

    /**
     * The subclass finds the views and decides which found view becomes each field; this
     * constructor only stores them.
     */
    protected ModelCarLayoutPublishSaleCarItemsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView modelCarTextview
        , android.widget.TextView modelCarTextview2
        , android.widget.TextView modelCarTextview3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modelCarTextview = modelCarTextview;
        this.modelCarTextview2 = modelCarTextview2;
        this.modelCarTextview3 = modelCarTextview3;
    }
    /**
     * Selection states are Boolean objects and may be null; the implementation unboxes null as
     * false, so a null state is treated exactly like false.
     */
    public abstract void setIsNewCarSelected(@Nullable Boolean IsNewCarSelected);
    @Nullable
    public Boolean getIsNewCarSelected() {
        return mIsNewCarSelected;
    }
    public abstract void setIsSecondCarSelected(@Nullable Boolean IsSecondCarSelected);
    @Nullable
    public Boolean getIsSecondCarSelected() {
        return mIsSecondCarSelected;
    }
    /**
     * Setting a command replaces the previous one, and the new one reaches the label's click
     * adapter on the next binding pass.
     */
    public abstract void setClickNewCar(@Nullable com.base.binding.command.BindingActionCommand ClickNewCar);
    @Nullable
    public com.base.binding.command.BindingActionCommand getClickNewCar() {
        return mClickNewCar;
    }
    public abstract void setClickSecondCar(@Nullable com.base.binding.command.BindingActionCommand ClickSecondCar);
    @Nullable
    public com.base.binding.command.BindingActionCommand getClickSecondCar() {
        return mClickSecondCar;
    }

    @NonNull
    public static ModelCarLayoutPublishSaleCarItemsTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned view.
        return (ModelCarLayoutPublishSaleCarItemsTypeBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_layout_publish_sale_car_items_type, root, attachToRoot, component);
    }
    @NonNull
    public static ModelCarLayoutPublishSaleCarItemsTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return (ModelCarLayoutPublishSaleCarItemsTypeBinding)ViewDataBinding.inflateInternal(inflater, com.cp.modelCar.R.layout.model_car_layout_publish_sale_car_items_type, null, false, component);
    }
    @NonNull
    public static ModelCarLayoutPublishSaleCarItemsTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarLayoutPublishSaleCarItemsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (ModelCarLayoutPublishSaleCarItemsTypeBinding)bind(component, view, com.cp.modelCar.R.layout.model_car_layout_publish_sale_car_items_type);
    }
}
