/*
 * Implements the player's callback interface with empty bodies for the prepared and
 * quit-fullscreen events, each of which receives the video url and extra arguments.
 */
package com.base.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A player callback that does nothing: subclasses override only the events they need.
 */
public class SampleGsyVideoListener implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
