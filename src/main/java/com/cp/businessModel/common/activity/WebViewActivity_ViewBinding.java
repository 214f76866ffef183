/*
 * Connects WebViewActivity to its layout by finding the title bar, the loading bar and the web
 * view and storing them on the activity. No click listeners are bound, so unbind only clears those
 * three fields, and it throws if called again after target was nulled.
 */
package com.cp.businessModel.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.base.widgets.FoundWebView;

// Generated code from Butter Knife. Do not modify!
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks views up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view has a different
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.webLoading = Utils.findRequiredViewAsType(source, R.id.webLoading, "field 'webLoading'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", FoundWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webLoading = null;
    target.webview = null;
  }
}
