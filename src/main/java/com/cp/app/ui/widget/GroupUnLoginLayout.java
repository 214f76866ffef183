/*
 * A vertical linear layout that adds no behaviour; the screen's layout file supplies and arranges
 * its children.
 */
package com.cp.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * What the conversation list shows in its place while nobody is signed in; its children come from the
 * layout.
 */
public class GroupUnLoginLayout extends LinearLayout {

    public GroupUnLoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The only behaviour added: children stack top to bottom, so the layout need not set an
        // orientation.
        setOrientation(VERTICAL);
    }
}
