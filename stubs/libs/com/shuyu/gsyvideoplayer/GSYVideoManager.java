// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the manager of the current player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    public static boolean backFromWindowFull(Context context) {
        return GSYVideoPlayer.backFromWindowFull(context);
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer.releaseAllVideos();
    }
}
