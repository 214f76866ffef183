/*
 * Reads display sizes in pixels, either from the system resources or from a given context's
 * resources, and looks up the platform status-bar height by resource name.
 */
package com.cp.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen and status-bar sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        // System resources are not tied to any window; the Context overloads report the metrics of
        // the given context's resources instead.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The platform dimen "status_bar_height" is found by name; the method returns 0 when the
        // lookup yields no id.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
