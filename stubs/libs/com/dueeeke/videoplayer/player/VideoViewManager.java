// Stand-in for DKPlayer (com.github.dueeeke.dkplayer): the video views added to the manager, released together.
package com.dueeeke.videoplayer.player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final List<WeakReference<IjkVideoView>> views = new ArrayList<>();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void add(IjkVideoView view) {
        views.add(new WeakReference<>(view));
    }

    public void releaseVideoPlayer() {
        for (WeakReference<IjkVideoView> ref : views) {
            IjkVideoView view = ref.get();
            if (view != null) view.release();
        }
        views.clear();
    }
}
