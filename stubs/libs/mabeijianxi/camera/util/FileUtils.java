// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2): file helpers of the recorder.
package mabeijianxi.camera.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }

    /** Clears the recorder's cache: the stand-in recorder records nothing, so it keeps none. */
    public static void deleteCacheFile() {
    }
}
