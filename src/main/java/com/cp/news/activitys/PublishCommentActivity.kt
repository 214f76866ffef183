/*
 * Lets the user write a comment on a news item in a dialog-style screen, optionally addressed to
 * an earlier comment's author, and returns the server's response to the caller. Launch goes
 * through openActivity, which passes the ids and name as Intent extras that onCreate reads into
 * fields. Tapping the expression icon switches between the soft keyboard and an emoticon panel.
 * The panel is shown or hidden by setting the container's bottom padding, measured against the
 * panel's own padding and height. Send posts the text and finishes with RESULT_OK.
 */
package com.cp.news.activitys

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.cache.UserEntityCache
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UserModuleHelper
import com.base.ui.activity.BaseDialogActivity
import com.base.utils.KeyboardChangeUtils
import com.base.utils.ToastUtils
import com.cp.news.R
import com.cp.news.api.ApiNews
import com.sdk.emojicon.EmojiHelper
import com.sdk.emojicon.widget.EmoticonsEditText
import com.sdk.emojicon.widget.EmoticonsFuncView

/**
 * 发布评论
 */
class PublishCommentActivity : BaseDialogActivity() {

    companion object {
        val INTENT_ID = "intent_id"
        val INTENT_COMMENT_ID = "intent_author_Id"
        val INTENT_AUTHOR_NAME = "intent_author_name"

        val RESULT_ENTITY = "result_entity"

        /**
         * Only starts the screen when a cached user exists; otherwise it opens login and nothing
         * is returned to requestCode. Null commentId and authorName are still put as extras and
         * read back as null.
         */
        fun openActivity(activity: Activity, requestCode: Int, newsId: String, commentId: String? = null, authorName: String? = null) {
            if (UserEntityCache.getInstance().get() == null) {
                UserModuleHelper.openLoginActivity()
            } else {
                val intent = Intent(activity, PublishCommentActivity::class.java)
                intent.putExtra(INTENT_ID, newsId)
                intent.putExtra(INTENT_COMMENT_ID, commentId)
                intent.putExtra(INTENT_AUTHOR_NAME, authorName)
                activity.startActivityForResult(intent, requestCode)
                activity.overridePendingTransition(0, 0)
            }
        }

    }

    /**
     * Each view is looked up on first access, so it must not be read before setContentView in
     * onCreate.
     */
    private val mBackground: View? by lazy { findViewById<View>(R.id.viewBackground) }
    private val mLayoutContainer: RelativeLayout? by lazy { findViewById<RelativeLayout>(R.id.layoutContainer) }
    private val mTextCancel: TextView? by lazy { findViewById<TextView>(R.id.textCancel) }
    private val mTtextSend: TextView? by lazy { findViewById<TextView>(R.id.textSend) }
    private val mImageAiti: ImageView? by lazy { findViewById<ImageView>(R.id.imageAiti) } //@他
    private val mImageExpression: ImageView? by lazy { findViewById<ImageView>(R.id.imageExpression) } //表情
    private val mEditInput: EmoticonsEditText? by lazy { findViewById<EmoticonsEditText>(R.id.editInput) }
    private val mEmoticonView: EmoticonsFuncView? by lazy { findViewById<EmoticonsFuncView>(R.id.emoticonView) }


    /**
     * Baseline values copied from the emoticon panel in onWindowFocusChanged; they stay 0 until
     * the window first gets focus.
     */
    private var mPaddingTop = 0
    private var mPaddingBottom = 0
    private var mPaddingLeft = 0
    private var mPaddingRight = 0
    private var mEmoticonViewHeight = 0
    private var isShowEmoticon = false
    /**
     * Tracks the last keyboard state reported by KeyboardChangeUtils, and is cleared by hand when
     * the expression tap hides the keyboard.
     */
    private var isKeyBoardDisplay = false

    private var mExtraId: String? = null
    private var mExtraCommentId: String? = null
    private var mExtraAuthorName: String? = null

