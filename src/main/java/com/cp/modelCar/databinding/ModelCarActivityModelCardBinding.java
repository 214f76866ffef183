/*
 * Binds the model-card layout, R.layout.model_car_activity_model_card, to a
 * ModelCategoriesViewModel and exposes a VRecyclerView and three text views. A subclass supplies
 * the views through the constructor and implements setViewModel. The static inflate and bind
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads pass the layout id to ViewDataBinding.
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
import android.widget.TextView;

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.modelCategories.ModelCategoriesViewModel;

public abstract class ModelCarActivityModelCardBinding extends ViewDataBinding {
  @NonNull
  public final VRecyclerView recyclerView;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textPersonal;

  /**
   * Holds the model that the subclass reads its adapter, view type and click commands from; it is
   * null until setViewModel runs.
   */
  @Bindable
  protected ModelCategoriesViewModel mViewModel;

  /**
   * The recycler and the three text views are stored in parameter order, so a subclass must pass
   * its mapped views in that order.
   */
  protected ModelCarActivityModelCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VRecyclerView recyclerView, TextView textContact, TextView textFollow,
      TextView textPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textContact = textContact;
    this.textFollow = textFollow;
    this.textPersonal = textPersonal;
  }

  public abstract void setViewModel(@Nullable ModelCategoriesViewModel viewModel);

  @Nullable
  public ModelCategoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivityModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelCarActivityModelCardBinding>inflateInternal(inflater, R.layout.model_car_activity_model_card, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivityModelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarActivityModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ModelCarActivityModelCardBinding>inflateInternal(inflater, R.layout.model_car_activity_model_card, null, false, component);
  }

  public static ModelCarActivityModelCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivityModelCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of model_car_activity_model_card; the cast relies on the lookup by
    // that layout id.
    return (ModelCarActivityModelCardBinding)bind(component, view, R.layout.model_car_activity_model_card);
  }
}
