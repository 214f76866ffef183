/*
 * Builds and controls the header of a video detail screen. It inflates a layout into the given
 * parent, fills in the title and play count, configures a GSY player and starts playback. The
 * class is also the player's callback listener, so onPrepared and onQuitFullscreen update its own
 * state. The host activity must forward back presses, pause, resume, destroy and configuration
 * changes to the matching methods, and it places the view returned by getItemView. The flags
 * mIsPlay and mIsPause decide whether the player is released and whether rotation is handled.
 */
package com.cp.news.viewHolder.header

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.gsyvideoplayer.SampleGsyVideoListener
import com.cp.news.R
import com.cp.news.widgets.NewsVideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.lang.ref.WeakReference

class NewsVideoDetailHeaderViewHolder(acticity: Activity?, viewGroup: ViewGroup?) : SampleGsyVideoListener() {

    private var mIsPause: Boolean = false
    private var mIsPlay: Boolean = false
    /**
     * The weak reference is read once, on first access, and the activity it returns is then kept
     * in this lazy field.
     */
    private val mActivity: Activity? by lazy {
        WeakReference<Activity?>(acticity).get()
    }

    /**
     * Accessing any view field inflates the layout. If viewGroup is null, every view field
     * resolves to null.
     */
    private val mItemLayout: View? by lazy {
        viewGroup?.inflateLayout(R.layout.news_header_video_detail)
    }

    private val mVideoView: NewsVideoView? by lazy {
        mItemLayout?.findViewById<NewsVideoView>(R.id.videoView)
    }

    private val mTextTitle: TextView? by lazy {
        mItemLayout?.findViewById<TextView>(R.id.textTitle)
    }

    private val mTextPlayCount: TextView? by lazy {
        mItemLayout?.findViewById<TextView>(R.id.textPlayCount)
    }

    /**
     * Rotation tracking starts disabled so the screen does not turn before the video is ready.
     * onPrepared enables it, and the lock listener toggles it.
     */
    private val mOrientationUtils: OrientationUtils by lazy {
        OrientationUtils(mActivity, mVideoView).apply {
            setEnable(false)
        }
    }

    /**
     * 获取当前播放的view
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        // In fullscreen the player that is actually playing is the separate fullWindowPlayer, so
        // pause and resume must target it instead of the inline view.
        return if (mVideoView?.fullWindowPlayer != null) {
            mVideoView?.fullWindowPlayer
        } else {
            mVideoView
        }
    }

    /**
     * Each call rebuilds the player options and starts playback again. If playNumber is null, the
     * count text is left unchanged. If playNumber is 350, it shows "350播放".
     */
    fun setData(videoUrl: String?, title: String?, playNumber: Int?) {
        title?.apply {
            mTextTitle?.setText(this)
        }

        playNumber?.apply {
            mTextPlayCount?.setText("${this}播放")
        }

        GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1.0f)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setVideoAllCallBack(this)
                .setLockClickListener { _, lock ->
                    //配合下方的onConfigurationChanged
                    mOrientationUtils.setEnable(!lock);
                }
                .build(mVideoView);

        //开始播放
        mVideoView?.startPlayLogic()

        //设置全屏按键功能
        mVideoView?.fullscreenButton?.onClick {
            // The orientation is resolved first, and then the player enters fullscreen while
            // hiding the action bar and status bar.
            mOrientationUtils.resolveByClick()
            mVideoView?.startWindowFullscreen(mActivity, true, true) // startWindowFullscreen，第二个参数：是否隐藏ActionBar。第三个参数：是否隐藏StatusBar。
        }

    }

    /**
     * 设置返回键功能
     */
    fun onBackPressed(): Boolean {
        // The screen returns to portrait before leaving fullscreen. The result tells the caller
        // whether the back press was used to leave fullscreen.
        mOrientationUtils.backToProtVideo();
        return GSYVideoManager.backFromWindowFull(mActivity)
    }

    fun onPause() {
        getCurPlay()?.onVideoPause()
        // While paused, onConfigurationChanged ignores rotation.
        mIsPause = true;
    }

    fun onResume() {
        getCurPlay()?.onVideoResume()
        mIsPause = false
    }

    fun onDestroy() {
        // The player is released only if onPrepared has run. The orientation listener is always
        // released.
        if (mIsPlay) {
            getCurPlay()?.release()
        }
        mOrientationUtils.releaseListener()
    }

    /**
     * 配置改变
     * @param newConfig
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        // A configuration change reaches the player only while a prepared video is playing and not
        // paused.
        if (mIsPlay && !mIsPause) {
            mVideoView?.onConfigurationChanged(mActivity, newConfig, mOrientationUtils)
        }
    }

    fun getItemView(): View? {
        return mItemLayout
    }

    override fun onPrepared(url: String, vararg objects: Any?) {
        super.onPrepared(url, *objects)

        // Once the video is ready, rotation tracking is switched on, and mIsPlay permits release
        // and rotation handling.
        mOrientationUtils.setEnable(true)
        mIsPlay = true
    }

    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)

        // When fullscreen is left, the screen is brought back to portrait.
        mOrientationUtils.backToProtVideo()
    }

}
