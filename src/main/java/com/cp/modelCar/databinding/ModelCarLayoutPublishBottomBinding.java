/*
 * Gives typed access to the five views of model_car_layout_publish_bottom (an EmoticonsFuncView
 * and four ImageViews), plus six bindable inputs. The inputs are four click commands, a Boolean
 * that controls whether the emoticon panel is shown, and the PageSetAdapter that panel displays.
 * Getters read the protected fields directly. The abstract setters are implemented by the
 * subclass, which flags the change, notifies observers and schedules a rebind. The inflate and
 * bind overloads all target the same layout resource and fall back to DataBindingUtil's default
 * component.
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
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.R;
import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.widget.EmoticonsFuncView;

public abstract class ModelCarLayoutPublishBottomBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonsFuncView emoticonView;

  @NonNull
  public final ImageView imageAgainRecorder;

  @NonNull
  public final ImageView imageAiti;

  @NonNull
  public final ImageView imageEmoticon;

  @NonNull
  public final ImageView imageTab;

  /**
   * The subclass attaches this to imageAgainRecorder.
   */
  @Bindable
  protected BindingActionCommand mClickBottomAgainSelected;

  /**
   * The subclass attaches this to imageTab.
   */
  @Bindable
  protected BindingActionCommand mClickBottomTab;

  /**
   * The subclass attaches this to imageAiti.
   */
  @Bindable
  protected BindingActionCommand mClickBottomAiti;

  /**
   * The subclass attaches this to imageEmoticon.
   */
  @Bindable
  protected BindingActionCommand mClickBottomEmoticon;

  /**
   * Boxed, so it may be null. The subclass unboxes null as false, which sets emoticonView to
   * View.GONE.
   */
  @Bindable
  protected Boolean mEmoticonViewEnabled;

  /**
   * Passed to emoticonView.setAdapter whenever it changes, including when it is null.
   */
  @Bindable
  protected PageSetAdapter mEmoticonAdapter;

  /**
   * Views are taken in this parameter order. The subclass reads them from its mapping array in a
   * different slot order, so both sides must agree.
   */
  protected ModelCarLayoutPublishBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmoticonsFuncView emoticonView, ImageView imageAgainRecorder,
      ImageView imageAiti, ImageView imageEmoticon, ImageView imageTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonView = emoticonView;
    this.imageAgainRecorder = imageAgainRecorder;
    this.imageAiti = imageAiti;
    this.imageEmoticon = imageEmoticon;
    this.imageTab = imageTab;
  }

  public abstract void setClickBottomAgainSelected(@Nullable BindingActionCommand ClickBottomAgainSelected);

  @Nullable
  public BindingActionCommand getClickBottomAgainSelected() {
    return mClickBottomAgainSelected;
  }

  public abstract void setClickBottomTab(@Nullable BindingActionCommand ClickBottomTab);

  @Nullable
  public BindingActionCommand getClickBottomTab() {
    return mClickBottomTab;
  }

  public abstract void setClickBottomAiti(@Nullable BindingActionCommand ClickBottomAiti);

  @Nullable
  public BindingActionCommand getClickBottomAiti() {
    return mClickBottomAiti;
  }

  public abstract void setClickBottomEmoticon(@Nullable BindingActionCommand ClickBottomEmoticon);

  @Nullable
  public BindingActionCommand getClickBottomEmoticon() {
    return mClickBottomEmoticon;
  }

  public abstract void setEmoticonViewEnabled(@Nullable Boolean EmoticonViewEnabled);

  @Nullable
  public Boolean getEmoticonViewEnabled() {
    return mEmoticonViewEnabled;
  }

  public abstract void setEmoticonAdapter(@Nullable PageSetAdapter EmoticonAdapter);

  @Nullable
  public PageSetAdapter getEmoticonAdapter() {
    return mEmoticonAdapter;
  }

  @NonNull
  public static ModelCarLayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ModelCarLayoutPublishBottomBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModelCarLayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelCarLayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the returned root view starts detached.
    return ViewDataBinding.<ModelCarLayoutPublishBottomBinding>inflateInternal(inflater, R.layout.model_car_layout_publish_bottom, null, false, bindingComponent);
  }

  public static ModelCarLayoutPublishBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelCarLayoutPublishBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ModelCarLayoutPublishBottomBinding)bind(bindingComponent, view, R.layout.model_car_layout_publish_bottom);
  }
}
