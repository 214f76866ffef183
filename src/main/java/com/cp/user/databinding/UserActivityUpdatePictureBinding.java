/*
 * Declares the typed binding for the picture layout, exposing its single PhotoView and the bound
 * view model. The constructor stores the view handed in by a subclass, which also supplies
 * setViewModel. Every static inflate or bind overload resolves to
 * R.layout.user_activity_update_picture, using the default binding component when none is given.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.user.R;
import com.cp.user.ui.updateUserInfo.updatePicture.UpdatePictureViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class UserActivityUpdatePictureBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  protected UpdatePictureViewModel mViewModel;

  protected UserActivityUpdatePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * Left to the concrete subclass, which holds the binding logic.
   */
  public abstract void setViewModel(@Nullable UpdatePictureViewModel viewModel);

  @Nullable
  public UpdatePictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityUpdatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component via the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUpdatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityUpdatePictureBinding>inflateInternal(inflater, R.layout.user_activity_update_picture, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUpdatePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUpdatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<UserActivityUpdatePictureBinding>inflateInternal(inflater, R.layout.user_activity_update_picture, null, false, component);
  }

  public static UserActivityUpdatePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUpdatePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is found, and the result is then cast to this type.
    return (UserActivityUpdatePictureBinding)bind(component, view, R.layout.user_activity_update_picture);
  }
}
