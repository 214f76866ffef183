/*
 * Connects AddressListActivity's annotated fields and click handlers to views found by id, and
 * undoes the connection in unbind. The constructor assigns the title text and recycler view, then
 * puts debouncing click listeners on the back image and the add button that call the activity's
 * handlers. unbind works once: it clears target first, so a second call throws.
 */
package com.cp.businessModel.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private AddressListActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View imageTitleBarBackView;

  private View btnAddView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "method 'onImageTitleBarBackClicked'");
    imageTitleBarBackView = view;
    // The debouncing listener drops a second click delivered before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTitleBarBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onBtnAddClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBarTitle = null;
    target.recyclerView = null;

    // Detaching the listeners drops the anonymous classes that hold target.
    imageTitleBarBackView.setOnClickListener(null);
    imageTitleBarBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
