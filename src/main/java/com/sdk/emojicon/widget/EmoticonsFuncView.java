/*
 * A plain ViewPager type for the emoticon panel; both constructors exist so it can be created in
 * code or inflated from a layout.
 */
package com.sdk.emojicon.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The emoticon panel: a pager of emoticon pages (fed by a PageSetAdapter).
 */
public class EmoticonsFuncView extends ViewPager {

    public EmoticonsFuncView(Context context) {
        super(context);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
