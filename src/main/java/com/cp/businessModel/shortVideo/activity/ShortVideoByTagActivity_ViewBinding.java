/*
 * Fills ShortVideoByTagActivity's container and titleBar fields from its layout, and clears them
 * in unbind. It attaches no listeners, so unbind only has to null the two fields.
 */
package com.cp.businessModel.shortVideo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class ShortVideoByTagActivity_ViewBinding implements Unbinder {
    private ShortVideoByTagActivity target;

    @UiThread
    public ShortVideoByTagActivity_ViewBinding(ShortVideoByTagActivity target) {
        // The decor view is only usable as a source after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoByTagActivity_ViewBinding(ShortVideoByTagActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoByTagActivity target = this.target;
        // A second unbind throws here instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.titleBar = null;
    }
}
