/*
 * Connects each @BindView field of UserCodeActivity to its view in the layout and clears those
 * fields again. The one-argument constructor searches the window's decor view, and the
 * two-argument one looks up every id under the given root view. Each lookup fails when a view is
 * missing or has the wrong type. unbind nulls the stored target and every field, and it works only
 * once.
 */
package com.cp.businessModel.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class UserCodeActivity_ViewBinding implements Unbinder {
  private UserCodeActivity target;

  @UiThread
  public UserCodeActivity_ViewBinding(UserCodeActivity target) {
    // The decor view is the window's top-level view, so every id set by setContentView lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCodeActivity_ViewBinding(UserCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is absent or the
    // view is of another class, so the layout and the field types must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
    target.imageUserSexIcon = Utils.findRequiredViewAsType(source, R.id.imageUserSexIcon, "field 'imageUserSexIcon'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textSynopsis = Utils.findRequiredViewAsType(source, R.id.textSynopsis, "field 'textSynopsis'", TextView.class);
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layoutUserInfo, "field 'layoutUserInfo'", RelativeLayout.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.imageCode, "field 'imageCode'", ImageView.class);
    target.textCodeInfo = Utils.findRequiredViewAsType(source, R.id.textCodeInfo, "field 'textCodeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCodeActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imageUserPicture = null;
    target.imageUserSexIcon = null;
    target.textUserName = null;
    target.textSynopsis = null;
    target.layoutUserInfo = null;
    target.imageCode = null;
    target.textCodeInfo = null;
  }
}
