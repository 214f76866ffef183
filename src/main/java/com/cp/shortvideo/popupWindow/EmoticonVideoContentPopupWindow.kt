/*
 * Shows an emoji panel in a popup at the bottom of the screen and forwards taps on four icon
 * buttons to a listener. Construction inflates the layout through the activity and sizes the
 * window to the display width and the default keyboard height. It then fills the emoji pager so
 * that picked emoji go into the edit text, and attaches the button handlers. showPopupWindow
 * toggles the panel: it hides a visible window, otherwise it closes the soft keyboard and shows
 * the window.
 */
package com.cp.shortvideo.popupWindow

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.base.ext.onClick
import com.cp.shortvideo.R
import com.sdk.emojicon.adpater.PageSetAdapter
import com.sdk.emojicon.emoji.EmojiUtils
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils
import com.sdk.emojicon.widget.EmoticonsEditText
import com.sdk.emojicon.widget.EmoticonsFuncView
import java.lang.ref.WeakReference

class EmoticonVideoContentPopupWindow(_Activity: Activity, _EmoticonsEditText: EmoticonsEditText?, val mOnKeyBoardClickListener: OnKeyBoardClickListener?) : PopupWindow() {
    private val mEmoticonsEditText: EmoticonsEditText? by lazy {
        WeakReference(_EmoticonsEditText).get()
    }
    private val mActivity: Activity? by lazy {
        WeakReference(_Activity).get()
    }
    /**
     * Inflated with no parent, so every view lookup below depends on this view and yields null
     * when the activity is null.
     */
    private val mItemView: View? by lazy {
        mActivity?.layoutInflater?.inflate(R.layout.shortvideo_pw_publish_content, null)
    }
    private val mImageAgainRecorder: ImageView? by lazy {
        mItemView?.findViewById<ImageView>(R.id.imageAgainRecorder)
    }
    private val mImageTab: ImageView? by lazy {
        mItemView?.findViewById<ImageView>(R.id.imageTab)
    }
    private val mImageAiti: ImageView? by lazy {
        mItemView?.findViewById<ImageView>(R.id.imageAiti)
    }
    private val mImageEmoticon: ImageView? by lazy {
        mItemView?.findViewById<ImageView>(R.id.imageEmoticon)
    }
    private val mEmoticonView: EmoticonsFuncView? by lazy {
        mItemView?.findViewById<EmoticonsFuncView>(R.id.emoticonView)
    }

    /**
     * init runs after the property declarations, so the first read of mImageEmoticon here triggers
     * the inflation of mItemView.
     */
    init {
        // The emoticon button shows a keyboard icon because, while this panel is open, it fires
        // openKeyBoard to switch back.
        mImageEmoticon?.setImageResource(R.drawable.shortvideo_selector_keyboard_soft)
        contentView = mItemView
        width = EmoticonsKeyboardUtils.getDisplayWidthPixels(mActivity)
        // Using the default keyboard height lets the panel take the same space the soft keyboard
        // used.
        height = EmoticonsKeyboardUtils.getDefKeyboardHeight(mActivity)
        //设置弹出窗体动画效果
        animationStyle = R.style.base_PopupAnimation
        // 设置是否允许在外点击使其消失
        isOutsideTouchable = true
        update()
        // 点击其他地方消失
        setBackgroundDrawable(ColorDrawable(0x00000000))

        // Emoji taps in every page go through this one listener into mEmoticonsEditText.
        val commonEmoticonClickListener = EmojiUtils.getCommonEmoticonClickListener(mEmoticonsEditText)
        // Init emoticon views pager
        val pagerSetAdapter = PageSetAdapter()
        EmojiUtils.addEmojiPageSetEntity(pagerSetAdapter, mActivity, commonEmoticonClickListener)
        mEmoticonView?.setAdapter(pagerSetAdapter)
        initClick()
    }

    private fun initClick() {
        // With a null listener no button gets a handler, so taps on them do nothing.
        if (mOnKeyBoardClickListener != null) {
            mImageAgainRecorder?.let {
                it.onClick {
                    mOnKeyBoardClickListener.clickAgainRecorderClicked()
                }
            }
            mImageTab?.let {
                it.onClick {
                    mOnKeyBoardClickListener.clickTabClicked()
                }
            }
            mImageAiti?.let {
                it.onClick {
                    mOnKeyBoardClickListener.clickAitiClicked()
                }
            }
            mImageEmoticon?.let {
                it.onClick {
                    mOnKeyBoardClickListener.openKeyBoard()
                }
            }
        }
    }

    fun showPopupWindow() {
        val mRootView: View? = EmoticonsKeyboardUtils.getRootView(mActivity)
        // A second call while visible hides the window, so one trigger can toggle the panel.
        if (isShowing) {
            dismiss()
        } else {
            // The soft keyboard is closed first so it and the panel do not show at the same time.
            EmoticonsKeyboardUtils.closeSoftKeyboard(mActivity)
            showAtLocation(mRootView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Callbacks for the four buttons; openKeyBoard is fired by the emoticon button, not a keyboard
     * key.
     */
    interface OnKeyBoardClickListener {
        fun clickTabClicked()
        fun clickAitiClicked()
        fun openKeyBoard()
        fun clickAgainRecorderClicked()
    }

    /**
     * These getters let callers change the buttons, such as icons or visibility; each returns null
     * when inflation yielded no view.
     */
    fun getImageAgainRecorder(): ImageView? = mImageAgainRecorder

    fun getImageTab(): ImageView? = mImageTab

    fun getImageAiti(): ImageView? = mImageAiti

    fun getImageEmoticon(): ImageView? = mImageEmoticon


}
