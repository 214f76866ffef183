/*
 * Detects the soft keyboard opening and closing by watching the height of the activity's content
 * view. The constructor registers a global layout listener, and onGlobalLayout compares each new
 * height with the first height it saw. Each change is reported to the KeyBoardListener together
 * with the height difference. Helper methods show the keyboard after a short delay or hide it.
 * destroy removes the layout listener.
 */
package com.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 键盘变化监听工具
 */

public class KeyboardChangeUtils implements ViewTreeObserver.OnGlobalLayoutListener {
    private KeyBoardListener mKeyBoardListen;

    //为了判断键盘显示还是隐藏，储存盘初始全屏的高度
    private int mOriginHeight;
    //记录上次屏幕的大小
    private int mPreHeight;
    /**
     * The activity's android.R.id.content view; it stays null when a null activity is passed, and
     * then no listener is registered.
     */
    private View mContentView;


    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        this.mKeyBoardListen = keyBoardListen;
    }

    public KeyboardChangeUtils(Activity contextObj) {
        if (contextObj == null) {
            return;
        }
        mContentView = findContentView(contextObj);
        if (mContentView != null) {
            addContentTreeObserver();
        }
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // A height of 0 means the view has no layout yet, so the check waits for a real size.
        int currHeight = mContentView.getHeight();
        if (currHeight == 0) {
            return;
        }
        boolean hasChange = false;
        // The first real height is taken as the keyboard-closed size and becomes the baseline for
        // later comparisons.
        if (mPreHeight == 0) {
            mPreHeight = currHeight;
            mOriginHeight = currHeight;
        } else {
            if (mPreHeight != currHeight) {
                hasChange = true;
                mPreHeight = currHeight;
            } else {
                hasChange = false;
            }
        }
        if (hasChange) {
            boolean isShow;
            int keyboardHeight = 0;
            // Getting back to the baseline means the keyboard is hidden; otherwise the lost height
            // is the keyboard height, e.g. 1800 - 1000 = 800.
            if (mOriginHeight == currHeight) {
                isShow = false;
            } else {
                isShow = true;
                keyboardHeight = mOriginHeight - currHeight;
            }
            if (mKeyBoardListen != null) {
                mKeyBoardListen.onKeyboardChange(isShow, keyboardHeight);
            }
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    /**
     * Waits 200 ms on a Timer thread, then posts to the UI thread to focus the field and request
     * the keyboard; the context must be an Activity for the cast.
     */
    public void showSoftInput(final Context context, final EditText et) {

        Timer timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);
                        et.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(et, 0);
                    }
                });
            }
        }, 200);
    }

    /**
     * 关闭键盘
     */
    public void closeKeybord(Activity mActivity) {
        // Uses the decor view's window token, so no focused view is needed.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(
                    mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void hideKeyboard(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 判断键盘是否打开
        if (imm.isActive()) {
            View currentFocus = mContext.getCurrentFocus();
            if (currentFocus != null && currentFocus.getWindowToken() != null) {
                // 隐藏键盘
                imm.hideSoftInputFromWindow(
                        currentFocus.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Stops layout callbacks; removeOnGlobalLayoutListener exists from API 16, so on older
     * versions the listener stays registered.
     */
    public void destroy() {
        if (mContentView != null) {
            if (Build.VERSION.SDK_INT >= 16)
                mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
