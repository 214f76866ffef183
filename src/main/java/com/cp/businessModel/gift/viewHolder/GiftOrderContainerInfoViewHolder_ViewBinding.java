/*
 * Wires the five view fields of GiftOrderContainerInfoViewHolder to views found by id in the given
 * source view, and clears them again on unbind.
 */
package com.cp.businessModel.gift.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class GiftOrderContainerInfoViewHolder_ViewBinding implements Unbinder {
  private GiftOrderContainerInfoViewHolder target;

  @UiThread
  public GiftOrderContainerInfoViewHolder_ViewBinding(GiftOrderContainerInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated type,
    // so a layout that drops or changes one of these views fails at bind time.
    target.textExpressCompany = Utils.findRequiredViewAsType(source, R.id.textExpressCompany, "field 'textExpressCompany'", TextView.class);
    target.textExpressNumber = Utils.findRequiredViewAsType(source, R.id.textExpressNumber, "field 'textExpressNumber'", TextView.class);
    target.textExpressNoData = Utils.findRequiredViewAsType(source, R.id.textExpressNoData, "field 'textExpressNoData'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", FrameLayout.class);
    target.layoutGiftInfo = Utils.findRequiredViewAsType(source, R.id.layoutGiftInfo, "field 'layoutGiftInfo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftOrderContainerInfoViewHolder target = this.target;
    // The target is nulled before the fields below, so any second unbind finds it null and throws
    // here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExpressCompany = null;
    target.textExpressNumber = null;
    target.textExpressNoData = null;
    target.layoutAddress = null;
    target.layoutGiftInfo = null;
  }
}
