/*
 * Connects the twelve view fields of BaseCustomMessageItemViewHolder to views inside a row, and
 * clears them again on unbind. The constructor resolves each id under the source view and casts it
 * to the declared field type. A missing id or a wrong widget class therefore fails during binding
 * rather than later in setData. No listeners are attached, so unbind only resets fields.
 */
package com.cp.businessModel.message.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class BaseCustomMessageItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private BaseCustomMessageItemViewHolder target;

  /**
   * The source is the row view that the holder's constructor passes to ButterKnife.bind together
   * with itself.
   */
  @UiThread
  public BaseCustomMessageItemViewHolder_ViewBinding(BaseCustomMessageItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source's subtree by id; the description string ends up in the
    // exception message if the view is absent or of another class.
    target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", Button.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
    target.layoutReplyRoot = Utils.findRequiredViewAsType(source, R.id.layoutReplyRoot, "field 'layoutReplyRoot'", LinearLayout.class);
    target.textReplyContent = Utils.findRequiredViewAsType(source, R.id.textReplyContent, "field 'textReplyContent'", TextView.class);
    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.imagePicture, "field 'imagePicture'", ImageView.class);
    target.textShortVideoName = Utils.findRequiredViewAsType(source, R.id.textShortVideoName, "field 'textShortVideoName'", TextView.class);
    target.textShortVideoContent = Utils.findRequiredViewAsType(source, R.id.textShortVideoContent, "field 'textShortVideoContent'", TextView.class);
    target.layoutShortVideoInfo = Utils.findRequiredViewAsType(source, R.id.layoutShortVideoInfo, "field 'layoutShortVideoInfo'", RelativeLayout.class);
  }

  /**
   * Clears the target's fields, so the row's views are no longer reachable through the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseCustomMessageItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUserPicture = null;
    target.textUserName = null;
    target.textTime = null;
    target.btnReply = null;
    target.textContent = null;
    target.textMoney = null;
    target.layoutReplyRoot = null;
    target.textReplyContent = null;
    target.imagePicture = null;
    target.textShortVideoName = null;
    target.textShortVideoContent = null;
    target.layoutShortVideoInfo = null;
  }
}
