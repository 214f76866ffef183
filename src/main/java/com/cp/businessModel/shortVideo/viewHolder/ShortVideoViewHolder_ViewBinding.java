/*
 * Fills the seven view fields of ShortVideoViewHolder from a given root view and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which fails when a view
 * is missing or has another type. The messages passed to it name the field, so such a failure
 * points to the field. unbind sets every field to null and may run only once; a second call throws
 * IllegalStateException.
 */
package com.cp.businessModel.shortVideo.viewHolder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class ShortVideoViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder whose fields are filled in. Null means unbind has already run.
     */
    private ShortVideoViewHolder target;

    @UiThread
    public ShortVideoViewHolder_ViewBinding(ShortVideoViewHolder target, View view) {
        this.target = target;

        target.imagePicture = Utils.findRequiredViewAsType(view, R.id.imagePicture, "field 'imagePicture'", ImageView.class);
        target.imageIsPicture = Utils.findRequiredViewAsType(view, R.id.imageIsPicture, "field 'imageIsPicture'", ImageView.class);
        target.imageUserPicture = Utils.findRequiredViewAsType(view, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
        target.textLocation = Utils.findRequiredViewAsType(view, R.id.textLocation, "field 'textLocation'", TextView.class);
        target.textForwardCount = Utils.findRequiredViewAsType(view, R.id.textForwardCount, "field 'textForwardCount'", TextView.class);
        target.textGroupName = Utils.findRequiredViewAsType(view, R.id.textGroupName, "field 'textGroupName'", TextView.class);
        target.textIsRank = Utils.findRequiredViewAsType(view, R.id.textIsRank, "field 'textIsRank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call stops at the guard
        // above.
        this.target = null;

        target.imagePicture = null;
        target.imageIsPicture = null;
        target.imageUserPicture = null;
        target.textLocation = null;
        target.textForwardCount = null;
        target.textGroupName = null;
        target.textIsRank = null;
    }
}
