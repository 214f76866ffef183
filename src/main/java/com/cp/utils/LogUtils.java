/*
 * Writes debug and error lines to logcat, under the tag "cp" or a given tag.
 */
package com.cp.utils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "cp";

    private LogUtils() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
