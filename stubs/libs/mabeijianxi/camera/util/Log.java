// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2): the recorder's log, written to
// android.util.Log.
package mabeijianxi.camera.util;

public final class Log {

    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
