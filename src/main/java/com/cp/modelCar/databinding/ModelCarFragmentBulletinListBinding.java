/*
 * Base type for the bulletin list screen binding. It holds the single VRecyclerView and the
 * BulletinListViewModel, and offers static inflate and bind factories that all resolve to the
 * model_car_fragment_bulletin_list layout. The overloads without a component pass
 * DataBindingUtil's default component. The concrete object returned by inflateInternal or bind
 * supplies setViewModel and the actual view updates.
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

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.bulletinList.BulletinListViewModel;

public abstract class ModelCarFragmentBulletinListBinding extends ViewDataBinding {
  @NonNull
  public final VRecyclerView vRecyclerView;

  /**
   * Marked bindable so that notifyPropertyChanged(BR.viewModel) in the concrete setter reaches
   * observers of this property.
   */
  @Bindable
  protected BulletinListViewModel mViewModel;

  protected ModelCarFragmentBulletinListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VRecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  public abstract void setViewModel(@Nullable BulletinListViewModel viewModel);

  @Nullable
  public BulletinListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModelCarFragmentBulletinListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentBulletinListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ModelCarFragmentBulletinListBinding>inflateInternal(inflater, R.layout.model_car_fragment_bulletin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModelCarFragmentBulletinListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarFragmentBulletinListBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent and no attachment, so the returned root view has no layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ModelCarFragmentBulletinListBinding>inflateInternal(inflater, R.layout.model_car_fragment_bulletin_list, null, false, component);
  }

  @NonNull
  public static ModelCarFragmentBulletinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelCarFragmentBulletinListBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // came from model_car_fragment_bulletin_list.
    return (ModelCarFragmentBulletinListBinding)bind(component, view, R.layout.model_car_fragment_bulletin_list);
  }
}
