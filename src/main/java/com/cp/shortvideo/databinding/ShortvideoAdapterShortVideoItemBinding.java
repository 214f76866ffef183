/*
 * Gives typed access to the five views of the layout R.layout.shortvideo_adapter_short_video_item
 * and to its bindable MainItemViewModel. The concrete subclass fills the view fields from its
 * mapped views and writes mViewModel in setViewModel. On each rebind it pushes view-model data
 * into these views. The static inflate and bind overloads all resolve to ViewDataBinding helpers
 * with that layout id, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.cp.shortvideo.databinding;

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

import com.cp.shortvideo.R;
import com.cp.shortvideo.ui.mainList.itemVM.MainItemViewModel;

public abstract class ShortvideoAdapterShortVideoItemBinding extends ViewDataBinding {
  /**
   * The subclass sets its visibility from viewModel.dataIsPicture.
   */
  @NonNull
  public final ImageView imageIsPicture;

  /**
   * The subclass gives it a height from dataImageHeight and an image from dataImage.
   */
  @NonNull
  public final ImageView imagePicture;

  /**
   * The subclass loads the entity avatar into it.
   */
  @NonNull
  public final ImageView imageUserPicture;

  /**
   * The subclass writes entity.readCount into it as an int.
   */
  @NonNull
  public final TextView textForwardCount;

  /**
   * The subclass sets its text from entity.createCity and its visibility from dataLocationNotNull.
   */
  @NonNull
  public final TextView textLocation;

  /**
   * Null until setViewModel is called; the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected MainItemViewModel mViewModel;

  /**
   * The concrete subclass passes 4 as _localFieldCount, one slot for each observable it watches.
   */
  protected ShortvideoAdapterShortVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIsPicture, ImageView imagePicture,
      ImageView imageUserPicture, TextView textForwardCount, TextView textLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIsPicture = imageIsPicture;
    this.imagePicture = imagePicture;
    this.imageUserPicture = imageUserPicture;
    this.textForwardCount = textForwardCount;
    this.textLocation = textLocation;
  }

  public abstract void setViewModel(@Nullable MainItemViewModel viewModel);

  @Nullable
  public MainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShortvideoAdapterShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortvideoAdapterShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortvideoAdapterShortVideoItemBinding>inflateInternal(inflater, R.layout.shortvideo_adapter_short_video_item, root,
                  attachToRoot, component);
  }

  @NonNull
  public static ShortvideoAdapterShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortvideoAdapterShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ShortvideoAdapterShortVideoItemBinding>inflateInternal(inflater, R.layout.shortvideo_adapter_short_video_item, null, false, component);
  }

  public static ShortvideoAdapterShortVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortvideoAdapterShortVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShortvideoAdapterShortVideoItemBinding)bind(component, view, R.layout.shortvideo_adapter_short_video_item);
  }
}
