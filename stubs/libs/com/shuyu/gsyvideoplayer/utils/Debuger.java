// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the player's debug log switch.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {
    private static boolean debug;

    public static void disable() {
        debug = false;
    }
}
