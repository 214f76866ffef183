// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2): platform version checks.
package mabeijianxi.camera.util;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
