/*
 * Adds two things to the recording screen. A tap on the local-video layout opens a single-video
 * picker, and the first picked path is handed to the preprocess editor screen before this screen
 * closes. A sensor-driven listener switches the requested orientation between portrait and
 * landscape. The companion flag sOrientationState is shared by every instance. It is locked when
 * recording starts and unlocked in superDeleteLastPart and in openActivity. onCreate builds the
 * listener only while that flag is unlocked, and onDestroy disables it.
 */
package com.cp.shortvideo.edits.videorecord

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.OrientationEventListener
import android.widget.RelativeLayout

import com.base.ext.onClick
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.base.utils.ToastUtils
import com.cp.shortvideo.edits.R
import com.cp.shortvideo.edits.shortvideo.choose.TCVideoFileInfo
import com.cp.shortvideo.edits.shortvideo.editor.TCVideoPreprocessActivity

class ShortVideoRecordActivity : TCVideoRecordActivity() {
    private var mPictureSelectorHelper: PictureSelectorServiceProvider? = null
    var mOrientationListener: OrientationEventListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the flag is already OS_LOCK, no listener is built and mOrientationListener stays
        // null, so the later enable and disable calls do nothing on this instance.
        startOrientationChangeListener()
        mPictureSelectorHelper =
                (UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider())
        val relativeLayout: RelativeLayout? = findViewById(R.id.layout_local_video)

        relativeLayout?.onClick {
            mPictureSelectorHelper?.openSingleVideo(this)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback gets the picked list. If the list is empty, get(0) throws, the catch shows
        // a toast and no navigation happens.
        mPictureSelectorHelper?.onDefaultActivityResult(this, requestCode, resultCode, data) {
            try {
                openNextActivityForSelected(it.get(0))
            } catch (e: Exception) {
                ToastUtils.showShort("视频获取失败")
            }
        }
    }


    private fun openNextActivityForSelected(videoPath: String) {
        val intent = Intent(this, TCVideoPreprocessActivity::class.java)
        val e = TCVideoFileInfo()
        e.filePath = videoPath
        // With "/sdcard/a/b.mp4", lastIndexOf gives 9, so startPos is 10 and fileName is "b.mp4".
        // With no slash, lastIndexOf gives -1, so startPos is 0 and the whole path is kept.
        val startPos = videoPath.lastIndexOf("/") + 1
        val endPos = videoPath.length
        e.fileName = videoPath.substring(startPos, endPos)
        e.isSelected = true
        // Only the import flag and the path go into the intent; the fileName and isSelected set on
        // e are not passed on.
        intent.putExtra("key_video_editer_import", true)
        intent.putExtra("key_video_editer_path", e.filePath)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOrientationListener?.disable()
    }

    /**
     * 设置屏幕方向监听器
     */
    private fun startOrientationChangeListener() {
        if (sOrientationState == OS_LOCK) return
        mOrientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(rotation: Int) {
                // Angles 0–45, 315–359 and 135–225 give portrait, for example 180. Angles 46–134
                // and 226–314 give landscape, for example 90. ORIENTATION_UNKNOWN (-1, when the
                // device lies flat) matches neither band, so the orientation is left unchanged.
                if (rotation >= 0 && 45 >= rotation || rotation >= 315 ||
                    135 <= rotation && 225 >= rotation
                ) {
                    // 把方向旋转为竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                } else if (46 <= rotation && 134 >= rotation || 226 <= rotation && 314 >= rotation) {
                    // 把方向旋转为横屏
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        mOrientationListener?.enable()
    }

    /**
     * Starting a recording stops the listener and sets the shared lock, so the orientation stays
     * fixed while recording.
     */
    override fun onClickcRecordBtn() {
        mOrientationListener?.disable()
        sOrientationState = OS_LOCK
    }

    /**
     * Clears the lock and restarts the listener, if one was built, so rotation follows the device
     * again.
     */
    override fun superDeleteLastPart() {
        sOrientationState = OS_UNLOCK
        mOrientationListener?.enable()
    }


    companion object {
        /** 屏幕方向的状态值 OS = orientation_state  */
        val OS_LOCK = 1
        val OS_UNLOCK = 2
        /** 屏幕方向的状态，当前是锁定还是解锁状态  */
        var sOrientationState = OS_UNLOCK

        /**
         * Launches the screen with a minimum duration of 3000 ms and a maximum of 57000 ms. The
         * flag is reset after startActivity so that a lock left from an earlier session does not
         * stop the new screen from building its listener.
         */
        fun openActivity(context: Activity) {
            val intent = Intent(context, ShortVideoRecordActivity::class.java)
            intent.putExtra("record_config_min_duration", 3 * 1000)
            intent.putExtra("record_config_max_duration", 57 * 1000)
            intent.putExtra("record_config_aspect_ratio", 0)
            intent.putExtra("record_config_recommend_quality", 1)
            intent.putExtra("record_config_go_editer", true)
            context.startActivity(intent)
            sOrientationState = OS_UNLOCK
        }
    }


}
