/*
 * Returns the absolute path of a folder under the external storage root, making the folder and any
 * missing parents when it does not exist yet.
 */
package net.ellerix.library.utils;

import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    /** A folder under the shared storage, created if needed, e.g. "/pictures". */
    public static String getStorageDir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
