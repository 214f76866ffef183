/*
 * Wires PreviewShortVideoHeaderItem's videoPlayer field to the CustomSampleVideo with id
 * videoPlayer in the inflated layout. It clears that field on unbind so the header no longer holds
 * the player view.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CustomSampleVideo;

public class PreviewShortVideoHeaderItem_ViewBinding implements Unbinder {
    private PreviewShortVideoHeaderItem target;

    @UiThread
    public PreviewShortVideoHeaderItem_ViewBinding(PreviewShortVideoHeaderItem target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view found is of another type.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", CustomSampleVideo.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewShortVideoHeaderItem target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.videoPlayer = null;

    }
}
