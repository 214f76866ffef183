/*
 * Connects the two view fields of RankUserDetailHeaderItem to views inside a given layout, and
 * clears them again on unbind.
 */
package com.cp.businessModel.user.headerItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;

public class RankUserDetailHeaderItem_ViewBinding implements Unbinder {
    private RankUserDetailHeaderItem target;

    @UiThread
    public RankUserDetailHeaderItem_ViewBinding(RankUserDetailHeaderItem target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view is of
        // another class, so the inflated container must hold both ids with these types.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.layoutRankUserItem = Utils.findRequiredViewAsType(source, R.id.layoutRankUserItem, "field 'layoutRankUserItem'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankUserDetailHeaderItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call hits the
        // IllegalStateException above instead of running again.
        this.target = null;

        target.textView = null;
        target.layoutRankUserItem = null;
    }
}
