/*
 * Abstract binding for the dynamic detail header item layout. It holds final public references to
 * eleven views, a bindable DynamicHeaderItemViewModel field, and static factories that either
 * inflate the layout or attach to an existing view. The factories go through ViewDataBinding,
 * which creates the concrete subclass for this layout id, and that subclass implements
 * setViewModel.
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

import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.dynamicDetail.header.DynamicHeaderItemViewModel;

public abstract class ModelCarAdapterDynamicDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageIdentification;
    @NonNull
    public final android.widget.ImageButton imageMore;
    @NonNull
    public final android.widget.ImageView imageUserPicture;
    @NonNull
    public final android.widget.ImageView imageUserSex;
    @NonNull
    public final com.cp.provider.widget.ModelCarMultiImageView multiImageView;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView textContent;
    @NonNull
    public final android.widget.TextView textLocation;
    @NonNull
    public final android.view.View viewColumn;
    @NonNull
    public final android.view.View viewLines;
    @NonNull
    public final android.view.View viewMargin;
  /**
   * Subclasses store the model here in setViewModel, and getViewModel returns it, or null before
   * one is set.
   */
  @Bindable
  protected DynamicHeaderItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the concrete subclass tracks, and the base class uses
   * it to size its listener slots.
   */
  protected ModelCarAdapterDynamicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIdentification
        , android.widget.ImageButton imageMore
        , android.widget.ImageView imageUserPicture
        , android.widget.ImageView imageUserSex
        , com.cp.provider.widget.ModelCarMultiImageView multiImageView
        , android.widget.TextView text1
        , android.widget.TextView textContent
        , android.widget.TextView textLocation
        , android.view.View viewColumn
        , android.view.View viewLines
        , android.view.View viewMargin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIdentification = imageIdentification;
        this.imageMore = imageMore;
        this.imageUserPicture = imageUserPicture;
        this.imageUserSex = imageUserSex;
        this.multiImageView = multiImageView;
        this.text1 = text1;
        this.textContent = textContent;
        this.textLocation = textLocation;
        this.viewColumn = viewColumn;
        this.viewLines = viewLines;
        this.viewMargin = viewMargin;
    }

  public abstract void setViewModel(@Nullable DynamicHeaderItemViewModel viewModel);
    @Nullable
    public DynamicHeaderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModelCarAdapterDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelCarAdapterDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the header layout and returns its binding. The cast holds
        // because this layout id belongs to this binding class.
        return (ModelCarAdapterDynamicDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_dynamic_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModelCarAdapterDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModelCarAdapterDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container.
        return (ModelCarAdapterDynamicDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.model_car_adapter_dynamic_detail_header, null, false, bindingComponent);
    }
    public static ModelCarAdapterDynamicDetailHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModelCarAdapterDynamicDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from the header layout, and the layout
        // id tells the base class which binding class to use.
        return (ModelCarAdapterDynamicDetailHeaderBinding)bind(bindingComponent, view, R.layout.model_car_adapter_dynamic_detail_header);
    }
}
