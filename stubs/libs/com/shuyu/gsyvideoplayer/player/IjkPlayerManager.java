// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the ijk decoder's settings (nothing decodes here).
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
