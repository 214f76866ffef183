/*
 * A dialog-style screen where the user writes a comment, or a reply to one, optionally with
 * emoticons and @-mentions, and sends it. onCreate wires the click handlers. The first window
 * focus records the emoticon panel's padding and measured height, hides the panel and attaches a
 * keyboard listener. The panel is shown or hidden by changing the container's bottom padding. The
 * isKeyBoardDisplay and isShowEmoticon flags decide whether the expression button hides the
 * keyboard, opens the panel or closes it. Sending posts to one of two URLs, returns the server
 * result to the caller and closes the screen.
 */
package com.cp.common.ui.publishComment

import com.alibaba.android.arouter.facade.annotation.Route
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.base.ext.isEmptyString
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseDialogActivity
import com.base.utils.KeyboardChangeUtils
import com.base.utils.ToastUtils
import com.cp.common.R
import com.cp.common.api.ApiCommon
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.sdk.emojicon.EmojiHelper
import com.sdk.emojicon.widget.EmoticonsEditText
import com.sdk.emojicon.widget.EmoticonsFuncView

/**
 * 功能描述：评论发布页
 */
@Route(path = "/common/publishComment")
class PublishCommentActivity : BaseDialogActivity() {
    /**
     * Created on the first focus change only and released in onDestroy.
     */
    private var mKeyboardChangeUtils: KeyboardChangeUtils? = null
    /**
     * 是否显示表情层
     */
    private var isShowEmoticon = false
    /**
     * 是否显示键盘
     */
    private var isKeyBoardDisplay = false
    /**
     * Copied from the emoticon panel when focus changes; left, top and right are reapplied to the
     * container on every animation frame.
     */
    private var mPaddingTop = 0
    private var mPaddingBottom = 0
    private var mPaddingLeft = 0
    private var mPaddingRight = 0
    /**
     * Used to push the panel out of view: hidden bottom padding is mPaddingTop -
     * mEmoticonViewHeight, e.g. 0 - 600 = -600.
     */
    private var mEmoticonViewHeight = 0

