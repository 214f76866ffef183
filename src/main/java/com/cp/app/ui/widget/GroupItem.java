/*
 * A settings row built in code as a horizontal layout holding two text views of equal width, a
 * label on the left and a content text on the right. The constructor fills the label once from the
 * layout's android:text attribute. After that, callers change only the right-hand text, its
 * gravity and the enabled state, which is passed down to both children.
 */
package com.cp.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its label on the left (the view's text attribute or tag), its content on the
 * right.
 */
public class GroupItem extends LinearLayout {

    private final TextView mLabel;
    private final TextView mContent;

    public GroupItem(Context context) {
        this(context, null);
    }

    public GroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Twelve density-independent pixels turned into pixels, for example 24 px of padding on
        // every side at density 2.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mLabel = new TextView(context);
        // Views built in code have no attribute set, so their label stays empty.
        if (attrs != null) {
            // The text attribute is tried first as a resource reference, where 0 means it was not
            // one, and otherwise read as a literal string.
            int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (text != 0) mLabel.setText(text);
            else mLabel.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        // A width of 0 with weight 1 on both children splits the row into two equal halves,
        // whatever the text lengths.
        addView(mLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mContent = new TextView(context);
        // Right-aligned so the content sits against the row's right edge inside its half.
        mContent.setGravity(Gravity.END);
        addView(mContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * This method and both setTextOnRight overloads write the same right-hand text view, so the
     * last call wins.
     */
    public void setContent(CharSequence content) {
        mContent.setText(content);
    }

    public void setTextOnRight(CharSequence text) {
        mContent.setText(text);
    }

    public void setTextOnRight(int resId) {
        mContent.setText(resId);
    }

    public void setContentGravity(int gravity) {
        mContent.setGravity(gravity);
    }

    /**
     * Returns the shown content as a String, or an empty string if nothing was set.
     */
    public String getContentText() {
        return mContent.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both children are updated too, so state-dependent text colours follow the row's enabled
        // state.
        super.setEnabled(enabled);
        mLabel.setEnabled(enabled);
        mContent.setEnabled(enabled);
    }
}