    private val mApi: ApiNews by lazy { RetrofitHelper.getInstance().createApi(ApiNews::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the keyboard opens with the screen and the window resizes
        // above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_activity_publish_comment)
        initExtra()
        initView()
        initClick()
    }


    /**
     * Runs on every focus change, both gained and lost, so the panel is re-measured, hidden and
     * re-initialised each time, and another keyboard listener is registered each time.
     * measuredHeight is read here because the panel has been laid out by the time focus arrives.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mEmoticonView?.let {
            mPaddingTop = it.paddingTop
            mPaddingBottom = it.paddingBottom
            mPaddingLeft = it.paddingLeft
            mPaddingRight = it.paddingRight
            mEmoticonViewHeight = it.measuredHeight
        }
        hideEmoticon()
        EmojiHelper.initEmojiView(this, mEditInput, mEmoticonView)
        KeyboardChangeUtils(this).setKeyBoardListener { isDisplay, _ ->
            isKeyBoardDisplay = isDisplay
            if (isDisplay) {
                // Hiding the panel when the keyboard opens keeps the two from being shown
                // together.
                hideEmoticon()
            }
        }
    }

    /**
     * Finishes without a closing animation, matching the zero transition used on launch. Cancel,
     * the background tap and a successful send all come through here.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    private fun initExtra() {
        mExtraId = intent?.getStringExtra(INTENT_ID)
        mExtraCommentId = intent?.getStringExtra(INTENT_COMMENT_ID)
        mExtraAuthorName = intent?.getStringExtra(INTENT_AUTHOR_NAME)
    }

    private fun initView() {
        mExtraAuthorName?.let { mEditInput?.setHint("@$it") }
    }

    private fun initClick() {
        mTextCancel?.onClick { onBackPressed() }
        mBackground?.onClick { onBackPressed() }
        mImageAiti?.onClick {}
        // When the keyboard is up, the tap hides it and opens the panel. Otherwise the tap toggles
        // the panel. The flag is cleared only if a focused view exists to take the window token
        // from.
        mImageExpression?.onClick {
            if (isKeyBoardDisplay) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.let {
                    inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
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
            val content = mEditInput?.text?.toString()
            // A missing reply target is sent as an empty string.
            val commentId = mExtraCommentId ?: ""
            if (content.isNullOrEmpty()) {
                ToastUtils.showShort("内容不能为空")
            } else {
                // The result extra is set only inside the success callback, so on failure the
                // screen stays open and no result is set.
                mApi.publishComment(mExtraId, content, commentId).requestHttpAll(this).rxSubscribe {
                    val intent = Intent()
                    intent.putExtra(RESULT_ENTITY, it)
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressed()
                }
            }
        }
    }

    fun showEmoticon() {
        isShowEmoticon = true
        startAnimator(mEmoticonView?.paddingTop ?: 0, mPaddingTop, true)
    }

    fun hideEmoticon() {
        isShowEmoticon = false
        // The end value is lowered by the panel height. With paddingTop 0 and height 600, hiding
        // ends at -600 and showing ends at 0.
        startAnimator(mEmoticonView?.paddingTop ?: 0, mPaddingTop - mEmoticonViewHeight, false)
    }

    /**
     * The animated value becomes the container's bottom padding, and left, top and right are reset
     * to the saved panel padding. isOpen sets the selected state of the expression icon.
     */
    private fun startAnimator(startNumber: Int, endNumber: Int, isOpen: Boolean) {
        val animator = ValueAnimator.ofInt(startNumber, endNumber)
        animator.addUpdateListener {
            val number = it.animatedValue as Int
            mLayoutContainer?.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, number)
            mImageExpression?.isSelected = isOpen
        }
        val animatorSet = AnimatorSet()
        // A zero duration makes the padding change in one step rather than sliding.
        animatorSet.duration = 0L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

}
