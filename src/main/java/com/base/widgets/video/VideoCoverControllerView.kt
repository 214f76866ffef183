/*
 * Supplies its own layout id to the player controller base class and exposes the cover ImageView
 * found in that layout.
 */
package com.base.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.base.R
import com.dueeeke.videoplayer.controller.BaseVideoController

/**
 * A player controller that shows the video's cover picture.
 */
class VideoCoverControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        BaseVideoController(context, attrs) {

    /** The cover picture. */
    val thumb: ImageView get() = mControllerView.findViewById(R.id.thumb)

    /**
     * The layout holding the view with id thumb, which the thumb property looks up on every read.
     */
    override fun getLayoutId(): Int = R.layout.base_video_cover_controller
}
