/*
 * Binds HeaderLoginViewHolder's name text, synopsis text, user picture and info row from a given
 * root view, failing on a missing id or a wrong view type. It attaches no listeners, because the
 * holder sets its own click handlers. unbind nulls all four fields and throws if the bindings were
 * already cleared.
 */
package com.cp.businessModel.main.headerItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class HeaderLoginViewHolder_ViewBinding implements Unbinder {
  private HeaderLoginViewHolder target;

  @UiThread
  public HeaderLoginViewHolder_ViewBinding(HeaderLoginViewHolder target, View source) {
    this.target = target;

    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textUserSynopsis = Utils.findRequiredViewAsType(source, R.id.textUserSynopsis, "field 'textUserSynopsis'", TextView.class);
    target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
    // The holder later empties this container and fills it with its three counter items; the cast
    // fails unless the layout declares it as a LinearLayout.
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layoutUserInfo, "field 'layoutUserInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderLoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.textUserName = null;
    target.textUserSynopsis = null;
    target.imageUserPicture = null;
    target.layoutUserInfo = null;
  }
}
