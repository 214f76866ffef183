/*
 * Stops the video in a RecyclerView item when that item's view is detached from the window, so
 * items scrolled away do not keep playing.
 */
package com.cp.modelCar.ui.dynamic.list.recyclerViewHelper

import android.support.v7.widget.RecyclerView
import android.view.View

import com.cp.modelCar.R
import com.dueeeke.videoplayer.player.IjkVideoView

class VideoOnChildAttachStateChangeListener : RecyclerView.OnChildAttachStateChangeListener {

  override fun onChildViewAttachedToWindow(view: View) {

  }

  override fun onChildViewDetachedFromWindow(view: View) {
    val ijkVideoView = view?.findViewById<IjkVideoView>(R.id.videoView) ?: return
    // A player in full screen is left running.
    if (!ijkVideoView.isFullScreen) {
      ijkVideoView.stopPlayback()
    }
  }
}
