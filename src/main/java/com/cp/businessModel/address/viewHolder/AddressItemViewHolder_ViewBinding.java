/*
 * Fills AddressItemViewHolder's six view fields from the row view, and nulls them again on unbind.
 * ButterKnife.bind in the holder's constructor creates this binding. The holder's fields stay null
 * until this constructor has run.
 */
package com.cp.businessModel.address.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class AddressItemViewHolder_ViewBinding implements Unbinder {
  private AddressItemViewHolder target;

  @UiThread
  public AddressItemViewHolder_ViewBinding(AddressItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong view type throws with the quoted field
    // description, so the row layout must contain all six ids.
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.textAddressInfo = Utils.findRequiredViewAsType(source, R.id.textAddressInfo, "field 'textAddressInfo'", TextView.class);
    target.textIsdefault = Utils.findRequiredViewAsType(source, R.id.textIsdefault, "field 'textIsdefault'", TextView.class);
    target.textUpdate = Utils.findRequiredViewAsType(source, R.id.textUpdate, "field 'textUpdate'", TextView.class);
    target.textDelete = Utils.findRequiredViewAsType(source, R.id.textDelete, "field 'textDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemViewHolder target = this.target;
    // Nulling target first makes the binding single-use: a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUserName = null;
    target.textPhone = null;
    target.textAddressInfo = null;
    target.textIsdefault = null;
    target.textUpdate = null;
    target.textDelete = null;
  }
}
