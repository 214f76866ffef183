/*
 * Binds PublishAddressActivity's fields to views in its layout and sends clicks on the back image,
 * the publish text and the region row to its handlers; unbind reverses this. A view that has both
 * a field and a click handler is looked up once with findRequiredView, cast into its field and
 * kept, so that unbind can remove its listener. Plain fields are looked up and cast in one step,
 * and unbind throws if called twice.
 */
package com.cp.businessModel.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PublishAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private PublishAddressActivity target;

  /**
   * Only views with click handlers are kept, since plain fields have no listener to remove.
   */
  private View imageBackView;

  private View textPublishView;

  private View layoutAddressInfoView;

  @UiThread
  public PublishAddressActivity_ViewBinding(PublishAddressActivity target) {
    // Looks views up in the decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAddressActivity_ViewBinding(final PublishAddressActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, and appears in the exception if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onImageBackClicked'");
    // castView throws with a message naming the field if the view is not an ImageView.
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // Debouncing drops a repeat tap delivered before the first is handled, which would otherwise
    // open a second exit dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPublish, "field 'textPublish' and method 'onTextPublishClicked'");
    target.textPublish = Utils.castView(view, R.id.textPublish, "field 'textPublish'", TextView.class);
    textPublishView = view;
    // Debouncing drops a second publish tap before the first is handled, which would otherwise
    // send a second add or update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextPublishClicked();
      }
    });
    // Views without handlers are found and cast in one call, and nothing is stored for unbind.
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layoutTitleBar, "field 'layoutTitleBar'", LinearLayout.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'editUserName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.textAddressInfo = Utils.findRequiredViewAsType(source, R.id.textAddressInfo, "field 'textAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddressInfo, "field 'layoutAddressInfo' and method 'onLayoutAddressInfoClicked'");
    target.layoutAddressInfo = Utils.castView(view, R.id.layoutAddressInfo, "field 'layoutAddressInfo'", LinearLayout.class);
    layoutAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutAddressInfoClicked();
      }
    });
    target.editAddressDetail = Utils.findRequiredViewAsType(source, R.id.editAddressDetail, "field 'editAddressDetail'", EditText.class);
    target.swDefault = Utils.findRequiredViewAsType(source, R.id.swDefault, "field 'swDefault'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAddressActivity target = this.target;
    // A second unbind throws IllegalStateException instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.imageBack = null;
    target.textPublish = null;
    target.layoutTitleBar = null;
    target.editUserName = null;
    target.editPhone = null;
    target.textAddressInfo = null;
    target.layoutAddressInfo = null;
    target.editAddressDetail = null;
    target.swDefault = null;

    // Detaching the listeners means the views no longer hold the anonymous classes that reference
    // target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textPublishView.setOnClickListener(null);
    textPublishView = null;
    layoutAddressInfoView.setOnClickListener(null);
    layoutAddressInfoView = null;
  }
}
