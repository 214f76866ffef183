/*
 * Declares the binding type for the common_activity_preview_video layout. It exposes its
 * IjkVideoView and a bindable BaseViewModel, and leaves setViewModel to the concrete Impl. The
 * static inflate and bind methods create instances through ViewDataBinding, using the default
 * component when the caller gives none.
 */
package com.cp.common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.ui.vm.BaseViewModel;
import com.cp.common.R;
import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class CommonActivityPreviewVideoBinding extends ViewDataBinding {
  public final IjkVideoView videoView;

  @Bindable
  protected BaseViewModel mViewModel;

  protected CommonActivityPreviewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IjkVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setViewModel(BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public static CommonActivityPreviewVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityPreviewVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout by its resource id and casts the result to this type.
    return (CommonActivityPreviewVideoBinding)ViewDataBinding.<CommonActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.common_activity_preview_video, root, attachToRoot, component);
  }

  public static CommonActivityPreviewVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityPreviewVideoBinding inflate(LayoutInflater inflater, Object component) {
    // The root is null and attachToRoot is false, so the new view is not attached to any parent.
    return (CommonActivityPreviewVideoBinding)ViewDataBinding.<CommonActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.common_activity_preview_video, null, false, component);
  }

  public static CommonActivityPreviewVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityPreviewVideoBinding bind(View view, Object component) {
    // Binds a hierarchy that already exists, identified by this layout's resource id, and casts
    // the result.
    return (CommonActivityPreviewVideoBinding)bind(component, view, R.layout.common_activity_preview_video);
  }
}
