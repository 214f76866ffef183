/*
 * Abstract binding for the dynamic video detail list item layout, exposing eighteen child views as
 * final fields and a bindable item view model. The constructor only stores the views handed to it.
 * The static factories inflate R.layout.model_car_adapter_dynamic_detail or wrap an existing view
 * through the data binding library. Each factory returns a subclass that supplies setViewModel.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.videoDetail.adapterVM.DynamicVideoDetailItemViewModel;

public abstract class ModelCarAdapterDynamicDetailBinding extends ViewDataBinding {
    /**
     * Each view field is filled once in the constructor and marked non-null, so callers can use it
     * directly after inflate or bind.
     */
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references at once.
     */
    @NonNull
    public final Group groupSaleCar;

    /**
     * A Guideline is an invisible positioning helper that other constraints attach to, and it
     * draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageFollow;

    @NonNull
    public final ImageView imageRecordVideo;

    @NonNull
    public final ImageView imageSaleCarType;

    @NonNull
    public final ImageView imageUserPicture;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView textBrand;

    @NonNull
    public final TextView textCommentCount;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textGiftCount;

    @NonNull
    public final TextView textLikeCount;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textMoneyLabel;

    @NonNull
    public final TextView textSeries;

    @NonNull
    public final TextView textShareCount;

    @Bindable
    protected DynamicVideoDetailItemViewModel mViewModel;

    /**
     * Each argument is stored in the field of the same name; many share a type, so swapping two
     * would still compile yet wire the wrong view.
     */
    protected ModelCarAdapterDynamicDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout containerLayout, Group groupSaleCar, Guideline guideline,
        ImageView imageFollow, ImageView imageRecordVideo, ImageView imageSaleCarType,
        ImageView imageUserPicture, ImageView imgThumb, TextView text1, TextView textBrand,
        TextView textCommentCount, TextView textContent, TextView textGiftCount,
        TextView textLikeCount, TextView textMoney, TextView textMoneyLabel, TextView textSeries,
        TextView textShareCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.groupSaleCar = groupSaleCar;
        this.guideline = guideline;
        this.imageFollow = imageFollow;
        this.imageRecordVideo = imageRecordVideo;
        this.imageSaleCarType = imageSaleCarType;
        this.imageUserPicture = imageUserPicture;
        this.imgThumb = imgThumb;
        this.text1 = text1;
        this.textBrand = textBrand;
        this.textCommentCount = textCommentCount;
        this.textContent = textContent;
        this.textGiftCount = textGiftCount;
        this.textLikeCount = textLikeCount;
        this.textMoney = textMoney;
        this.textMoneyLabel = textMoneyLabel;
        this.textSeries = textSeries;
        this.textShareCount = textShareCount;
    }

    /**
     * The annotation allows null, so implementations must tolerate clearing the model as well as
     * setting it.
     */
    public abstract void setViewModel(@Nullable DynamicVideoDetailItemViewModel viewModel);

    @Nullable
    public DynamicVideoDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModelCarAdapterDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarAdapterDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModelCarAdapterDynamicDetailBinding>inflateInternal(inflater, R.layout.model_car_adapter_dynamic_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ModelCarAdapterDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, which the overload below
        // does explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarAdapterDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ModelCarAdapterDynamicDetailBinding>inflateInternal(inflater, R.layout.model_car_adapter_dynamic_detail, null, false, component);
    }
    @NonNull
    public static ModelCarAdapterDynamicDetailBinding bind(@NonNull View view) {
        // Returns a binding for an item view already inflated from this layout, without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModelCarAdapterDynamicDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from model_car_adapter_dynamic_detail,
        // whose binding type is this class.
        return (ModelCarAdapterDynamicDetailBinding)bind(component, view, R.layout.model_car_adapter_dynamic_detail);
    }
}
