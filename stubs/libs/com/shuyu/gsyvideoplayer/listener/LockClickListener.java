// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the lock button's listener.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
