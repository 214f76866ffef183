/*
 * Looks up ServiceMainMoreFragment's recycler view by id and assigns it to the fragment's field,
 * failing if the view is missing or of another type. unbind nulls that field and throws if it is
 * called a second time.
 */
package com.cp.businessModel.main.fragment.serviceMain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ServiceMainMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private ServiceMainMoreFragment target;

  @UiThread
  public ServiceMainMoreFragment_ViewBinding(ServiceMainMoreFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
