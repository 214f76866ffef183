/*
 * Declares the binding type for a reward item row. It holds four views, an icon, a selection
 * marker, a price text and a title text, plus a bindable RewardItemViewModel. The concrete Impl
 * supplies setViewModel and fills the views. The static inflate and bind methods create instances
 * through ViewDataBinding, using the default component when the caller gives none.
 */
package com.cp.common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.common.R;
import com.cp.common.ui.reward.itemFragment.itemvm.RewardItemViewModel;

public abstract class CommonAdapterRewardItemBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  /**
   * The Impl shows or hides this marker according to the entity's mySelected value.
   */
  public final ImageView imageSelected;

  public final TextView textMoney;

  public final TextView textTitle;

  @Bindable
  protected RewardItemViewModel mViewModel;

  /**
   * The Impl passes the four views here in the order it takes them from its bindings array.
   */
  protected CommonAdapterRewardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, ImageView imageSelected, TextView textMoney,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageSelected = imageSelected;
    this.textMoney = textMoney;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(RewardItemViewModel viewModel);

  public RewardItemViewModel getViewModel() {
    return mViewModel;
  }

  public static CommonAdapterRewardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAdapterRewardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout by its resource id into root as attachToRoot directs, and casts the
    // result.
    return (CommonAdapterRewardItemBinding)ViewDataBinding.<CommonAdapterRewardItemBinding>inflateInternal(inflater, R.layout.common_adapter_reward_item, root, attachToRoot, component);
  }

  public static CommonAdapterRewardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAdapterRewardItemBinding inflate(LayoutInflater inflater, Object component) {
    // The root is null and attachToRoot is false, so the new row is not attached to any parent.
    return (CommonAdapterRewardItemBinding)ViewDataBinding.<CommonAdapterRewardItemBinding>inflateInternal(inflater, R.layout.common_adapter_reward_item, null, false, component);
  }

  public static CommonAdapterRewardItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAdapterRewardItemBinding bind(View view, Object component) {
    // Binds a hierarchy that already exists, identified by this layout's resource id, and casts
    // the result.
    return (CommonAdapterRewardItemBinding)bind(component, view, R.layout.common_adapter_reward_item);
  }
}
