// Stand-in for JieCaoVideoPlayer (fm.jiecao.jcvideoplayer_lib), which Maven Central does not serve:
// a player frame that holds its source and a cover picture and plays nothing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class JCVideoPlayer extends FrameLayout {

    public static boolean ACTION_BAR_EXIST = true;
    public static boolean TOOL_BAR_EXIST = true;

    public ImageView startButton;
    public int widthRatio;
    public int heightRatio;
    protected String url;
    protected Object[] objects;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new ImageView(context);
        addView(startButton);
    }

    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.objects = objects;
        return true;
    }

    /**
     * Empty here; JieCaoVideoPlayer stops and releases the video that is playing.
     */
    public static void releaseAllVideos() {
    }

    /** True when a full-screen player took the back key; this stand-in has none. */
    public static boolean backPress() {
        return false;
    }
}