    private val mBackground by lazy { findViewById<View>(R.id.viewBackground) }
    private val mLayoutContainer by lazy { findViewById<RelativeLayout>(R.id.layoutContainer) }
    private val mTextCancel by lazy { findViewById<TextView>(R.id.textCancel) }
    private val mTtextSend by lazy { findViewById<TextView>(R.id.textSend) }
    private val mImageAiti by lazy { findViewById<ImageView>(R.id.imageAiti) }
    private val mImageExpression by lazy { findViewById<ImageView>(R.id.imageExpression) }
    private val mEditInput by lazy { findViewById<EmoticonsEditText>(R.id.editInput) }
    private val mEmoticonView by lazy { findViewById<EmoticonsFuncView>(R.id.emoticonView) }


    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiCommon::class.java) }
    /**
     * Extras are read on first use and are null when the caller did not pass them.
     */
    private val mExtraId by lazy { intent.getStringExtra("[必须]传递:目标编号") }
    private val mExtraReplyId by lazy { intent.getStringExtra("传递:回复的评论id") }
    private val mActivityType by lazy { intent.getStringExtra("[必须]传递:页面类型") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window resizes around the keyboard and the keyboard
        // opens as the screen appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_publish_comment)
        initClick()
    }

    /**
     * measuredHeight is only known after layout, so the panel is measured here rather than in
     * onCreate; this runs on every focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 记录表情层的内边距与高度
        val emoticonView = mEmoticonView
        if (emoticonView != null) {
            mPaddingTop = emoticonView.paddingTop
            mPaddingBottom = emoticonView.paddingBottom
            mPaddingLeft = emoticonView.paddingLeft
            mPaddingRight = emoticonView.paddingRight
            mEmoticonViewHeight = emoticonView.measuredHeight
        }
        hideEmoticon()

        EmojiHelper.initEmojiView(this, mEditInput, mEmoticonView)
        // The null check keeps a single keyboard listener across repeated focus changes.
        if (mKeyboardChangeUtils == null) {
            mKeyboardChangeUtils = KeyboardChangeUtils(this)
            mKeyboardChangeUtils?.setKeyBoardListener { isShow, _ ->
                this.isKeyBoardDisplay = isShow
                // The keyboard and the emoticon panel are never left open together.
                if (isShow) {
                    hideEmoticon()
                }
            }
        }
    }

    override fun onBackPressed() {
        finish()
        // Zero animation resources remove the close transition.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理@回调
        CommonRouteHelper.onActivityResultForAiti(requestCode, resultCode, data) {
            // Appends "@name " after the current text and puts the cursor at the end, e.g. "hi"
            // plus "bob" gives "hi@bob " with the cursor at 7.
            it.userName.isNoEmptyToThis()?.let { userName ->
                val showContent = "${mEditInput?.text}@$userName "
                mEditInput?.setText(showContent)
                mEditInput?.setSelection(showContent.length)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mKeyboardChangeUtils?.destroy()
    }

    private fun initClick() {
        mTextCancel?.onClick { onBackPressed() }
        mBackground?.onClick { onBackPressed() }

        mImageAiti?.onClick {
            CommonRouteHelper.openAitiActivityForResult(this)
        }

        mImageExpression?.onClick {
            // With the keyboard up, the keyboard is hidden and the panel opened. Otherwise the
            // button toggles the panel.
            if (isKeyBoardDisplay) { //隐藏键盘显示表情
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val v = currentFocus
                if (v != null) {
                    imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // The flag is cleared here without waiting for the keyboard listener.
                    isKeyBoardDisplay = false
                }
                showEmoticon()
            } else {
                if (isShowEmoticon) {
                    hideEmoticon()
                } else {
                    showEmoticon()
                }
            }
        }

        mTtextSend?.onClick {
            val inputContent = mEditInput?.text?.toString()
            // The !! uses below depend on this check rejecting the input.
            if (inputContent.isEmptyString()) {
                ToastUtils.showShort("内容不能为空")
                return@onClick
            }
            mKeyboardChangeUtils?.closeKeybord(this)
            // Any page type other than this value posts to the short-video URL.
            val url = if (mActivityType == "值: 动态类型") {
                ApiCommon.DYNAMIC_URL
            } else {
                ApiCommon.SHORTVIDEO_URL
            }
            // A reply id selects the reply endpoint, otherwise a top-level comment is posted.
            val http = mExtraReplyId?.let { mApi.publishReplyComment(url, mExtraId, inputContent!!, it) }
                    ?: mApi.publishComment(url, mExtraId, inputContent!!)
            http
                .requestHttpAll(this)
                .rxSubscribe{
                    val intent = Intent()
                    // The result is passed as a Parcelable under the key the caller reads.
                    intent.putExtra("返回: 评论对象", it as Parcelable)
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressed()
                }
        }
    }

    /**
     * 显示表情
     */
    fun showEmoticon() {
        isShowEmoticon = true
        // The open target is the top padding recorded on focus.
        startAnimator(mEmoticonView?.paddingTop ?: 0, mPaddingTop, true)
    }

    /**
     * 隐藏表情
     */
    fun hideEmoticon() {
        isShowEmoticon = false
        startAnimator(mEmoticonView?.paddingTop ?: 0, mPaddingTop - mEmoticonViewHeight, false)
    }

    /**
     * 添加动画
     *
     * @param isOpen      表情按钮是否为选中状态
     */

    private fun startAnimator(startNumber: Int, endNumber: Int, isOpen: Boolean) {
        // Starts from the panel's current top padding and ends at the target bottom padding for
        // the container.
        val animator = ValueAnimator.ofInt(startNumber, endNumber)
        animator.addUpdateListener { animation ->
            val `val` = animation.animatedValue as Int
            mLayoutContainer?.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, `val`)
            // The expression button's selected state follows the panel state.
            mImageExpression?.isSelected = isOpen
        }
        val set = AnimatorSet()
        // A zero duration applies the new padding almost at once rather than sliding.
        set.duration = 0
        set.interpolator = LinearInterpolator()
        set.play(animator)
        set.start()
    }
}
