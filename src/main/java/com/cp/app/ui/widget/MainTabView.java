/*
 * One tab of the bottom bar, built in code as a vertical layout with the icon on top and, below
 * it, a row holding the title and an unread badge. setText and setImage return the view so they
 * can be chained when the tab is built. setMsg drives the badge's text and visibility, and
 * resetMsg is simply setMsg(0).
 */
package com.cp.app.ui.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the main screen's bottom bar: an icon over a title, and a count of unread messages
 * beside the title (hidden when there are none).
 */
public class MainTabView extends LinearLayout {

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mMsg;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        // The icon copies the tab's pressed and selected states, so a state-list drawable changes
        // with the tab.
        mImage.setDuplicateParentStateEnabled(true);
        addView(mImage);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mTitle = new TextView(context);
        // The title follows the tab's state in the same way; the badge does not, so its look stays
        // fixed.
        mTitle.setDuplicateParentStateEnabled(true);
        row.addView(mTitle);
        mMsg = new TextView(context);
        // The badge starts hidden until setMsg gets a positive count.
        mMsg.setVisibility(GONE);
        row.addView(mMsg);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public MainTabView setText(String title) {
        mTitle.setText(title);
        return this;
    }

    public MainTabView setImage(@DrawableRes int drawable) {
        mImage.setImageResource(drawable);
        return this;
    }

    /** Shows the unread count; 0 or less hides it. */
    public void setMsg(int count) {
        // The text is set even for 0 or negative counts; only the visibility decides whether it
        // shows. For example, 3 shows "3" and 0 hides it.
        mMsg.setText(String.valueOf(count));
        mMsg.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void resetMsg() {
        setMsg(0);
    }
}
