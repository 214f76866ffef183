/*
 * Connects ShortVideoDetailHeaderItem's nine view fields to views in the inflated layout by id,
 * and routes clicks on the group name label to onTextGroupNameClicked. unbind reverses both steps:
 * it nulls every field, detaches the click listener and forgets the view it was set on. After that
 * the binding cannot be used again.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class ShortVideoDetailHeaderItem_ViewBinding implements Unbinder {
    private ShortVideoDetailHeaderItem target;

    /**
     * Kept separately so unbind can still remove the listener after the target's textGroupName
     * field has been nulled.
     */
    private View textGroupNameView;

    @UiThread
    public ShortVideoDetailHeaderItem_ViewBinding(final ShortVideoDetailHeaderItem target, View source) {
        this.target = target;

        target.textPlayNumber = Utils.findRequiredViewAsType(source, R.id.textPlayNumber, "field 'textPlayNumber'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
        target.textTotalIntegral = Utils.findRequiredViewAsType(source, R.id.textTotalIntegral, "field 'textTotalIntegral'", TextView.class);

        View view;
        // Looked up as a plain View first, so the same reference can receive the click listener
        // and be cast for the field; a missing view or a wrong type throws.
        view = Utils.findRequiredView(source, R.id.textGroupName, "field 'textGroupName' and method 'onTextGroupNameClicked'");
        target.textGroupName = Utils.castView(view, R.id.textGroupName, "field 'textGroupName'", TextView.class);
        textGroupNameView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not open the chat twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextGroupNameClicked();
            }
        });

        target.textCommentNumber = Utils.findRequiredViewAsType(source, R.id.textCommentNumber, "field 'textCommentNumber'", TextView.class);
        target.viewInterval = Utils.findRequiredView(source, R.id.viewInterval, "field 'viewInterval'");
        target.layoutCommentNumber = Utils.findRequiredViewAsType(source, R.id.layoutCommentNumber, "field 'layoutCommentNumber'", LinearLayout.class);
        target.viewLines = Utils.findRequiredView(source, R.id.viewLines, "field 'viewLines'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoDetailHeaderItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.textPlayNumber = null;
        target.textTime = null;
        target.textContent = null;
        target.textTotalIntegral = null;
        target.textGroupName = null;
        target.textCommentNumber = null;
        target.viewInterval = null;
        target.layoutCommentNumber = null;
        target.viewLines = null;

        // Removing the listener drops the view's reference to the target captured by the anonymous
        // listener.
        textGroupNameView.setOnClickListener(null);
        textGroupNameView = null;

    }
}
