/*
 * Declares the typed binding for the dynamic list item layout: public final references to its
 * views plus the bindable DynamicItemViewModel, with the concrete subclass supplying setViewModel
 * and the binding logic. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.model_car_adapter_dynamic_item, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that was already inflated
 * from that same layout.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.list.DynamicItemViewModel;

public abstract class ModelCarAdapterDynamicItemBinding extends ViewDataBinding {
    /**
     * View fields are set once in the constructor from the subclass's mapped slots and stay fixed
     * for the life of the binding.
     */
    public final FrameLayout containerMediaLayout;
    public final Group groupSaleCar;
    public final ImageView imageIconSale;
    public final ImageView imageIdentification;
    public final ImageView imageIsSaleCar;
    public final ImageButton imageMore;
    public final ImageView imageSaleCarType;
    public final ImageView imageUserPicture;
    public final ImageView imageUserSex;
    public final TextView modelCarTextview5;
    public final TextView text1;
    public final TextView textBrand;
    public final TextView textCommentCount;
    public final TextView textContent;
    public final TextView textLikeCount;
    public final TextView textLocation;
    public final TextView textMoney;
    public final TextView textMoneyLabel;
    public final TextView textSeries;
    public final TextView textShareCount;
    @Bindable
    protected DynamicItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks; the views arrive in the order
     * the subclass casts them from its bindings array.
     */
    protected ModelCarAdapterDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerMediaLayout
        , Group groupSaleCar
        , ImageView imageIconSale
        , ImageView imageIdentification
        , ImageView imageIsSaleCar
        , ImageButton imageMore
        , ImageView imageSaleCarType
        , ImageView imageUserPicture
        , ImageView imageUserSex
        , TextView modelCarTextview5
        , TextView text1
        , TextView textBrand
        , TextView textCommentCount
        , TextView textContent
        , TextView textLikeCount
        , TextView textLocation
        , TextView textMoney
        , TextView textMoneyLabel
        , TextView textSeries
        , TextView textShareCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMediaLayout = containerMediaLayout;
        this.groupSaleCar = groupSaleCar;
        this.imageIconSale = imageIconSale;
        this.imageIdentification = imageIdentification;
        this.imageIsSaleCar = imageIsSaleCar;
        this.imageMore = imageMore;
        this.imageSaleCarType = imageSaleCarType;
        this.imageUserPicture = imageUserPicture;
        this.imageUserSex = imageUserSex;
        this.modelCarTextview5 = modelCarTextview5;
        this.text1 = text1;
        this.textBrand = textBrand;
        this.textCommentCount = textCommentCount;
        this.textContent = textContent;
        this.textLikeCount = textLikeCount;
        this.textLocation = textLocation;
        this.textMoney = textMoney;
        this.textMoneyLabel = textMoneyLabel;
        this.textSeries = textSeries;
        this.textShareCount = textShareCount;
    }
    public abstract void setViewModel(DynamicItemViewModel viewModel);
    /**
     * Returns whatever the subclass last stored, and null before any view model is set.
     */
    public DynamicItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ModelCarAdapterDynamicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModelCarAdapterDynamicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return (ModelCarAdapterDynamicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_dynamic_item, root, attachToRoot, component);
    }

    public static ModelCarAdapterDynamicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModelCarAdapterDynamicItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the root element's layout parameters are not resolved against any
        // container.
        return (ModelCarAdapterDynamicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_dynamic_item, null, false, component);
    }

    public static ModelCarAdapterDynamicItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModelCarAdapterDynamicItemBinding bind(View view, Object component) {
        // Looks up or creates the binding for a view already inflated from the dynamic item
        // layout, using the given component.
        return (ModelCarAdapterDynamicItemBinding)bind(component, view, R.layout.model_car_adapter_dynamic_item);
    }
}
