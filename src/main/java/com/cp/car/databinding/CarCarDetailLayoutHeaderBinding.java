/*
 * Abstract binding for the car detail header layout. It holds the image and text views of that
 * layout and the car entity they show, and it offers static inflate and bind factories. Every
 * factory resolves through ViewDataBinding with the header layout resource, and the overloads
 * without a component pass DataBindingUtil's default one. A subclass supplies setEntity and the
 * code that applies the entity to the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.car.entity.CarItemEntity;

public abstract class CarCarDetailLayoutHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePicrure;
    @NonNull
    public final TextView textBrand;
    @NonNull
    public final TextView textCarMoneyTitle;
    @NonNull
    public final TextView textCarMoneyValue;
    @NonNull
    public final TextView textCarType;
    /**
     * Written only through a subclass's setEntity. getEntity returns it as it is, which is null
     * until it has been set.
     */
    @Bindable
    protected CarItemEntity mEntity;

    protected CarCarDetailLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imagePicrure
        , TextView textBrand
        , TextView textCarMoneyTitle
        , TextView textCarMoneyValue
        , TextView textCarType
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks. The header
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePicrure = imagePicrure;
        this.textBrand = textBrand;
        this.textCarMoneyTitle = textCarMoneyTitle;
        this.textCarMoneyValue = textCarMoneyValue;
        this.textCarType = textCarType;
    }
    public abstract void setEntity(@Nullable com.cp.car.entity.CarItemEntity Entity);
    @Nullable
    public com.cp.car.entity.CarItemEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CarCarDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CarCarDetailLayoutHeaderBinding>inflateInternal(inflater, com.cp.car.R.layout.car_car_detail_layout_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarCarDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches the result, so the caller must add the root
        // view to a hierarchy itself.
        return ViewDataBinding.<CarCarDetailLayoutHeaderBinding>inflateInternal(inflater, com.cp.car.R.layout.car_car_detail_layout_header, null, false, bindingComponent);
    }
    @NonNull
    public static CarCarDetailLayoutHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarCarDetailLayoutHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The cast relies on the view having been inflated
        // from the header layout.
        return (CarCarDetailLayoutHeaderBinding)bind(bindingComponent, view, com.cp.car.R.layout.car_car_detail_layout_header);
    }
}
