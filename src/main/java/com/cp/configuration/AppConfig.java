package com.cp.configuration;

import android.content.Context;

/**
 * Settings of the older screens that depend on the display: the list padding.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();
    private static final int PADDING_DP = 5;

    private int mPadding;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mPadding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Space between list items and at the list's edges, in pixels. */
    public int getPadding() {
        return mPadding;
    }
}
