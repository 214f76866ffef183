package com.cp.shortvideo.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.base.ext.imageLoaderThumbnail
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of the short-video detail: shows the first frame as a thumbnail until it plays. Short videos loop;
 * a replayed live show plays once.
 */
class ShortVideoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        StandardGSYVideoPlayer(context, attrs) {

    val imageThumb: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    fun initView(videoUrl: String?, thumbUrl: String?, isLiveReplay: Boolean, callBack: VideoAllCallBack?) {
        imageThumb.imageLoaderThumbnail(thumbUrl)
        setThumbImageView(imageThumb)
        setVideoAllCallBack(callBack)
        setLooping(!isLiveReplay)
        setUp(videoUrl ?: "", true, "")
        startPlayLogic()
    }

    /** Plays or pauses, as the start button does. */
    fun clickStartButton() = clickStartIcon()
}
