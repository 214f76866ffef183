/*
 * Binds the layout model_car_activity_search_model to a SearchModelViewModel. It exposes six views
 * that have ids: two shadow card layouts, a submit area view, two guidelines and the RecyclerView.
 * The constructor fills these once from views mapped by the subclass, and the view model lives in
 * mViewModel behind the abstract setViewModel. The static inflate and bind overloads pass the
 * default component to ViewDataBinding helpers with this layout's resource id.
 */
package com.cp.modelCar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.shadow.ShadowConstraintLayout;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.searchModel.SearchModelViewModel;

public abstract class ModelCarActivitySearchModelBinding extends ViewDataBinding {
  /**
   * The two shadow card layouts are exposed only so that callers can reach them; no binding
   * expression targets them.
   */
  @NonNull
  public final ShadowConstraintLayout cardViewHeader;

  @NonNull
  public final ShadowConstraintLayout cardViewSearchItem;

  /**
   * Typed as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View cardViewSubmitLayout;

  /**
   * Guideline references, fixed once the constructor has run.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * The subclass's binding pass hands this list the view model's adapter and view type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected SearchModelViewModel mViewModel;

  /**
   * Argument order must match the subclass call, which passes each view cast from its own binding
   * slot.
   */
  protected ModelCarActivitySearchModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowConstraintLayout cardViewHeader,
      ShadowConstraintLayout cardViewSearchItem, View cardViewSubmitLayout, Guideline guideLineEnd,
      Guideline guideLineStart, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewHeader = cardViewHeader;
    this.cardViewSearchItem = cardViewSearchItem;
    this.cardViewSubmitLayout = cardViewSubmitLayout;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SearchModelViewModel viewModel);

  @Nullable
  public SearchModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed on unchanged, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<ModelCarActivitySearchModelBinding>inflateInternal(inflater, R.layout.model_car_activity_search_model, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarActivitySearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModelCarActivitySearchModelBinding>inflateInternal(inflater, R.layout.model_car_activity_search_model, null, false, component);
  }

  public static ModelCarActivitySearchModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarActivitySearchModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ModelCarActivitySearchModelBinding)bind(component, view, R.layout.model_car_activity_search_model);
  }
}
