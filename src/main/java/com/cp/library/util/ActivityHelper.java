/*
 * Keeps the screen's pixel width and height in static fields, refreshed each time init or attach
 * runs, and hands each activity passed to attach to the lifecycle registry. Until one of them has
 * run, both getters return 0.
 */
package com.cp.library.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.cp.library.lifecycle.ActivityLifecycleRegistry;

/**
 * Screen size, read once from the first context given to {@link #init}, and the registry of
 * activities that {@link #attach} adds to.
 */
public final class ActivityHelper {

    private static int sScreenWidth;
    private static int sScreenHeight;

    private ActivityHelper() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
    }

    public static void attach(Activity activity) {
        // Re-reads the screen size from this activity, so the stored size follows the most
        // recently attached activity.
        init(activity);
        ActivityLifecycleRegistry.getInstance().onActivityCreated(activity);
    }

    /** Whether the activity can still show windows. */
    public static boolean checkActivity(Activity activity) {
        // A null activity counts as unable to show windows.
        return activity != null && !activity.isFinishing();
    }

    public static int getScreenWidth() {
        return sScreenWidth;
    }

    public static int getScreenHeight() {
        return sScreenHeight;
    }
}
