// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): turns the screen for full-screen play;
// follows no sensor, only the calls made.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        landscape = !landscape;
        if (activity != null) {
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back to portrait; returns how long the turn takes (ms), 0 when it already was. */
    public int backToProtVideo() {
        if (!landscape) return 0;
        landscape = false;
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /**
     * Empty in this stub, as no sensor listener is registered; the library stops its orientation
     * listener here.
     */
    public void releaseListener() {
    }
}
