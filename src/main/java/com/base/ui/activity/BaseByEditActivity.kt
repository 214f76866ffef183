/*
 * Hides the soft keyboard when a touch goes down outside the EditText that has focus. Each
 * ACTION_DOWN is tested with isShouldHideInput against the focused field's bounds. On a hit
 * outside, the keyboard is hidden using that field's window token and the clearFocus hook runs.
 * The event is then passed on as usual, so the tap still reaches its target.
 */
package com.base.ui.activity

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

abstract class BaseByEditActivity : BaseActivity() {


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
     * Subclasses return false to keep the keyboard open on outside taps.
     */
    open protected  fun getClickWindowsClearFocus():Boolean = true

    /**
     * Empty by default; override it to take focus away from the field after the keyboard hides.
     */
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
            // The touch counts as outside unless it falls strictly inside the field's bounds in
            // the window, so a touch on an edge is outside. Example: for a field at (100, 200)
            // sized 300 by 50, a tap at (150, 220) is inside and returns false, while a tap at
            // (150, 260) returns true.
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
            inputManager.showSoftInputFromInputMethod(editText.windowToken, InputMethodManager.SHOW_FORCED);
        }

    }

}
