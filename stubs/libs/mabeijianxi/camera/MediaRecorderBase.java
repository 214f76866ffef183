// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2): the recorder's output size, which
// screens use to size the video preview.
package mabeijianxi.camera;

public class MediaRecorderBase {
    public static int SMALL_VIDEO_WIDTH = 360;
    public static int SMALL_VIDEO_HEIGHT = 480;
}
