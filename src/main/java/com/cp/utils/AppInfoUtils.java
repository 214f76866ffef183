/*
 * Reads the installed version name through the PackageManager and puts plain text on the system
 * clipboard.
 */
package com.cp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, and copying text to the clipboard.
 */
public class AppInfoUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On NameNotFoundException the caller gets an empty string rather than null.
            return "";
        }
    }

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service makes the copy a no-op; the clip is given no label.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
