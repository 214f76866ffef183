/*
 * Watches the popup's content view for layout changes to infer whether the soft keyboard opened or
 * closed, keeps that state in mIsOpenKeyboar, and calls the openKeyboard and closeKeyboard hooks
 * for subclasses. The listener is attached in initView, so getItemView must already return the
 * content view by then. showKeyboard reads the tracked flag to decide whether to toggle, so the
 * flag has to match the real keyboard or a toggle can do the opposite.
 */
package com.cp.base.basepopup;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cp.utils.LogUtils;
import com.cp.utils.ObjectUtils;

public abstract class EditBasePopupWindow extends BasePopupWindow implements View.OnLayoutChangeListener {

    /**
     * 键盘的高度
     */
    protected int mKeyboardHeight;

    /**
     * 是否打开键盘
     */
    protected boolean mIsOpenKeyboar;

    public EditBasePopupWindow(Activity context) {
        super(context);
    }

    public EditBasePopupWindow(Activity context, int height, int width) {
        super(context, height, width);
    }

    @Override
    protected void initView(Activity context, int height, int width) {
        super.initView(context, height, width);
        //弹窗监听键盘打开或关闭状态
        getItemView().addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bottom edge moving up by more than mKeyboardHeight counts as the keyboard opening;
        // for example, oldBottom 1800 and bottom 1000 differ by 800, which is above a threshold of
        // 300. Zero bottoms are skipped, so a first layout does not count. The field stays 0
        // unless a subclass sets it, and then any shrink counts.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > mKeyboardHeight) {
            LogUtils.log("");
            mIsOpenKeyboar = true;
            openKeyboard();
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > mKeyboardHeight) {
            LogUtils.log("");
            mIsOpenKeyboar = false;
            closeKeyboard();
        }
    }

    /**
     * 键盘打开
     */
    protected void openKeyboard() {

    }

    /**
     * 键盘关闭
     */
    protected void closeKeyboard() {

    }

    public boolean isOpenKeyboar() {
        return mIsOpenKeyboar;
    }

    /**
     * Lets callers correct the tracked state, since showKeyboard trusts it.
     */
    public void setOpenKeyboar(boolean openKeyboar) {
        mIsOpenKeyboar = openKeyboar;
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(EditText editText) {
        // Focus is cleared before hiding; a view not attached to a window has a null token, so
        // nothing is hidden.
        if (!ObjectUtils.isNull(editText)) {
            editText.clearFocus();
            IBinder windowToken = editText.getWindowToken();
            hideKeyboard(windowToken);
        }
    }

    /**
     * 显示键盘
     */
    protected void showKeyboard(EditText editText) {
        if (!ObjectUtils.isNull(editText)) {
            editText.requestFocus();
            //如果键盘没有打开就打开键盘
            if (!mIsOpenKeyboar) {
                // toggleSoftInput flips the keyboard, which is why it runs only while the flag
                // says closed.
                InputMethodManager imeManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imeManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                imeManager.showSoftInputFromInputMethod(editText.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * 键盘切换
     */
    protected void toggleKeyboard() {
        InputMethodManager m = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取内容view
     */
    protected abstract View getItemView();
}
