/*
 * A dialog-style activity that offers two ways to publish: picking pictures or recording a video.
 * It registers with the video-editor provider in onCreate and unregisters in onDestroy, so a
 * finished recording comes back through recordActivityCallback. Picture results arrive in
 * onActivityResult and are handed to the picture-selector provider. Every close path, including
 * the back key, runs the slide-down animation and finishes only when that animation ends.
 */
package com.cp.shortvideo.ui.publishDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import com.base.ext.onClick
import com.base.ext.onClickForUnRepeat
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.base.ui.activity.BaseDialogActivity
import com.cp.provider.route.moduleHelper.ShortVideoRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import com.cp.shortvideo.R
import org.jetbrains.anko.internals.AnkoInternals

class SelectorPublishDialogActivity : BaseDialogActivity(), VideoEditorProvider.RecordActivityCallback {
    /**
     * 剪辑视频服务提供
     */
    private val mEditServiceProvider: VideoEditorProvider? by lazy { VideoEditorRouteHelper.getEditorProvider() }
    private val mPictureServiceProvider: PictureSelectorServiceProvider? by lazy { UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider() }
    private val view: View? by lazy { findViewById<View>(R.id.view) }
    private val container: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.container) }
    private val mTextSelectedPicture: TextView? by lazy { findViewById<TextView>(R.id.textSelectedPicture) }
    private val mTextSelectedRecording: TextView? by lazy { findViewById<TextView>(R.id.textSelectedRecording) }
    private val mImageBtnClose: ImageButton? by lazy { findViewById<ImageButton>(R.id.imageBtnClose) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_publish_dialog)
        // Registration has to happen before openRecordActivity can be tapped, so the recording
        // result can reach this instance. It is paired with the unregister in onDestroy.
        mEditServiceProvider?.registerRecordActivityCallback(this)
        animationUp()
        initClick()
    }


    /**
     * 初始化点击
     */
    private fun initClick() {
        // Taps on the backdrop or container close the dialog through the same animated path as the
        // back key.
        view?.onClickForUnRepeat { onBackPressed() }
        container?.onClickForUnRepeat { onBackPressed() }
        mTextSelectedPicture?.onClick {
            mPictureServiceProvider?.openMultiplePicture(this)
        }
        mTextSelectedRecording?.onClick {
            mEditServiceProvider?.openRecordActivity(this)
        }
        mImageBtnClose?.onClickForUnRepeat { onBackPressed() }
    }


    /**
     * result返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPictureServiceProvider?.onDefaultActivityResult(this, requestCode, resultCode, data) { paths ->
            if (paths.size == 1) {
                ShortVideoRouteHelper.openPublishActivity(null, paths[0], null)
            } else {
                mEditServiceProvider?.openPictureToVideoActivity(this, paths)
            }
        }
    }


    /**
     * 录像回调
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        /**
         * 打开发布窗口
         */
        ShortVideoRouteHelper.openPublishActivity(posterPicture, coverPicture, videoSrc)
        // The publish screen has already been opened, so the dialog slides away behind it.
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mEditServiceProvider?.unregisterRecordActivityCallback(this)
    }


    /**
     * 关闭窗口
     */
    override fun onBackPressed() {
        // super is not called, so the activity does not finish immediately. finish is deferred to
        // the end of animationDown.
        animationDown()
    }


    /**
     * 窗口上去动画
     */
    private fun animationUp() {
        container?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shortvideo_activity_select_publish_up))
    }

    /**
     * 窗口下去动画
     */
    private fun animationDown() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shortvideo_activity_select_publish_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                finish()
                // Passing zero for both animations suppresses the system exit transition, so only
                // the slide-down is seen.
                overridePendingTransition(0, 0)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        container?.startAnimation(animation)
    }


    companion object {

        /**
         * 打开页面
         */
        fun openActivity(context: Context?) = context?.let {
            // A null context starts nothing and returns null. The activity is started with no
            // extras.
            AnkoInternals.internalStartActivity(context, SelectorPublishDialogActivity::class.java, emptyArray())
        }
    }


}
