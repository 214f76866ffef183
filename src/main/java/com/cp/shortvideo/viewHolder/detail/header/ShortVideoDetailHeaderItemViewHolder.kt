/*
 * Shows the top of a short-video detail list: a video player sized to the clip's aspect ratio,
 * followed by play count, time, content, total integral and group name. setData must run before
 * onCreateView, because the player's height is fixed there from mVideoViewHeight. onBindView then
 * starts the player with this holder as its callback and fills in the texts. The host forwards
 * pause, resume, back and destroy so this holder can drive playback and finally release the videos
 * through GSYVideoManager.
 */
package com.cp.shortvideo.viewHolder.detail.header

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.isNoNullOrNoEmpty
import com.base.ext.show
import com.base.gsyvideoplayer.SampleGsyVideoListener
import com.base.utils.DateUtils
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.widgets.ShortVideoVideoView
import com.sdk.emojicon.EmojiHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ShortVideoDetailHeaderItemViewHolder : SampleGsyVideoListener(),
        RecyclerArrayAdapter.ItemView {
    private var shortVideoVideoView: ShortVideoVideoView? = null
    //播放次数
    private var textPlayNumber: TextView? = null
    //时间
    private var textTime: TextView? = null
    //内容
    private var textContent: TextView? = null
    //总积分
    private var textTotalIntegral: TextView? = null
    private var textGroupName: TextView? = null
    private var mEntity: ShortVideoItemEntity? = null

    private var itemView: ViewGroup? = null
    private var mVideoViewHeight = 0

    /**
     * A null entity leaves the previous height unchanged, while mEntity becomes null, so
     * onBindView then shows nothing.
     */
    fun setData(entity: ShortVideoItemEntity?) {
        mEntity = entity
        entity?.let {
            val fWidth: Float = it.width.toFloat()
            val fHeight: Float = it.height.toFloat()
            val fWindowsWidth = DensityUtils.windowsWidth().toFloat()
            val fWindowsHeight = DensityUtils.windowsHeight().toFloat() - DensityUtils.statusHeight().toFloat()
            // Scales the clip's height by the ratio of window width to clip width. For example,
            // 720x1280 on a 1080-wide window gives 1280 * 1.5 = 1920.
            val fVideoViewHeight: Float = fHeight * (fWindowsWidth / fWidth)
            // Caps the height at the window height minus the status bar. With 1800 available, the
            // 1920 above becomes 1800. A zero clip width makes the ratio infinite or NaN, and both
            // fall through to the cap.
            mVideoViewHeight = if (fVideoViewHeight < fWindowsHeight) fVideoViewHeight.toInt() else fWindowsHeight.toInt()
        }
    }

    /**
     * 高度
     */
    fun getVideoViewHeight(): Int {
        return mVideoViewHeight
    }

    override fun onCreateView(parent: ViewGroup): View {
        val view = parent.inflateLayout(R.layout.shortvideo_adapter_detail_header)
        itemView = view.findViewById<ViewGroup>(R.id.layoutRoot)
        shortVideoVideoView = view.findViewById<ShortVideoVideoView>(R.id.shortVideoVideoView)
        textPlayNumber = view.findViewById<TextView>(R.id.textPlayNumber)
        textTime = view.findViewById<TextView>(R.id.textTime)
        textContent = view.findViewById<TextView>(R.id.textContent)
        textTotalIntegral = view.findViewById<TextView>(R.id.textTotalIntegral)
        textGroupName = view.findViewById<TextView>(R.id.textGroupName)

        // Reads mVideoViewHeight once, so a later setData does not resize an already created
        // player.
        shortVideoVideoView?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getVideoViewHeight())
        return view
    }

    override fun onBindView(headerView: View?) {
        mEntity?.let {
            // Passing this holder as the callback is what routes onPrepared below. The boolean
            // argument is true only when sourceType is 3.
            shortVideoVideoView?.initView(it.shortVideoUrl, it.shortVideoFirstImgUrl, it.sourceType == 3, this)
        }

        mEntity?.let {
            textPlayNumber?.text = "${it.playCount}次播放"
            textTime?.text = DateUtils.getInstance().getConverTime(it.createTime)
            EmojiHelper.handlerText(textContent, it.searchTags)
            textTotalIntegral?.text = "${it.totalIntegral}"

            if (it.groupName.isNoNullOrNoEmpty()) {
                textGroupName?.show()
                textGroupName?.text = it.groupName
            } else {
                textGroupName?.hide()
            }
        }
    }

    override fun onPrepared(url: String, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        // Hides the thumbnail 500 ms after preparation, posted on the player view.
        shortVideoVideoView?.postDelayed({
            shortVideoVideoView?.imageThumb?.hide()
        }, 500)
    }

    /**
     * Clears the callback first, so this holder stops receiving player events, then releases every
     * video held by GSYVideoManager, not only this one.
     */
    fun onBackPressed() {
        shortVideoVideoView?.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
    }

    fun onPause() {
        shortVideoVideoView?.onVideoPause()
    }

    fun onResume() {
        shortVideoVideoView?.onVideoResume()
    }

    fun onDestroy() {
        // Destroy uses the same teardown as back press.
        onBackPressed()
    }

    fun clickStartButton() {
        shortVideoVideoView?.clickStartButton()
    }

}
