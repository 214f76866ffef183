/*
 * Typed data-binding holder for the base_activity_base_to_titlebar layout, exposing its
 * FrameLayout and TitleBarView as final fields. The inflate overloads create the view tree and its
 * binding together, while bind wraps a view that already exists. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the Object-typed variants. Those variants do the
 * work through ViewDataBinding.
 */
package com.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.R;
import com.base.widgets.TitleBarView;

public abstract class BaseActivityBaseToTitlebarBinding extends ViewDataBinding {
  /**
   * A non-null FrameLayout from the layout, assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The non-null TitleBarView from the layout, fixed for the binding's lifetime.
   */
  @NonNull
  public final TitleBarView vTitleBar;

  /**
   * A subclass passes views it has already found in the layout, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected BaseActivityBaseToTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TitleBarView vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vTitleBar = vTitleBar;
  }

  @NonNull
  public static BaseActivityBaseToTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BaseActivityBaseToTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and creates its binding in one step, and
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<BaseActivityBaseToTitlebarBinding>inflateInternal(inflater, R.layout.base_activity_base_to_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityBaseToTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BaseActivityBaseToTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<BaseActivityBaseToTitlebarBinding>inflateInternal(inflater, R.layout.base_activity_base_to_titlebar, null, false, component);
  }

  public static BaseActivityBaseToTitlebarBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BaseActivityBaseToTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (BaseActivityBaseToTitlebarBinding)bind(component, view, R.layout.base_activity_base_to_titlebar);
  }
}
