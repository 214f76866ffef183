/*
 * Tracks the soft keyboard by watching the root view's bottom edge: a drop or rise larger than a
 * third of the screen height counts as the keyboard opening or closing. On open it shrinks the
 * subclass's recycler to the remaining height and calls keyboardOpen; on close it restores the
 * recycler to match parent and calls keyboardClose. A touch outside a focused EditText hides the
 * keyboard and calls clearFocus. Subclasses must supply initRootView, and the layout listener is
 * attached to that view in each onResume.
 */
package com.cp.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cp.utils.LogUtils;
import com.cp.utils.ObjectUtils;
import com.cp.utils.ScreenUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * 通过 onLayoutChange 监听软键盘的打开与关闭
 */
public abstract class BaseByEditActivity extends BaseActivity implements View.OnLayoutChangeListener {
    protected int mKeyboardHeight;
    protected int mWScreenWidth;
    protected int mScreenHeight;
    private boolean isOpenKeyboard;
    protected int mRecyclerViewOpenKeyboardHeight;

    /**
     * 隐藏键盘 清除焦点 后续事件
     */
    protected void keyboardClose() {

    }

    protected void keyboardOpen() {

    }

    /**
     * Subclasses return the list that resizes with the keyboard, or null to skip resizing. It is
     * called several times per layout change, so it should return the same instance each time.
     */
    protected EasyRecyclerView keyboardFormRecycler() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        mWScreenWidth = ScreenUtils.getScreenWidth((Context) mContext);
        mScreenHeight = ScreenUtils.getScreenHeight(mContext);

        // 阈值设置为屏幕高度的1/3
        mKeyboardHeight = mScreenHeight / 3;

        // Example: a 1920 px screen gives a 640 px threshold and a 1280 px recycler height while
        // the keyboard is open.
        mRecyclerViewOpenKeyboardHeight = mScreenHeight - mKeyboardHeight;

    }

    /**点击窗口其他区域时是否隐藏键盘并清除焦点*/
    protected boolean getClickWindowsClearFocus() {
        return true;
    }

    /**
     * 触摸通事件散到各个控件的View上
     * 如果return true则会屏蔽子类
     * 如果super则会传递到子类
     *
     * @param event 触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Acts only on ACTION_DOWN, and every event is still passed to super, so hiding the
        // keyboard does not swallow the tap.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getClickWindowsClearFocus()) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (v != null && isShouldHideInput(v, event)) {

                hideKeyboard(v.getWindowToken());
                clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    protected void clearFocus() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != initRootView()) {
            initRootView().addOnLayoutChangeListener(this);
        }
    }

    /**
     * 监听 打开 关闭键盘事件
     */
    @Override
    public void onLayoutChange(View v,
                               int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {

        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > mKeyboardHeight) {
            // Zero bottoms are skipped, so the first layout, where oldBottom is 0, is not taken
            // for a keyboard. Example: an oldBottom of 1800 and a bottom of 1000 shrink by 800,
            // which is over the 640 threshold, so this branch runs.
            LogUtils.log("");
            isOpenKeyboard = true;
            keyboardOpen();
            if (null != keyboardFormRecycler()) {
                ViewGroup.LayoutParams params = keyboardFormRecycler().getLayoutParams();
                params.height = mRecyclerViewOpenKeyboardHeight;
                keyboardFormRecycler().setLayoutParams(params);
            }


        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > mKeyboardHeight) {
            // Reverse case: the bottom grows by more than the threshold, for example from 1000 to
            // 1800. The keyboard is treated as closed, and the list loses focus before it returns
            // to match parent.
            LogUtils.log("");
            isOpenKeyboard = false;
            keyboardClose();
            if (null != keyboardFormRecycler()) {

                keyboardFormRecycler().clearFocus();
                ViewGroup.LayoutParams params = keyboardFormRecycler().getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                keyboardFormRecycler().setLayoutParams(params);
            }
        }

    }

    protected abstract View initRootView();

    /**
     * 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
     *
     * @param v
     * @param event
     * @return
     */
    protected boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares against the EditText's window coordinates with strict checks, so a touch
        // exactly on an edge counts as outside. Example: an EditText at (100, 500) sized 300 by 80
        // spans x 100 to 400 and y 500 to 580; a touch at (50, 520) fails x > 100, so the method
        // returns true.
        if (v != null && v instanceof EditText) {
            int left = 0;
            int top = 0;

            int[] leftTop = {left, top};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            left = leftTop[0];
            top = leftTop[1];

            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //点击的是输入框区域，保留点击EditText的事件
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    protected void hideKeyboard(IBinder token) {
        //必须制定的是token是EditText的
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //2=HIDE_NOT_ALWAYS
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void hideKeyboard(EditText editText) {

        // Does nothing when ObjectUtils reports the field empty; otherwise it clears focus first
        // and then hides the keyboard using the field's window token.
        if (!ObjectUtils.isEmpty(editText)) {
            editText.clearFocus();
            hideKeyboard(editText.getWindowToken());
        }

    }

    protected void showKeyboard(EditText editText) {
        if (!ObjectUtils.isEmpty(editText)) {
            // Requests focus, then opens the keyboard only if isOpenKeyboard is false; that flag
            // reflects the last keyboard change seen by onLayoutChange or the last setOpenKeyboard
            // call.
            editText.requestFocus();
            //判断键盘是否已经打开
            if (!isOpenKeyboard) {
                //1.得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //2.调用toggleSoftInput方法切换键盘打开状态
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                //3.显示键盘
                imm.showSoftInputFromInputMethod(editText.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }

        }
    }


    public void setOpenKeyboard(boolean openKeyboard) {
        isOpenKeyboard = openKeyboard;
    }

    public boolean isOpenKeyboard() {
        return isOpenKeyboard;
    }

}
