package com.cp.utils;

import android.app.Activity;
import android.os.Build;

/**
 * Colours the status bar of a screen whose status bar is translucent.
 */
public class StatusBarTintManager {

    private final Activity mActivity;
    private boolean mEnabled;

    public StatusBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTintColor(int color) {
        if (mEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().setStatusBarColor(color);
        }
    }
}
