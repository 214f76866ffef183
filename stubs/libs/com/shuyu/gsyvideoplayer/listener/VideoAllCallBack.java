// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the player's callbacks the app overrides.
package com.shuyu.gsyvideoplayer.listener;

/**
 * This stub declares only two of the library's many player callbacks.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
