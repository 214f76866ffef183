/*
 * This combines the title-bar frame with keyboard handling. A tap outside the focused EditText
 * hides the keyboard and calls clearFocus, as in BaseByEditActivity. onResume also registers this
 * activity as a layout-change listener on the view from initRootView, if there is one.
 * onLayoutChange reads the keyboard's state from how far that view's bottom edge moves between
 * layouts. It then sets isOpenKeyboard, calls keyboardOpen or keyboardClose, and resizes the
 * recycler from keyboardFormRecycler when one is returned.
 */
package com.base.ui.activity

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.VRecyclerView

abstract class BaseByEditForTitleBarActivity : BaseActivityForTitleBar(), View.OnLayoutChangeListener {

    /**
     * 是否打开软键盘
     */
    var isOpenKeyboard: Boolean = false

    protected val mWScreenWidth: Int = DensityUtils.windowsWidth()
    protected val mScreenHeight: Int = DensityUtils.windowsHeight()
    /**
     * This is the change in the root view's bottom that counts as the keyboard: a third of the
     * width from DensityUtils, so 360 pixels on a 1080-pixel-wide screen.
     */
    protected val mKeyboardHeight = mWScreenWidth / 3

    /**
     * recycler打开键盘高度
     */
    protected val mRecyclerViewOpenKeyboardHeight: Int = mScreenHeight - mKeyboardHeight

    /**
     * Subclasses return the view whose layout changes signal the keyboard; null leaves no listener
     * registered.
     */
    protected open fun initRootView(): View? {
        return null
    }

    protected open fun keyboardOpen() {

    }

    protected open fun keyboardClose() {

    }

    protected fun keyboardFormRecycler(): VRecyclerView? {
        return null
    }

    override fun onResume() {
        super.onResume()
        if (initRootView() != null) {
            initRootView()?.addOnLayoutChangeListener(this)
        }
    }

    /*
       Activity中拦截EditText之外的EditText控件，判断点击的不是输入框，则隐藏软键盘
       */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && getClickWindowsClearFocus()) {
            val view = currentFocus
            view?.let {
                if (isShouldHideInput(view, ev)) {
                    hideKeyboard(view.windowToken)
                    clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Subclasses return false so that outside taps no longer hide the keyboard.
     */
    open protected fun getClickWindowsClearFocus(): Boolean = true

    protected open fun clearFocus() {

    }

    protected fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText && v != null) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons make a touch exactly on the field's edge count as outside, which
            // hides the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 非输入框不隐藏
        return false
    }

    /**
     * 隐藏键盘
     */
    protected fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * 显示键盘
     */
    protected fun showKeyboard(editText: EditText?) {
        if (editText != null) {
            editText.requestFocus()
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
            inputManager.showSoftInputFromInputMethod(editText.windowToken, InputMethodManager.SHOW_FORCED)
        }

    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Both bottoms must be nonzero so that a layout with no earlier bounds is not taken as a
        // keyboard change. Example with a threshold of 360: a bottom moving from 1800 to 1000
        // drops by 800 and counts as opening, while a drop of 200 is ignored.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > mKeyboardHeight) {
            isOpenKeyboard = true
            keyboardOpen()
            if (keyboardFormRecycler() != null) {
                var mRecyclerViewLayoutParams = keyboardFormRecycler()?.getLayoutParams()
                if (mRecyclerViewLayoutParams != null) {
                    mRecyclerViewLayoutParams.height = mRecyclerViewOpenKeyboardHeight
                }
                // setLayoutParams is called with the changed params so that the new height takes
                // effect in the next layout pass.
                keyboardFormRecycler()?.setLayoutParams(mRecyclerViewLayoutParams)
            }
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > mKeyboardHeight) {
            isOpenKeyboard = false
            keyboardClose()
            if (keyboardFormRecycler() != null) {
                keyboardFormRecycler()?.clearFocus()
                var mRecyclerViewLayoutParams = keyboardFormRecycler()?.getLayoutParams()
                if (mRecyclerViewLayoutParams != null) {
                    mRecyclerViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                keyboardFormRecycler()?.setLayoutParams(mRecyclerViewLayoutParams)
            }
        }
    }
}
