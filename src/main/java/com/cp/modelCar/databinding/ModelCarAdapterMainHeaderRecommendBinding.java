/*
 * Defines the binding type for the model_car_adapter_main_header_recommend layout. It exposes six
 * of that layout's views as public final fields and holds the RecommendItemViewModel slot, which a
 * subclass fills and binds. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view that has already been
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.recommend.RecommendItemViewModel;
import com.cp.provider.widget.image.NiceImageView;

public abstract class ModelCarAdapterMainHeaderRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imageUserPicture;

  @NonNull
  public final ImageView modelCarImageview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textLocation;

  /**
   * Protected so the implementing subclass can read it while binding; the shown subclass writes it
   * in setViewModel before scheduling a rebind.
   */
  @Bindable
  protected RecommendItemViewModel mViewModel;

  /**
   * Subclasses pass views already located in the inflated layout; the count is how many observable
   * slots the subclass tracks.
   */
  protected ModelCarAdapterMainHeaderRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imageUserPicture, ImageView modelCarImageview,
      TextView text1, TextView text2, TextView text3, TextView textLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserPicture = imageUserPicture;
    this.modelCarImageview = modelCarImageview;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textLocation = textLocation;
  }

  /**
   * The shown implementation stores the model, marks every view dirty and requests a rebind, so a
   * null model clears the bound values.
   */
  public abstract void setViewModel(@Nullable RecommendItemViewModel viewModel);

  @Nullable
  public RecommendItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ModelCarAdapterMainHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarAdapterMainHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarAdapterMainHeaderRecommendBinding>inflateInternal(inflater, R.layout.model_car_adapter_main_header_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarAdapterMainHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarAdapterMainHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ModelCarAdapterMainHeaderRecommendBinding>inflateInternal(inflater, R.layout.model_car_adapter_main_header_recommend, null, false, component);
  }

  public static ModelCarAdapterMainHeaderRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarAdapterMainHeaderRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (ModelCarAdapterMainHeaderRecommendBinding)bind(component, view, R.layout.model_car_adapter_main_header_recommend);
  }
}
