/*
 * Gives typed access to the views of the lib_provider_comment_adapter_item layout and to its
 * CommentItemViewModel variable, on top of the data binding library's ViewDataBinding. Every
 * inflate overload ends in inflateInternal with that layout id, and both bind overloads attach to
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The view fields are set once in
 * the constructor, while setViewModel is left to a subclass, which must store the model in
 * mViewModel for getViewModel to return it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.provider.R;
import com.cp.provider.ui.comment.CommentItemViewModel;

public abstract class LibProviderCommentAdapterItemBinding extends android.databinding.ViewDataBinding {
  /**
   * The six view fields are final and filled only through the constructor, so a subclass must pass
   * the views that match this layout.
   */
  @NonNull
  public final android.widget.ImageView imageIdentification;

  @NonNull
  public final android.widget.ImageView imageUserPicture;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView textContent;

  @NonNull
  public final android.widget.TextView textDate;

  @NonNull
  public final android.widget.TextView textReply;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  protected LibProviderCommentAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIdentification, ImageView imageUserPicture,
      TextView text1, TextView textContent, TextView textDate, TextView textReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIdentification = imageIdentification;
    this.imageUserPicture = imageUserPicture;
    this.text1 = text1;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textReply = textReply;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LibProviderCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LibProviderCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibProviderCommentAdapterItemBinding>inflateInternal(inflater, R.layout.lib_provider_comment_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LibProviderCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LibProviderCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached and gets no parent
    // layout parameters.
    return ViewDataBinding.<LibProviderCommentAdapterItemBinding>inflateInternal(inflater, R.layout.lib_provider_comment_adapter_item, null, false, component);
  }

  public static LibProviderCommentAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LibProviderCommentAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from lib_provider_comment_adapter_item.
    return (LibProviderCommentAdapterItemBinding)bind(component, view, R.layout.lib_provider_comment_adapter_item);
  }
}
