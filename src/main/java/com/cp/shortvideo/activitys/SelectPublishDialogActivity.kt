/*
 * Shows a dialog-style screen where the user picks picture-to-video, recording or live publishing,
 * and the live option depends on the cached user's allowLive flag. The container slides up when
 * the screen is created. Every dismissal goes through onBackPressed, which plays the slide-down
 * animation and finishes the activity only when that animation ends. Picking a picture leaves the
 * dialog open, and each activity result is forwarded to the editor provider so it can finish that
 * flow.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.base.cache.UserInfoCache
import com.base.ext.onClick
import com.base.ext.onClickForUnRepeat
import com.base.ext.showOrHide
import com.base.route.module.LiveModuleHelper
import com.base.ui.activity.BaseDialogActivity
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.shortvideo.R

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 弹窗选择:图片|视频
 */
class SelectPublishDialogActivity : BaseDialogActivity() {

    private val view by lazy {
        findViewById<View>(R.id.view)
    }
    private val container by lazy {
        findViewById<RelativeLayout>(R.id.container)
    }
    private val mTextSelectedPicture by lazy {
        findViewById<TextView>(R.id.textSelectedPicture)
    }
    private val mTextSelectedRecording by lazy {
        findViewById<TextView>(R.id.textSelectedRecording)
    }
    private val mTextSelectedLive by lazy {
        findViewById<TextView>(R.id.textSelectedLive)
    }
    private val mImageBtnClose by lazy {
        findViewById<ImageButton>(R.id.imageBtnClose)
    }

    private val mEditServiceProvider by lazy {
        VideoEditorRouteHelper.getEditorProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_select_publish_dialog)
        // When no user is cached, the live option keeps the visibility set in the layout.
        val userInfo = UserInfoCache.getInstance().userInfo
        userInfo?.let {
            val allowLive = it.allowLive
            mTextSelectedLive?.showOrHide { allowLive }
        }
        animationUp()
        initClick()
    }

    private fun initClick() {

        // Taps on the backdrop, the container and the close button all dismiss through the same
        // animated exit.
        view?.onClickForUnRepeat {
            onBackPressed()
        }
        container?.onClickForUnRepeat {
            onBackPressed()
        }

        // Unlike the recording and live options, this does not call onBackPressed, so the dialog
        // stays alive to receive the result in onActivityResult.
        mTextSelectedPicture?.onClick {
            mEditServiceProvider?.openPicture2VideoActivity(this)
        }
        mTextSelectedRecording?.onClick {
            mEditServiceProvider?.openRecordActivity(this)
            onBackPressed()
        }
        mTextSelectedLive?.onClick {
            LiveModuleHelper.openLiveSericeProvider()?.openPublishLiveActivity(this)
            onBackPressed()
        }

        mImageBtnClose?.onClickForUnRepeat {
            onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No requestCode check is done here; every result, whatever its code, is handed to the
        // editor provider.
        mEditServiceProvider?.onActivityResultFor_OpenPicture2VideoActivity(this, requestCode, resultCode, data)
    }


    companion object {
        /**
         * 打开
         */
        fun openActivity(context: Context?) = context?.let {
            // Starts the activity with no extras; a null context starts nothing and returns null.
            AnkoInternals.internalStartActivity(it, SelectPublishDialogActivity::class.java, arrayOf())
        }
    }

    /**
     * 退出
     */
    override fun onBackPressed() {
        // Deliberately skips super, so a back press never closes the screen at once; finish runs
        // from the animation's end callback.
        animationDown()
    }

    /**
     * 向上动画
     */
    private fun animationUp() {
        container?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shortvideo_activity_select_publish_up))
    }

    /**
     * 向下动画
     */
    private fun animationDown() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shortvideo_activity_select_publish_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                this@SelectPublishDialogActivity.finish()
                // Passing 0 for both animations suppresses the default window exit transition,
                // since the slide-down has already played.
                overridePendingTransition(0, 0)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        container?.startAnimation(animation)
    }

}
