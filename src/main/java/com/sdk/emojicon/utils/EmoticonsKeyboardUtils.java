/*
 * Static helpers the emoticon keyboard uses for sizes and for showing or hiding the soft keyboard;
 * none of them keeps state.
 */
package com.sdk.emojicon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Soft keyboard and size helpers of the emoticon keyboard.
 */
public class EmoticonsKeyboardUtils {

    /** The keyboard height used before the real one is known, in dp. */
    private static final int DEF_KEYBOARD_HEIGHT_DP = 240;

    public static int getDisplayWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDefKeyboardHeight(Context context) {
        // Converts dp to px with rounding: at density 2, 240 × 2 + 0.5 truncates to 480.
        return (int) (DEF_KEYBOARD_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of one line of the view's font, used as the size of emoji images. */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // bottom − top spans the font's full extent, and ceil rounds it up, so a 27.2 px extent
        // gives 28.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    public static View getRootView(Activity activity) {
        // Returns the content frame that holds the activity's own layout inside the decor view.
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /** True when the window is full screen (no status bar). */
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static void openSoftKeyboard(EditText et) {
        if (et == null) return;
        // requestFocus fails on a view that is not focusable, so focusability is set first.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(et, 0);
    }

    public static void closeSoftKeyboard(Context context) {
        // Only an Activity has a current focus to take the window token from; any other context
        // does nothing.
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when no view has focus.
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
