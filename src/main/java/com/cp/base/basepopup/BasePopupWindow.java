/*
 * Builds a focusable PopupWindow around the subclass's view in the constructor and shows it
 * centred over the activity's decor view. It then plays the optional show animation and can raise
 * the soft keyboard on a given input. Closing always passes through onBeforeDismiss, which can
 * keep the popup open, whether it comes from a tap on the dismiss view or from code.
 */
package com.cp.base.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * A full-window popup over an activity: the subclass makes its view (onCreatePopupView) and names
 * the view the show animation runs on, the view a tap on which closes it, and an input to focus.
 */
public abstract class BasePopupWindow implements BasePopup, PopupController {
    protected Activity mContext;
    private PopupWindow mPopupWindow;
    private View mAnimaView;
    private boolean mAutoShowInputMethod;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes height before width, the reverse of the PopupWindow constructor called below.
     */
    public BasePopupWindow(Activity context, int height, int width) {
        initView(context, height, width);
    }

    /**
     * This runs from the constructor, so subclass field initialisers have not run yet when
     * onCreatePopupView, initAnimaView and getClickToDismissView are called.
     */
    protected void initView(Activity context, int height, int width) {
        mContext = context;
        View popupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        // Focusable true lets the popup take key input, which the auto-shown keyboard on
        // getInputView needs.
        mPopupWindow = new PopupWindow(popupView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dismissView = getClickToDismissView();
        if (dismissView != null) dismissView.setOnClickListener(v -> dismiss());
    }

    public Context getContext() {
        return mContext;
    }

    protected Animation initShowAnimation() {
        return null;
    }

    public View getClickToDismissView() {
        return null;
    }

    public EditText getInputView() {
        return null;
    }

    public void setAutoShowInputMethod(boolean show) {
        mAutoShowInputMethod = show;
    }

    public void showPopupWindow() {
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = initShowAnimation();
        if (animation != null && mAnimaView != null) mAnimaView.startAnimation(animation);
        EditText input = getInputView();
        // The keyboard comes up only when setAutoShowInputMethod(true) was called and getInputView
        // returns a view; SHOW_IMPLICIT lets the system decline the request.
        if (mAutoShowInputMethod && input != null) {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void dismiss() {
        if (onBeforeDismiss()) mPopupWindow.dismiss();
    }

    @Override
    public boolean callDismissAtOnce() {
        dismiss();
        // Returns true even when onBeforeDismiss returned false and the popup stayed open.
        return true;
    }

    @Override
    public boolean onBeforeDismiss() {
        return true;
    }

    /** Slides the view vertically from start to end (px) in the given milliseconds. */
    protected Animation getTranslateAnimation(int start, int end, int duration) {
        // For example, getTranslateAnimation(400, 0, 300) starts the view 400 px below its place
        // and brings it up over 300 ms.
        Animation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(duration);
        return animation;
    }
}
