/*
 * Builds time-stamped file names and paths in the shared pictures folder, and deletes files or
 * whole folder trees. Names come from the clock to the millisecond, so two calls within the same
 * millisecond give the same name.
 */
package com.cp.library.util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names and places for temporary files (camera shots, crops, downloads).
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** A name made of the current time and the given extension, e.g. "20180102_030405_123.jpg". */
    public static String createFileName(String extension) {
        // Locale.US keeps the digits ASCII whatever the device language; no dot is added, so the
        // extension must carry its own, e.g. ".jpg".
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + extension;
    }

    /** A new path in the public pictures folder; the folder is created if needed. */
    public static String createTempFilePath(String extension) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, createFileName(extension)).getAbsolutePath();
    }

    public static String getTempFilePath(String extension) {
        // Gives a fresh path on every call, like createTempFilePath; nothing is stored.
        return createTempFilePath(extension);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(String path) {
        // A null path returns false without touching the disk.
        return path != null && delete(new File(path));
    }

    public static boolean delete(File file) {
        // Children are deleted first because File.delete fails on a non-empty folder; their
        // results are ignored, so the final delete reports false if any child remained.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error; then only the folder itself is tried.
            if (children != null) {
                for (File child : children) delete(child);
            }
        }
        return file.delete();
    }
}
