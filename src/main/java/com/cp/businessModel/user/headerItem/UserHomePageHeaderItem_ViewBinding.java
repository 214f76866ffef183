/*
 * Fills the ten view fields of UserHomePageHeaderItem from a given layout view and nulls them on
 * unbind. The constructor looks up every id in source. unbind may be called only once, and after
 * it the item no longer holds these views.
 */
package com.cp.businessModel.user.headerItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class UserHomePageHeaderItem_ViewBinding implements Unbinder {
    private UserHomePageHeaderItem target;

    @UiThread
    public UserHomePageHeaderItem_ViewBinding(UserHomePageHeaderItem target, View source) {
        this.target = target;

        // Each lookup fails when its id is absent from source or the view found is not of the
        // named class. The quoted string names the field for that failure.
        target.imageHeaderBackground = Utils.findRequiredViewAsType(source, R.id.imageHeaderBackground, "field 'imageHeaderBackground'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
        target.layoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layoutUserInfo, "field 'layoutUserInfo'", LinearLayout.class);
        target.layoutInfoRoot = Utils.findRequiredViewAsType(source, R.id.layoutInfoRoot, "field 'layoutInfoRoot'", RelativeLayout.class);
        target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
        target.imageUserSexIcon = Utils.findRequiredViewAsType(source, R.id.imageUserSexIcon, "field 'imageUserSexIcon'", ImageView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
        target.videLines = Utils.findRequiredViewAsType(source, R.id.videLines, "field 'videLines'", Space.class);
        target.textCommentNumber = Utils.findRequiredViewAsType(source, R.id.textCommentNumber, "field 'textCommentNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomePageHeaderItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind throws at the check above rather
        // than running again.
        this.target = null;

        // After these fields are nulled, bindUserInfo must not be called on the item, since it
        // writes to them.
        target.imageHeaderBackground = null;
        target.textUserName = null;
        target.textAddress = null;
        target.layoutUserInfo = null;
        target.layoutInfoRoot = null;
        target.imageUserPicture = null;
        target.imageUserSexIcon = null;
        target.textContent = null;
        target.videLines = null;
        target.textCommentNumber = null;
    }
}
