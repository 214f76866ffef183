/*
 * Shows a dialog-style screen for writing a comment on a short video, or a reply to another
 * comment, and returns the created comment to the caller. Callers start it through openActivity,
 * which passes the ids and the reply target as intent extras; onCreate reads them into fields.
 * Once the window has focus, the emoticon panel's padding and height are recorded, and the panel
 * is then opened and closed by changing the container's bottom padding. A send tap posts the text
 * through ApiMain, puts the returned entity into the result intent, and finishes without a
 * transition.
 */
package com.cp.shortvideo.activitys

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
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
import com.base.ext.isNoNullOrNoEmpty
import com.base.ext.onClick
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.route.module.UserModuleHelper
import com.base.ui.activity.BaseDialogActivity
import com.base.utils.KeyboardChangeUtils
import com.base.utils.ToastUtils
import com.cp.shortvideo.R
import com.cp.shortvideo.api.ApiMain
import com.cp.shortvideo.entity.ShrotVideoCommentItemEntity
import com.sdk.emojicon.EmojiHelper
import com.sdk.emojicon.widget.EmoticonsEditText
import com.sdk.emojicon.widget.EmoticonsFuncView

class PublishCommentActivity : BaseDialogActivity() {

    private val mBackground by lazy {
        findViewById<View>(R.id.viewBackground)
    }

    private val mLayoutContainer by lazy {
        findViewById<RelativeLayout>(R.id.layoutContainer)
    }

    private val mTextCancel by lazy {
        findViewById<TextView>(R.id.textCancel)
    }

    private val mTtextSend by lazy {
        findViewById<TextView>(R.id.textSend)
    }

    private val mImageAiti by lazy {
        findViewById<ImageView>(R.id.imageAiti)
    }

    private val mImageExpression by lazy {
        findViewById<ImageView>(R.id.imageExpression)
    }

    private val mEditInput by lazy {
        findViewById<EmoticonsEditText>(R.id.editInput)
    }

