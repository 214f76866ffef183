/*
 * Data binding class for the user_popup_seller_car layout. The inflate overloads build a new view
 * tree and the bind overloads wrap a view that already exists. Every overload funnels through the
 * ViewDataBinding base class with the same layout id, and the two TextView fields are set once in
 * the constructor.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.user.R;

public abstract class UserPopupSellerCarBinding extends ViewDataBinding {
  public final TextView textPublishImage;

  public final TextView textPublishVideo;

  /**
   * The base class calls this with the views it found in the layout. The two TextView references
   * are final, so they stay fixed for the life of the binding.
   */
  protected UserPopupSellerCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPublishImage, TextView textPublishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPublishImage = textPublishImage;
    this.textPublishVideo = textPublishVideo;
  }

  public static UserPopupSellerCarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopupSellerCarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // params.
    return ViewDataBinding.<UserPopupSellerCarBinding>inflateInternal(inflater, R.layout.user_popup_seller_car, root, attachToRoot, component);
  }

  public static UserPopupSellerCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopupSellerCarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the view is left unattached and the caller must add it to a
    // parent.
    return ViewDataBinding.<UserPopupSellerCarBinding>inflateInternal(inflater, R.layout.user_popup_seller_car, null, false, component);
  }

  public static UserPopupSellerCarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopupSellerCarBinding bind(View view, Object component) {
    // Calls the base-class static bind with the layout id, then casts the result back to this
    // type.
    return (UserPopupSellerCarBinding)bind(component, view, R.layout.user_popup_seller_car);
  }
}
