/*
 * Shows an audio news item as a list header and drives a shared MediaPlayer for its track.
 * onCreateView inflates the layout and fills in the title, listen count and cover from the entity.
 * initMusicPlay then resets the player, points it at the proxy-cache URL and prepares it
 * asynchronously; the prepared callback sets the seek bar range in milliseconds and starts
 * playback. MyHandler polls the player once a second to move the seek bar and the elapsed-time
 * label until recycle removes its messages. mPlayState decides what the play button does and
 * whether onPause and onResume pause and resume playback.
 */
package com.cp.news.viewHolder.header

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.apkfuns.logutils.LogUtils
import com.base.ext.imageLoaderThumbnail
import com.base.ext.onClick
import com.base.utils.DateUtils
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.news.NewsApplication
import com.cp.news.R
import com.cp.news.channeListener.MusicManager
import com.cp.news.entity.NewsItemEntity
import com.danikula.videocache.HttpProxyCacheServer

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

/**
 * 音频播放
 */
@SuppressLint("InflateParams")
class NewsMusicDetailHeaderViewHolder(
        activity: Activity,
        viewGroup: ViewGroup?,
        mediaPlayer: MediaPlayer?,
        entity: NewsItemEntity?) : RecyclerArrayAdapter.ItemView, MusicManager {

    /**
     * Views are looked up lazily from this inflated layout on first access.
     */
    private val mItemView by lazy { LayoutInflater.from(activity).inflate(R.layout.news_header_music_detail, viewGroup, false) }
    private val mTextTitle by lazy { mItemView.findViewById<TextView>(R.id.textTitle) }
    private val mImagePicture by lazy { mItemView.findViewById<ImageView>(R.id.imagePicture) }
    private val mSeedBar by lazy { mItemView.findViewById<SeekBar>(R.id.seedBar) }
    private val mTextLeftTime by lazy { mItemView.findViewById<TextView>(R.id.textLeftTime) }
    private val mTextRightTime by lazy { mItemView.findViewById<TextView>(R.id.textRightTime) }
    private val mImageFunctionLast by lazy { mItemView.findViewById<ImageButton>(R.id.imageFunctionLast) }
    private val mImageFunctionPlay by lazy { mItemView.findViewById<ImageButton>(R.id.imageFunctionPlay) }
    private val mImageFunctionNext by lazy { mItemView.findViewById<ImageButton>(R.id.imageFunctionNext) }
    private val mTextPlayNumber by lazy { mItemView.findViewById<TextView>(R.id.textPlayNumber) }

    /**
     * get() runs on first access, so this holds the player object passed in; every playback method
     * does nothing when it is null.
     */
    private val mMediaPlayer by lazy { WeakReference(mediaPlayer).get() }
    private val mEntity by lazy { entity }
    /**
     * Application-wide cache proxy; a fully cached track comes back from it as a file URL.
     */
    private val mHttpProxyCacheServer: HttpProxyCacheServer = NewsApplication.sVideoMusiceCase
    private var mMyHandler: MyHandler? = null
    /**
     * Set by onPause and consumed by onResume, so only playback that the lifecycle paused is
     * resumed.
     */
    private var mBeforeState = 0          //播放状态在onPause之前状态[0未播放 1播放]

    private var mIsBufferSuccess = false
    private var mTotalDuration = 0
    /**
     * Changed only through isPlayState, by the prepared callback, playMusic and pauseMusic.
     */
    private var mPlayState = 0      //播放状态 0 未开始 1 播放中 2 暂停
    private var mCurrentPlayState = 0

    companion object {
        /**
         * Polling interval in milliseconds; UPDATE_PROGRESS is the only message code the handler
         * reacts to.
         */
        private const val SEND_HANDLER_TIME = 1000
        private const val UPDATE_PROGRESS = 0X01
    }

    override fun onCreateView(parent: ViewGroup?): View {
        // The handler must exist before initMusicPlay runs, because initMusicPlay schedules the
        // first progress update on it.
        mMyHandler = MyHandler(mMediaPlayer, mSeedBar, mTextLeftTime)
        mSeedBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Seeks only when the drag ends; progress is in milliseconds because max is set to the
            // track duration once the player is prepared.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mMediaPlayer?.seekTo(seekBar.progress)
            }
        })

        // With a null entity nothing is filled in and no playback is prepared, so the state stays
        // 0.
        mEntity?.apply {
            mTextTitle.text = title
            mTextPlayNumber.text = "${mEntity?.readCount} 收听"
            mImagePicture.imageLoaderThumbnail(resources?.newsCover?.get(0)?.url)

            mSeedBar.progress = 0
            mSeedBar.secondaryProgress = 0
            mTextLeftTime.text = DateUtils.getInstance().getMillisecondToTime(0)
            mTextRightTime.text = DateUtils.getInstance().getMillisecondToTime(0)

            // Only the first source entry is played.
            initMusicPlay(resources?.newsSrc?.get(0)?.url)
        }
        // State 1 (playing) pauses through playMusic, and state 2 (paused) starts through
        // pauseMusic; state 0, before preparation finishes, ignores the tap.
        mImageFunctionPlay.onClick {
            when (mPlayState) {
                1 -> playMusic()
                2 -> pauseMusic()
            }
        }
        // Track switching is left to subscribers of these EventBus events.
        mImageFunctionNext.onClick {
            EventBus.getDefault().post(NextEvent())
        }
        mImageFunctionLast.onClick {
            EventBus.getDefault().post(LastEvent())
        }
        return mItemView
    }

    override fun onBindView(headerView: View?) {
    }

    class NextEvent

    class LastEvent

    /**
     * 获取播放状态
     */
    override fun getCurrentPlayState(): Int {
        return mPlayState
    }

    /**
     * 暂停播放
     */
    override fun playMusic() {
        // Pauses only while the player is playing and records state 2; exceptions are swallowed
        // and leave the state unchanged.
        try {
            mMediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                    isPlayState(2)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 开始播放
     */
    override fun pauseMusic() {
        // Starts only when the player is not playing and records state 1; exceptions are
        // swallowed.
        try {
            mMediaPlayer?.apply {
                if (!isPlaying) {
                    start()
                    isPlayState(1)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 页面销毁时停止
     */
    override fun recycle() {
        // Removing pending messages ends the one-second loop; the player itself is not stopped or
        // released here.
        mMyHandler?.removeMessages(UPDATE_PROGRESS)
        mMyHandler = null
    }

    /**
     * 页面Resume
     */
    override fun onResume() {
        // The flag is cleared, so a later resume without a pause in between does nothing.
        if (mBeforeState == 1) {
            mBeforeState = 0
            pauseMusic()
        }
    }

    /**
     * 页面暂停
     */
    override fun onPause() {
        // A player that was paused by the user or never started stays that way on resume.
        if (getCurrentPlayState() == 1) {
            mBeforeState = 1     //播放状态在OnPuase之前为呈现播放状态
            playMusic()
        } else {
            mBeforeState = 0      //播放状态在OnPuase之前为呈现暂停状态或未开始
        }
    }

    /**
     * 页面关闭
     */
    override fun onDestroy() {
        recycle()
    }


    /**
     * 开始播放
     */
    private fun initMusicPlay(musicUrl: String?) {
        try {
            // When the track is already cached, the proxied URL begins with "file", which the
            // prepared callback checks.
            val url = mHttpProxyCacheServer.getProxyUrl(musicUrl)
            LogUtils.i("music -> url :$url")
            mIsBufferSuccess = false
            mTotalDuration = 0

            mMediaPlayer?.apply {
                // reset returns the shared player to idle so that a new data source can be set,
                // whatever it played before.
                reset()
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(url)
                // Looping restarts the track at its end, so the state stays 1 and the progress
                // loop keeps running.
                isLooping = true
                setOnPreparedListener {
                    // The duration becomes the seek bar maximum, so progress, secondary progress
                    // and seekTo all use milliseconds.
                    mTotalDuration = mMediaPlayer?.duration ?: 0
                    mSeedBar.max = mTotalDuration
                    mTextRightTime.text = DateUtils.getInstance().getMillisecondToTime(mTotalDuration)

                    //本地缓存直接将第二进度条设满
                    if (url.startsWith("file")) {
                        // A cached file needs no buffering, so the buffer bar is filled and later
                        // buffering callbacks are ignored.
                        setSecondaryProgress(100)
                        mIsBufferSuccess = true
                    }
                    start()
                    isPlayState(1)
                }
                // Percentages are converted to milliseconds by setSecondaryProgress; once 100 is
                // seen, further updates are skipped.
                setOnBufferingUpdateListener { mp: MediaPlayer?, percent: Int ->
                    //缓存成功后不再更新缓冲进度
                    if (mIsBufferSuccess)
                        return@setOnBufferingUpdateListener

                    if (percent == 100) {
                        LogUtils.i("mediaplayer", "缓存完成")
                        setSecondaryProgress(100)
                        mIsBufferSuccess = true
                    } else {
                        LogUtils.i("mediaplayer", "缓冲 = $percent")
                        setSecondaryProgress(percent)
                    }
                }
                prepareAsync()
            }
            // The first progress update is posted one second after preparation is requested; if
            // anything above threw, no polling starts.
            mMyHandler?.apply { sendMessageDelayed(obtainMessage(UPDATE_PROGRESS), SEND_HANDLER_TIME.toLong()) }
        } catch (e: Exception) {

        }
    }

    /**
     * 设置第二进度条
     */
    private fun setSecondaryProgress(currentPercentage: Int) {
        // Before onPrepared the duration is 0, so buffering percentages that arrive earlier are
        // dropped.
        if (mTotalDuration <= 0)
            return
        // Example: a 200000 ms track at 40 percent gives 200000 * 0.4 = 80000 ms of secondary
        // progress.
        mSeedBar.secondaryProgress = (mTotalDuration * (0.01 * currentPercentage)).toInt()
    }

    /**
     * 播放器状态
     */
    private fun isPlayState(state: Int) {
        try {
            // The play button is selected while playing and unselected while paused;
            // mCurrentPlayState takes the opposite value.
            mPlayState = state
            when (mPlayState) {
                1 -> {
                    mCurrentPlayState = 2
                    mImageFunctionPlay.isSelected = true
                }
                2 -> {
                    mCurrentPlayState = 1
                    mImageFunctionPlay.isSelected = false
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * 同步播放进度和已播放时间
     */
    @SuppressLint("HandlerLeak")
    class MyHandler(mp: MediaPlayer?, sb: SeekBar?, textView: TextView?) : Handler() {
        /**
         * get() runs on first use, so these hold the objects passed in; the no-argument Handler
         * constructor binds to the Looper of the thread that creates it.
         */
        private val mediaPlayer by lazy { WeakReference(mp).get() }
        private val seedBar by lazy { WeakReference(sb).get() }
        private val textLeftTime by lazy { WeakReference(textView).get() }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                // If the player or the seek bar is null, the message is dropped and no next one is
                // posted, which ends the loop.
                if (msg.what == UPDATE_PROGRESS && mediaPlayer != null && seedBar != null) {
                    mediaPlayer?.apply {
                        seedBar?.progress = currentPosition
                        // The elapsed label shows at least 1000 ms: at position 350 it shows the
                        // time for 1000, and at 4200 it shows 4200.
                        var integer = if ((seedBar?.progress ?: 0) <= 1000) 1000 else seedBar?.progress
                        textLeftTime!!.text = DateUtils.getInstance().getMillisecondToTime(integer ?: 0)
                        // Each handled message posts the next one; an IllegalStateException thrown
                        // above this line skips the post and so also ends the loop.
                        sendMessageDelayed(obtainMessage(UPDATE_PROGRESS), SEND_HANDLER_TIME.toLong())
                    }
                }
            } catch (e: IllegalStateException) {

            }
        }
    }
}
