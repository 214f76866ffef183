/*
 * Gives typed access to the title text, publish button and VRecyclerView of the layout
 * R.layout.shortvideo_fragment_main_short_video_list, plus a bindable MainListViewModel. The
 * concrete subclass fills these fields from its mapped views and writes mViewModel in
 * setViewModel. Its rebind passes push header visibility, a click command and the recycler setup
 * from that model. The static inflate and bind overloads all reach ViewDataBinding helpers with
 * this layout id, and the ones without a component argument use DataBindingUtil's default.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.base.widgets.recyclerView.VRecyclerView;
import com.cp.shortvideo.R;
import com.cp.shortvideo.ui.mainList.MainListViewModel;

public abstract class ShortvideoFragmentMainShortVideoListBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides it by dataIsShowHeader and wires it to clickChoicePublish.
   */
  @NonNull
  public final ImageButton ibChoicePublish;

  /**
   * The subclass gives it the same dataIsShowHeader visibility as ibChoicePublish.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * The subclass sets it up with the view model's adapter, view type, and refresh and load-more
   * commands.
   */
  @NonNull
  public final VRecyclerView vrecyclerView;

  /**
   * Null until setViewModel is called; the subclass reads it at the start of each pass.
   */
  @Bindable
  protected MainListViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for its single observable, dataIsShowHeader.
   */
  protected ShortvideoFragmentMainShortVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibChoicePublish, TextView textTitle,
      VRecyclerView vrecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibChoicePublish = ibChoicePublish;
    this.textTitle = textTitle;
    this.vrecyclerView = vrecyclerView;
  }

  public abstract void setViewModel(@Nullable MainListViewModel viewModel);

  @Nullable
  public MainListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShortvideoFragmentMainShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortvideoFragmentMainShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortvideoFragmentMainShortVideoListBinding>inflateInternal(inflater, R.layout.shortvideo_fragment_main_short_video_list, root,
                  attachToRoot, component);
  }

  @NonNull
  public static ShortvideoFragmentMainShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortvideoFragmentMainShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ShortvideoFragmentMainShortVideoListBinding>inflateInternal(inflater, R.layout.shortvideo_fragment_main_short_video_list, null, false, component);
  }

  public static ShortvideoFragmentMainShortVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortvideoFragmentMainShortVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShortvideoFragmentMainShortVideoListBinding)bind(component, view, R.layout.shortvideo_fragment_main_short_video_list);
  }
}
