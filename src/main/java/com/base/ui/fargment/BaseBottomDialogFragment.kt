/*
 * Base for Rx-lifecycle dialogs shown as a full-width sheet pinned to the bottom of the screen.
 * onCreate applies the bottom-sheet theme. Each onStart resizes and anchors the window and sets
 * its animation. It then calls initDialogSetting last, so subclasses can override those defaults.
 */
package com.base.ui.fargment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.ViewGroup
import com.base.R
import com.trello.rxlifecycle2.components.support.RxDialogFragment

open class BaseBottomDialogFragment : RxDialogFragment() {

    /**
     * Read on every onStart; override it to return a fixed pixel height instead of wrapping the
     * content.
     */
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    /**
     * 在 onStart() 中调用，用于自定义对话框设置
     */
    open fun initDialogSetting(dialog: Dialog) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //普通样式，使用底部弹出主题
        setStyle(DialogFragment.STYLE_NORMAL, R.style.base_BottomSheet)
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = getDialogHeight()
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                dialog?.window?.attributes = this
            }
        }
        dialog!!.window?.run {
            setWindowAnimations(R.style.base_animate_dialog)
        }
        initDialogSetting(dialog!!)
    }
}
