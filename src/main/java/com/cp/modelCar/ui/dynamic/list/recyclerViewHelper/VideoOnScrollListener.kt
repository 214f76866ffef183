/*
 * Starts the first fully visible video in a list once scrolling stops. Each scroll event stores
 * the visible position range from the layout manager. When the scroll state turns idle, the stored
 * count limits a walk over the attached children from index zero. The first fully visible player
 * found is started muted and looping, and the walk ends there.
 */
package com.cp.modelCar.ui.dynamic.list.recyclerViewHelper

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.cp.modelCar.ui.dynamic.list.DynamicItemViewModel
import com.dueeeke.videoplayer.player.IjkVideoView

/**
 *  自动播放视频
 */
class VideoOnScrollListener(val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

  private var firstVisibleItem = 0 // 当前第一个可见的item的位置
  private var lastVisibleItem = 0 // 当前最后一个可见的item的位置
  private var visibleCount: Int = 0 // 当前可见的item个数

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      autoPlayVideo(recyclerView)
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    val manager = layoutManager ?: return

    firstVisibleItem = manager.findFirstVisibleItemPosition()
    lastVisibleItem = manager.findLastVisibleItemPosition()
    // With positions 3 to 6 visible this gives 4, so children 0 to 3 are checked.
    visibleCount = lastVisibleItem - firstVisibleItem + 1
  }

  /**
   *  自动播放第一个完全可见的视频
   */
  private fun autoPlayVideo(view: RecyclerView) {
    // The count is 0 until onScrolled has run, and then nothing plays.
    if (visibleCount > 0) {
      for (i in 0 until visibleCount) {
        view.getChildAt(i) ?: continue
        try {
          val ijkVideoView =
            view.getChildAt(i).findViewById<IjkVideoView>(DynamicItemViewModel.VIDEO_ID)
              ?: continue
          val rect = Rect()
          ijkVideoView.getLocalVisibleRect(rect)
          val height = ijkVideoView.height

          // A view counts as fully visible only when its local visible rect spans its whole
          // height, such as top 0 and bottom 400 for a height of 400. A clipped player is skipped.
          if (rect.top != 0 || rect.bottom != height) {
            continue
          }
          ijkVideoView.setMute(true)
          ijkVideoView.setLooping(true)
          ijkVideoView.start()
          break
        } catch (e: Exception) {

        }
      }
    }
  }
}
