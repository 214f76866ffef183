/*
 * Binds the ten view fields of GiftOrderContainerOperateViewHolder from the source view and routes
 * the pay button's clicks to onBtnPayClicked; unbind reverses both and may only be called once.
 */
package com.cp.businessModel.gift.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.HorizontalView;

public class GiftOrderContainerOperateViewHolder_ViewBinding implements Unbinder {
  private GiftOrderContainerOperateViewHolder target;

  /**
   * Kept so unbind can detach the click listener after target.btnPay has been nulled.
   */
  private View btnPayView;

  @UiThread
  public GiftOrderContainerOperateViewHolder_ViewBinding(
      final GiftOrderContainerOperateViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageBG = Utils.findRequiredViewAsType(source, R.id.imageBG, "field 'imageBG'", ImageView.class);
    target.textStateTitle = Utils.findRequiredViewAsType(source, R.id.textStateTitle, "field 'textStateTitle'", TextView.class);
    target.textStateTime = Utils.findRequiredViewAsType(source, R.id.textStateTime, "field 'textStateTime'", TextView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.imageState, "field 'imageState'", ImageView.class);
    target.hvInfo = Utils.findRequiredViewAsType(source, R.id.hvInfo, "field 'hvInfo'", HorizontalView.class);
    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.imagePicture, "field 'imagePicture'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", ViewGroup.class);
    // The button is fetched once as a plain View, so one instance serves both the typed field and
    // the listener below; a missing id throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onBtnPayClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener drops a click that closely follows another, so a double tap does not
    // send the address update request twice.
    btnPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftOrderContainerOperateViewHolder target = this.target;
    // Because target is nulled before anything else, any second call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBG = null;
    target.textStateTitle = null;
    target.textStateTime = null;
    target.imageState = null;
    target.hvInfo = null;
    target.imagePicture = null;
    target.text1 = null;
    target.text3 = null;
    target.layoutAddress = null;
    target.btnPay = null;

    // Removing the listener stops the button from calling back into a holder whose views are now
    // null.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
