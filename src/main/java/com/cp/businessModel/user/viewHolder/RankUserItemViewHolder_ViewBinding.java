/*
 * Assigns the nine view fields of RankUserItemViewHolder from a source view and clears them on
 * unbind. Each id is looked up in source, so every id must be present in the layout that the
 * holder inflates.
 */
package com.cp.businessModel.user.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.FollowButton;

public class RankUserItemViewHolder_ViewBinding implements Unbinder {
    private RankUserItemViewHolder target;

    @UiThread
    public RankUserItemViewHolder_ViewBinding(RankUserItemViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup fail rather than leaving the
        // field null. The quoted string names the field in that failure.
        target.imageRankIcon = Utils.findRequiredViewAsType(source, R.id.imageRankIcon, "field 'imageRankIcon'", ImageView.class);
        target.textRankNumber = Utils.findRequiredViewAsType(source, R.id.textRankNumber, "field 'textRankNumber'", TextView.class);
        target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rankLayout, "field 'rankLayout'", RelativeLayout.class);
        target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
        target.imagePresentInfo = Utils.findRequiredViewAsType(source, R.id.imagePresentInfo, "field 'imagePresentInfo'", ImageView.class);
        target.textPresentInfo = Utils.findRequiredViewAsType(source, R.id.textPresentInfo, "field 'textPresentInfo'", TextView.class);
        // textFollow must be a FollowButton in the layout, because the lookup checks the view's
        // class against FollowButton.
        target.textFollow = Utils.findRequiredViewAsType(source, R.id.textFollow, "field 'textFollow'", FollowButton.class);
        target.textIntegral = Utils.findRequiredViewAsType(source, R.id.textIntegral, "field 'textIntegral'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankUserItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind throw the exception above.
        this.target = null;

        // After this, bindData on the holder would write to null fields, so the holder cannot be
        // bound again.
        target.imageRankIcon = null;
        target.textRankNumber = null;
        target.rankLayout = null;
        target.imageUserPicture = null;
        target.textUserName = null;
        target.imagePresentInfo = null;
        target.textPresentInfo = null;
        target.textFollow = null;
        target.textIntegral = null;
    }
}
