/*
 * A PopupWindow built in code with a bar holding a keyboard button and a mention button, and the
 * emoji pages below it. The buttons only forward to the listener, which decides what opening the
 * keyboard or mentioning means. showPopupWindow closes the soft keyboard and places the popup at
 * the bottom of the activity's root view. setAdapter must supply the pages before they show
 * anything.
 */
package com.cp.app.ui.widget.emoji;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;
import com.sdk.emojicon.widget.EmoticonsFuncView;

/**
 * Emoji pages in a popup at the bottom of the screen, with a button back to the soft keyboard and
 * a mention button.
 */
public class SimpleKeyBoardPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final EmoticonsFuncView mFuncView;
    /**
     * May stay null; both buttons then do nothing.
     */
    private OnKeyBoardClickListener mListener;

    public SimpleKeyBoardPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        Button keyboard = new Button(activity);
        keyboard.setText("键盘");
        keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup does not dismiss itself here; the listener decides whether to close
                // it.
                if (mListener != null) mListener.openSoftKeyBoard();
            }
        });
        Button mention = new Button(activity);
        mention.setText("@");
        mention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.mention();
            }
        });
        bar.addView(keyboard);
        bar.addView(mention);
        root.addView(bar);
        mFuncView = new EmoticonsFuncView(activity);
        // The same default keyboard height the soft keyboard is replaced by, so the content above
        // stays in place.
        root.addView(mFuncView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                EmoticonsKeyboardUtils.getDefKeyboardHeight(activity)));
        setContentView(root);
        // Full screen width, and as tall as the bar and the pages need.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setKeyBoardClickListener(OnKeyBoardClickListener listener) {
        mListener = listener;
    }

    public void setAdapter(PageSetAdapter adapter) {
        mFuncView.setAdapter(adapter);
    }

    /** Closes the soft keyboard and shows the pages at the bottom of the screen. */
    public void showPopupWindow() {
        // Closing the soft keyboard first keeps both keyboards from showing at once.
        EmoticonsKeyboardUtils.closeSoftKeyboard(mActivity);
        // Anchored to the activity's root view, so the popup sits flush with the bottom edge with
        // no offset.
        showAtLocation(EmoticonsKeyboardUtils.getRootView(mActivity), Gravity.BOTTOM, 0, 0);
    }

    public interface OnKeyBoardClickListener {
        void openSoftKeyBoard();

        void mention();
    }
}
