/*
 * Assigns the six view fields of RankUserListViewHolder from a source view and clears them on
 * unbind. The holder's constructor reaches this class through ButterKnife.bind on its item view.
 */
package com.cp.businessModel.user.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class RankUserListViewHolder_ViewBinding implements Unbinder {
    private RankUserListViewHolder target;

    @UiThread
    public RankUserListViewHolder_ViewBinding(RankUserListViewHolder target, View source) {
        this.target = target;

        // Each id must exist in the row layout with the given class. Otherwise the lookup fails,
        // and the holder's construction fails with it.
        target.imageRankIcon = Utils.findRequiredViewAsType(source, R.id.imageRankIcon, "field 'imageRankIcon'", ImageView.class);
        target.textRankNumber = Utils.findRequiredViewAsType(source, R.id.textRankNumber, "field 'textRankNumber'", TextView.class);
        target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
        target.textPresentInfo = Utils.findRequiredViewAsType(source, R.id.textPresentInfo, "field 'textPresentInfo'", TextView.class);
        target.textIntegral = Utils.findRequiredViewAsType(source, R.id.textIntegral, "field 'textIntegral'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankUserListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a second unbind throws above instead of repeating.
        this.target = null;

        target.imageRankIcon = null;
        target.textRankNumber = null;
        target.imageUserPicture = null;
        target.textUserName = null;
        target.textPresentInfo = null;
        target.textIntegral = null;
    }
}
