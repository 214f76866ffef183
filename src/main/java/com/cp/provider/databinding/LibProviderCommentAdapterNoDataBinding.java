/*
 * Gives typed access to the lib_provider_comment_adapter_no_data layout and its
 * CommentNoDataItemViewModel variable on top of ViewDataBinding. Unlike the comment item binding
 * it exposes no view fields, and the constructor only forwards the component, root and observable
 * count. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with that layout id.
 */
package com.cp.provider.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.provider.R;
import com.cp.provider.ui.comment.CommentNoDataItemViewModel;

public abstract class LibProviderCommentAdapterNoDataBinding extends android.databinding.ViewDataBinding {

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected CommentNoDataItemViewModel mViewModel;

  protected LibProviderCommentAdapterNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommentNoDataItemViewModel viewModel);

  @Nullable
  public CommentNoDataItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LibProviderCommentAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LibProviderCommentAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root serves only for
    // layout parameters.
    return ViewDataBinding.<LibProviderCommentAdapterNoDataBinding>inflateInternal(inflater, R.layout.lib_provider_comment_adapter_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LibProviderCommentAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LibProviderCommentAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<LibProviderCommentAdapterNoDataBinding>inflateInternal(inflater, R.layout.lib_provider_comment_adapter_no_data, null, false, component);
  }

  public static LibProviderCommentAdapterNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LibProviderCommentAdapterNoDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from lib_provider_comment_adapter_no_data.
    return (LibProviderCommentAdapterNoDataBinding)bind(component, view, R.layout.lib_provider_comment_adapter_no_data);
  }
}
