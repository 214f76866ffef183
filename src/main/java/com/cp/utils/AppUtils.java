/*
 * Records a start mark on the elapsed-realtime clock so the time since init can be read later, and
 * reads the app's label from the package manager. The mark is static state: getStartUpTime gives a
 * non-zero result only after init, and cleanup resets it.
 */
package com.cp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;

/**
 * The app's name and how long its start took.
 */
public final class AppUtils {

    private static long sInitTime;

    private AppUtils() {
    }

    /** Marks the start of the process. */
    public static void init() {
        // elapsedRealtime is used rather than wall-clock time, so changes to the device clock do
        // not distort the measured span.
        sInitTime = SystemClock.elapsedRealtime();
    }

    /** Milliseconds from init() to now; 0 before init(). */
    public static long getStartUpTime() {
        return sInitTime == 0 ? 0 : SystemClock.elapsedRealtime() - sInitTime;
    }

    /** Forgets the start mark when the main screen closes. */
    public static void cleanup() {
        sInitTime = 0;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        // Falls back to the package name when no label is returned.
        return label == null ? context.getPackageName() : label.toString();
    }
}
