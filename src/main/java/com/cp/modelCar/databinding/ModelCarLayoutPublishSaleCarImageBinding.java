/*
 * Abstract binding type for the sale-car image publishing layout. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.model_car_layout_publish_sale_car_image, and the
 * shorter forms fill in DataBindingUtil's default component. The type holds the current
 * PublishSaleCarImageViewModel in a bindable field and leaves setViewModel abstract, so the
 * concrete subclass decides how a new view model is pushed into the views.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish.PublishSaleCarImageViewModel;

/**
 * @FileName: com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarImageBinding.java
 */
public abstract class ModelCarLayoutPublishSaleCarImageBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and written by the concrete setViewModel. It stays null until a view
     * model is set.
     */
    @Bindable
    protected PublishSaleCarImageViewModel mViewModel;

    /**
     * 静态方法
     * @param inflater inflater
     * @param root     root
     * @return ModelCarLayoutPublishSaleCarImageBinding
     */
    public static ModelCarLayoutPublishSaleCarImageBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated view is
        // added to root or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 静态方法
     * @param inflater inflater
     * @param root     root
     * @return ModelCarLayoutPublishSaleCarImageBinding
     */
    @Deprecated
    public static ModelCarLayoutPublishSaleCarImageBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout id and casts the result to this type. The component is passed
        // through as an untyped Object.
        return (ModelCarLayoutPublishSaleCarImageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.model_car_layout_publish_sale_car_image, root, attachToRoot,
                        component);
    }

    /**
     * 静态方法
     * @param inflater inflater
     * @return ModelCarLayoutPublishSaleCarImageBinding
     */
    public static ModelCarLayoutPublishSaleCarImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 静态方法
     * @param inflater inflater
     * @return ModelCarLayoutPublishSaleCarImageBinding
     */
    @Deprecated
    public static ModelCarLayoutPublishSaleCarImageBinding inflate(LayoutInflater inflater,
                                                                   Object component) {
        // Passes a null parent and false, so the view is inflated detached and has no parent
        // layout parameters.
        return (ModelCarLayoutPublishSaleCarImageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.model_car_layout_publish_sale_car_image, null, false, component);
    }

    /**
     * 静态方法
     * @param view view
     * @return ModelCarLayoutPublishSaleCarImageBinding
     */
    public static ModelCarLayoutPublishSaleCarImageBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 静态方法
     * @param view view
     * @param component component
     * @return ModelCarLayoutPublishSaleCarImageBinding
     */
    @Deprecated
    public static ModelCarLayoutPublishSaleCarImageBinding bind(View view, Object component) {
        // Hands the layout id to ViewDataBinding.bind so the existing view is bound as this
        // layout, then casts the result.
        return (ModelCarLayoutPublishSaleCarImageBinding) bind(component, view,
                R.layout.model_car_layout_publish_sale_car_image);
    }

    /**
     * Subclasses pass the number of observable fields they watch; the Impl below passes 6.
     */
    protected ModelCarLayoutPublishSaleCarImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel
     * @return mViewModel
     */
    public PublishSaleCarImageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * 设置viewModel
     * @param viewModel viewModel
     */
    public abstract void setViewModel(PublishSaleCarImageViewModel viewModel);

}
