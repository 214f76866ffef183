/*
 * Gives absolute folder paths under the app's external files directory, or under the internal
 * files directory when the external one is null. Every getter goes through dir, which creates the
 * folder when it is missing. All of them depend on BaseApplication.getContext() returning a
 * context.
 */
package com.cp.app;

import android.content.Context;

import java.io.File;

/**
 * The folders the older app writes to, under the app's own storage.
 */
public final class AppPaths {

    private AppPaths() {
    }

    private static File dir(String name) {
        Context context = BaseApplication.getContext();
        // getExternalFilesDir returns null when shared storage is not available, and the next line
        // covers that case.
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = name == null ? root : new File(root, name);
        // mkdirs also creates missing parents, so the first call for "images" can create both the
        // root and the subfolder.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** The root folder. */
    public static String get() {
        return dir(null).getAbsolutePath();
    }

    public static String getCacheDir() {
        return dir("cache").getAbsolutePath();
    }

    public static String getCachePath() {
        // Returns the same "cache" folder as getCacheDir.
        return getCacheDir();
    }

    public static String getAppCachePath() {
        return dir("webcache").getAbsolutePath();
    }

    public static String getDownloadDir() {
        return dir("download").getAbsolutePath();
    }

    public static String getImageSaveDir() {
        return dir("images").getAbsolutePath();
    }
}