    private val mEmoticonView by lazy {
        findViewById<EmoticonsFuncView>(R.id.emoticonView)
    }

    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiMain::class.java)
    }

    /**
     * Kept in step with the keyboard listener and the emoticon button, so that a tap on the
     * emoticon button knows whether to dismiss the keyboard first.
     */
    private var isKeyBoardDisplay = false
    private var isShowEmoticon = false

    /**
     * Recorded in onWindowFocusChanged; they stay 0 until then, so an earlier show or hide would
     * move the container by nothing.
     */
    private var mEmoticonViewHeight:Int = 0
    private var mPaddingTop:Int = 0
    private var mPaddingBottom:Int = 0
    private var mPaddingLeft:Int = 0
    private var mPaddingRight:Int = 0

    private var mExtraId:String? = null
    private var mExtraUserId:String? = null
    private var mExtraReplyCommentId:String? = null
    private var mExtraReplyUserId:String? = null
    private var mExtraReplyUserName:String? = null
    private var mExtraOpenForm:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE + WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_publish_comment)

        initExtra()
        initView()
        initClick()
    }

    /**
     * Runs here rather than in onCreate because measuredHeight is only known after layout; the
     * panel is measured first and then hidden. For example, a height of 300 and a top padding of 0
     * give the container a bottom padding of -300.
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

        // Any time the keyboard appears, the emoticon panel is closed, so the two are not shown
        // together.
        KeyboardChangeUtils(this).setKeyBoardListener { isDisplay, _ ->
            isKeyBoardDisplay = isDisplay
            if (isKeyBoardDisplay) {
                hideEmoticon()
            }
        }
    }

    /**
     * Used by cancel, by a tap on the background and after a successful send; finishes with no
     * exit animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    private fun initExtra() {
        mExtraId = intent?.getStringExtra(INTENT_ID)
        mExtraUserId = intent?.getStringExtra(INTENT_USER_ID)
        mExtraReplyCommentId = intent?.getStringExtra(INTENT_REPLY_COMMENT_ID)
        mExtraReplyUserId = intent?.getStringExtra(INTENT_REPLY_USER_ID)
        mExtraReplyUserName = intent?.getStringExtra(INTENT_REPLY_USER_NAME)
        // Falls back to 0 when the extra is absent or the intent is null.
        mExtraOpenForm = intent?.getIntExtra(INTENT_OPEN_FORM, 0) ?: 0
    }

    private fun initView() {
        // A reply shows the target's name as the input hint; a top-level comment keeps the
        // layout's hint.
        if (null != mExtraReplyUserName) {
            mEditInput?.hint = "@$mExtraReplyUserName"
        }
    }

    private fun initClick() {
        mTextCancel?.apply {
            onClick({
                onBackPressed()
            })
        }

        mBackground?.apply {
            onClick({
                onBackPressed()
            })
        }

        mImageAiti?.apply {
            onClick({

            })
        }

        mImageExpression?.apply {
            onClick({
                // With the keyboard up, the keyboard is hidden and the panel is opened in the same
                // tap; otherwise the tap toggles the panel.
                if (isKeyBoardDisplay) {
                    val im = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = currentFocus
                    if (view != null) {
                        im.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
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
            })
        }

        mTtextSend?.apply {
            onClick({
                var content = mEditInput?.text?.toString()

                // Empty input shows a toast and sends nothing.
                if (content.isNullOrEmpty()) {
                    ToastUtils.showShort("内容不能为空")
                    return@onClick
                }

                var reCommentId = ""
                var reUid = ""
                // For a reply, both the comment id and the user id come from the reply extras.
                // Otherwise reCommentId stays empty and reUid is the video owner's id from
                // INTENT_USER_ID.
                if (mExtraReplyUserId.isNoNullOrNoEmpty()) {
                    reCommentId = mExtraReplyCommentId ?: ""
                    reUid = mExtraReplyUserId ?: ""
                } else {
                    reUid = mExtraUserId ?: ""
                }

                mApi.executeComment(mExtraId, content
                        , reCommentId, reUid, mExtraOpenForm).requestAll(this@PublishCommentActivity)
                        .subscribe(object : RxResponseCallback<ShrotVideoCommentItemEntity>(){
                            override fun accept(t: ShrotVideoCommentItemEntity) {

                                // The caller reads the new comment from RESULT_ENTITY in
                                // onActivityResult, with RESULT_OK.
                                var intent = Intent()
                                intent.putExtra(RESULT_ENTITY, t)

                                this@PublishCommentActivity.setResult(Activity.RESULT_OK,intent)

                                this@PublishCommentActivity.onBackPressed()
                            }
                        })
            })
        }
    }

    fun showEmoticon() {
        isShowEmoticon = true
        // Opens the panel by moving the container's bottom padding back to the recorded top
        // padding value.
        startAnimator(mEmoticonView?.paddingTop ?: 0, mPaddingTop, true)
    }

    fun hideEmoticon() {
        isShowEmoticon = false
        // Closes the panel by making the container's bottom padding negative by the panel height.
        startAnimator(mEmoticonView?.paddingTop ?: 0, -mEmoticonViewHeight + mPaddingTop, false)
    }

    /**
     * The start value is read from the emoticon view's top padding, while each animated value is
     * applied as the container's bottom padding. Left, top and right padding come from the
     * recorded values. isOpen sets the selected state of the emoticon button.
     */
    private fun startAnimator(startNumber: Int, endNumber: Int, isOpen: Boolean) {
        val animator = ValueAnimator.ofInt(startNumber, endNumber)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int

            mLayoutContainer?.setPadding(mPaddingLeft, mPaddingTop,
                    mPaddingRight, value)

            mImageExpression?.isSelected = isOpen
        }
        val animatorSet = AnimatorSet()
        // A duration of 0 means the padding reaches endNumber at once, with no visible motion.
        animatorSet.duration = 0
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

    companion object {
        val INTENT_ID = "intent_id"
        val INTENT_USER_ID = "INTENT_user_ID"
        val INTENT_REPLY_COMMENT_ID = "intent_reply_comment_id"
        val INTENT_REPLY_USER_ID = "intent_reply_user_id"
        val INTENT_REPLY_USER_NAME = "intent_reply_user_name"
        val INTENT_OPEN_FORM = "intent_open_form"

        val RESULT_ENTITY = "result_entity"

        /**
         * Calls made with no cached user open the login screen and return without starting this
         * screen. If the reply arguments are left null, a top-level comment is posted; openForm
         * defaults to 2 and is sent to the API unchanged.
         */
        fun openActivity(activity: Activity,requestCode:Int,shortVideoId: String?, userId: String?, replyCommentId: String? = null,
                         replyUserId: String? = null, replyUserName: String? = null, openForm:Int = 2) {
            if (UserEntityCache.getInstance().get() == null) {
                UserModuleHelper.openLoginActivity()
                return
            }

            val intent = Intent(activity, PublishCommentActivity::class.java)
            intent.putExtra(INTENT_ID, shortVideoId)
            intent.putExtra(INTENT_USER_ID, userId)
            intent.putExtra(INTENT_REPLY_COMMENT_ID, replyCommentId)
            intent.putExtra(INTENT_REPLY_USER_ID, replyUserId)
            intent.putExtra(INTENT_REPLY_USER_NAME, replyUserName)
            intent.putExtra(INTENT_OPEN_FORM, openForm)
            // The caller's requestCode is used to match the RESULT_ENTITY result.
            activity.startActivityForResult(intent,requestCode)
            activity.overridePendingTransition(0, 0)
        }
    }
}
