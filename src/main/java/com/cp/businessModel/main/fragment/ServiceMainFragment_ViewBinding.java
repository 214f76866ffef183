/*
 * Binds ServiceMainFragment's address text, recycler view and icon image from the inflated layout,
 * and routes clicks on the address text and the icon to the fragment's handlers through debouncing
 * listeners. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. unbind clears the fragment's fields and detaches both listeners, and may be called only
 * once.
 */
package com.cp.businessModel.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class ServiceMainFragment_ViewBinding implements Unbinder {
  private ServiceMainFragment target;

  /**
   * Kept so unbind can detach the click listener, since the address view is both a field on the
   * target and a click source.
   */
  private View viewTextAddress;

  /**
   * The icon has no field on the target, so this is the only reference to it.
   */
  private View viewImageIcon;

  @UiThread
  public ServiceMainFragment_ViewBinding(final ServiceMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onTextAddressClicked'");
    target.textAddress = Utils.castView(view, R.id.textAddress, "field 'textAddress'", TextView.class);
    viewTextAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextAddressClicked();
      }
    });
    // The recycler view is only assigned and gets no listener, so unbind just nulls it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageIcon, "method 'onImageIconClicked'");
    viewImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.recyclerView = null;

    viewTextAddress.setOnClickListener(null);
    viewTextAddress = null;
    viewImageIcon.setOnClickListener(null);
    viewImageIcon = null;
  }
}
