/*
 * Gives typed access to the views of the model_car_fragment_model_car_info layout (a Guideline, a
 * StateView and twelve TextViews) and to the ModelcarInfoViewModel bound to it. The inflate
 * methods build the tree from that layout resource, and bind wraps one that is already inflated.
 * Both go through ViewDataBinding, which calls the protected constructor to fill the final fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and setViewModel is
 * left to a concrete subclass.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.widgets.StateView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.modelcarInfo.ModelcarInfoViewModel;

public abstract class ModelCarFragmentModelCarInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout positioning guide rather than a visible widget; it is held here like the
   * other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView textBWH;

  @NonNull
  public final TextView textBWHLabel;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCityLabel;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLevelLabel;

  @NonNull
  public final TextView textSig;

  @NonNull
  public final TextView textSigLabel;

  @NonNull
  public final TextView textStature;

  @NonNull
  public final TextView textStatureLabel;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeLabel;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ModelcarInfoViewModel mViewModel;

  /**
   * Each argument is assigned to its final field of the same name, so every reference is fixed for
   * the life of the binding.
   */
  protected ModelCarFragmentModelCarInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, StateView stateView, TextView textBWH,
      TextView textBWHLabel, TextView textCity, TextView textCityLabel, TextView textLevel,
      TextView textLevelLabel, TextView textSig, TextView textSigLabel, TextView textStature,
      TextView textStatureLabel, TextView textType, TextView textTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.stateView = stateView;
    this.textBWH = textBWH;
    this.textBWHLabel = textBWHLabel;
    this.textCity = textCity;
    this.textCityLabel = textCityLabel;
    this.textLevel = textLevel;
    this.textLevelLabel = textLevelLabel;
    this.textSig = textSig;
    this.textSigLabel = textSigLabel;
    this.textStature = textStature;
    this.textStatureLabel = textStatureLabel;
    this.textType = textType;
    this.textTypeLabel = textTypeLabel;
  }

  /**
   * The implementation decides how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable ModelcarInfoViewModel viewModel);

  @Nullable
  public ModelcarInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarFragmentModelCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentModelCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; the tree is added to root only when attachToRoot is true and root
    // is not null.
    return ViewDataBinding.<ModelCarFragmentModelCarInfoBinding>inflateInternal(inflater, R.layout.model_car_fragment_model_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarFragmentModelCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentModelCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add getRoot() to a
    // container where needed.
    return ViewDataBinding.<ModelCarFragmentModelCarInfoBinding>inflateInternal(inflater, R.layout.model_car_fragment_model_car_info, null, false, component);
  }

  public static ModelCarFragmentModelCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarFragmentModelCarInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from model_car_fragment_model_car_info.
    return (ModelCarFragmentModelCarInfoBinding)bind(component, view, R.layout.model_car_fragment_model_car_info);
  }
}
