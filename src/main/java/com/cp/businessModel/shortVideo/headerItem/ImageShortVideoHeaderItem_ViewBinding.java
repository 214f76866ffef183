/*
 * Wires ImageShortVideoHeaderItem's imageView field to the ImageView with id imageView inside the
 * inflated header, and clears it again on unbind.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class ImageShortVideoHeaderItem_ViewBinding implements Unbinder {
    private ImageShortVideoHeaderItem target;


    @UiThread
    public ImageShortVideoHeaderItem_ViewBinding(ImageShortVideoHeaderItem target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageShortVideoHeaderItem target = this.target;
        // A second unbind call fails here instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imageView = null;

    }
}
