/*
 * Declares the binding for a row showing a title and a content text. It holds two text views
 * filled by the implementing class and three bindable variables whose setters are left abstract: a
 * title given as an Integer, a content string and a click command. The static inflate and bind
 * helpers work on R.layout.user_layout_vertical_info. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.cp.user.R;

public abstract class UserLayoutVerticalInfoBinding extends ViewDataBinding {
    public final TextView textContent;
    public final TextView textTitle;
  /**
   * The title is an Integer, not text; the implementing class unboxes it (null becomes 0) and
   * passes the int to a text adapter.
   */
  @Bindable
  protected Integer mTitle;
  @Bindable
  protected String mContent;
  @Bindable
  protected BindingActionCommand mClickCommand;

  /**
   * The subclass passes the content and title views in this order.
   */
  protected UserLayoutVerticalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(Integer title);

  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setContent(String content);

  public String getContent() {
    return mContent;
  }

  public abstract void setClickCommand(BindingActionCommand clickCommand);

  public BindingActionCommand getClickCommand() {
    return mClickCommand;
  }

  public static UserLayoutVerticalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutVerticalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null; attachToRoot decides whether the new layout is added to it.
    return ((UserLayoutVerticalInfoBinding)ViewDataBinding.<UserLayoutVerticalInfoBinding>inflateInternal(inflater, R.layout.user_layout_vertical_info, root, attachToRoot, component));
  }

  public static UserLayoutVerticalInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutVerticalInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((UserLayoutVerticalInfoBinding)ViewDataBinding.<UserLayoutVerticalInfoBinding>inflateInternal(inflater, R.layout.user_layout_vertical_info, null, false, component));
  }

  public static UserLayoutVerticalInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutVerticalInfoBinding bind(View view,
      Object component) {
    // Binds to an already inflated view of this layout.
    return (UserLayoutVerticalInfoBinding)bind(component, view, R.layout.user_layout_vertical_info);
  }
}
