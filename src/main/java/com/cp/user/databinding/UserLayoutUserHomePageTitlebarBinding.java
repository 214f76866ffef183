/*
 * Declares the title bar binding for the user home page layout. It holds three view references
 * filled by the implementing class and four bindable variables: background alpha, whether the page
 * is the viewer's own, and two click commands. Their setters are left abstract. The static inflate
 * and bind helpers without a component argument pass DataBindingUtil.getDefaultComponent() on. The
 * overloads that take a component inflate or bind R.layout.user_layout_user_home_page_titlebar and
 * cast the result.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.cp.user.R;

public abstract class UserLayoutUserHomePageTitlebarBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final ImageView imageUpdateInfo;
    public final View viewTitleBarBG;
  /**
   * The variable fields are protected so the implementing setter can store a value before marking
   * it dirty; each getter returns the last stored value, which is null until set.
   */
  @Bindable
  protected Float mBackgrounAlpha;
  @Bindable
  protected Boolean mIsMe;
  @Bindable
  protected BindingActionCommand mOnClickUpdateInfo;
  @Bindable
  protected BindingActionCommand mOnClickBack;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass listens to.
   */
  protected UserLayoutUserHomePageTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ImageView imageUpdateInfo,
      View viewTitleBarBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageUpdateInfo = imageUpdateInfo;
    this.viewTitleBarBG = viewTitleBarBG;
  }

  public abstract void setBackgrounAlpha(Float backgrounAlpha);

  public Float getBackgrounAlpha() {
    return mBackgrounAlpha;
  }

  public abstract void setIsMe(Boolean isMe);

  public Boolean getIsMe() {
    return mIsMe;
  }

  public abstract void setOnClickUpdateInfo(BindingActionCommand onClickUpdateInfo);

  public BindingActionCommand getOnClickUpdateInfo() {
    return mOnClickUpdateInfo;
  }

  public abstract void setOnClickBack(BindingActionCommand onClickBack);

  public BindingActionCommand getOnClickBack() {
    return mOnClickBack;
  }

  public static UserLayoutUserHomePageTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutUserHomePageTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return ((UserLayoutUserHomePageTitlebarBinding)ViewDataBinding.<UserLayoutUserHomePageTitlebarBinding>inflateInternal(inflater, R.layout.user_layout_user_home_page_titlebar, root, attachToRoot, component));
  }

  public static UserLayoutUserHomePageTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutUserHomePageTitlebarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ((UserLayoutUserHomePageTitlebarBinding)ViewDataBinding.<UserLayoutUserHomePageTitlebarBinding>inflateInternal(inflater, R.layout.user_layout_user_home_page_titlebar, null, false, component));
  }

  public static UserLayoutUserHomePageTitlebarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutUserHomePageTitlebarBinding bind(View view,
      Object component) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return (UserLayoutUserHomePageTitlebarBinding)bind(component, view, R.layout.user_layout_user_home_page_titlebar);
  }
}
