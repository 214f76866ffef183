/*
 * Fills AddressDisplayViewHolder's five view fields by looking them up under a source view, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 * The fields are only usable after that point, and unbind can run only once.
 */
package com.cp.businessModel.address.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class AddressDisplayViewHolder_ViewBinding implements Unbinder {
  private AddressDisplayViewHolder target;

  @UiThread
  public AddressDisplayViewHolder_ViewBinding(AddressDisplayViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type makes Utils throw, and the
    // quoted field description names the culprit in the error.
    target.layoutNoAddressData = Utils.findRequiredViewAsType(source, R.id.layoutNoAddressData, "field 'layoutNoAddressData'", ViewGroup.class);
    target.layoutAddressDataInfo = Utils.findRequiredViewAsType(source, R.id.layoutAddressDataInfo, "field 'layoutAddressDataInfo'", ViewGroup.class);
    target.textAddressUserName = Utils.findRequiredViewAsType(source, R.id.textAddressUserName, "field 'textAddressUserName'", TextView.class);
    target.textAddressPhone = Utils.findRequiredViewAsType(source, R.id.textAddressPhone, "field 'textAddressPhone'", TextView.class);
    target.textAddressInfo = Utils.findRequiredViewAsType(source, R.id.textAddressInfo, "field 'textAddressInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDisplayViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoAddressData = null;
    target.layoutAddressDataInfo = null;
    target.textAddressUserName = null;
    target.textAddressPhone = null;
    target.textAddressInfo = null;
  }
}
