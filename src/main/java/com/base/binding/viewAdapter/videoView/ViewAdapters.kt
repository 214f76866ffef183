/*
 * Binding adapters set up an IjkVideoView from layout attributes: a cover controller with a
 * thumbnail, the video URL, and registration with the video view manager.
 */
package com.base.binding.viewAdapter.videoView

import android.databinding.BindingAdapter
import com.base.ext.imageLoaderVideoPicture
import com.base.widgets.video.VideoCoverControllerView
import com.dueeeke.videoplayer.player.IjkVideoView

object ViewAdapters {
	@BindingAdapter("video_image_url")
	@JvmStatic
	fun setImageUrl(view: IjkVideoView, imageUrl: String?) {
		// Built anew on each binding call, replacing the view's previous controller.
		val controllerView = VideoCoverControllerView(view.context)
		controllerView.thumb.imageLoaderVideoPicture(imageUrl)
		view.setVideoController(controllerView)
	}

	@BindingAdapter("video_video_url")
	@JvmStatic
	fun setVideoUrl(view: IjkVideoView, videoUrl: String?) {
		// A null URL leaves any earlier one in place.
		if (videoUrl != null) view.setUrl(videoUrl)
	}

	@BindingAdapter("video_addToVideoViewManager")
	@JvmStatic
	fun setAddToVideoViewManager(view: IjkVideoView, isAddToVideoViewManager: Boolean) {
		if (isAddToVideoViewManager) view.addToVideoViewManager()
	}
}
