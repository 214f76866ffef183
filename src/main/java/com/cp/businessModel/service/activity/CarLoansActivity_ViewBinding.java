/*
 * Binds the activity's title bar view to its field and clears it again on unbind. The one-argument
 * constructor looks the view up in the window's decor view. unbind may run only once, because it
 * clears the target first and a second call throws.
 */
package com.cp.businessModel.service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class CarLoansActivity_ViewBinding implements Unbinder {
  private CarLoansActivity target;

  @UiThread
  public CarLoansActivity_ViewBinding(CarLoansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLoansActivity_ViewBinding(CarLoansActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLoansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
