/*
 * Adds nothing to StandardGSYVideoPlayer; the two constructors let it be created in code or
 * inflated from a layout.
 */
package com.cp.news.widgets

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 资讯视频详情的播放器
 */
class NewsVideoView : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
