/*
 * A comment bar built in code: a row with the emoji input and the emoji, mention and send buttons,
 * with a hidden emoji page view below it. The emoji button toggles between the pages and the soft
 * keyboard. Listeners are told when the pages open, with their height, and when they close.
 * Callers fetch the input and the send and mention buttons through the getters to wire them up,
 * and setAdapter must be given the pages before they show anything.
 */
package com.cp.app.ui.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;
import com.sdk.emojicon.widget.EmoticonsEditText;
import com.sdk.emojicon.widget.EmoticonsFuncView;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.widget.FuncLayout;

/**
 * Comment bar with an emoji keyboard: a row of input, emoji switch, mention and send buttons,
 * and below it the emoji pages, shown while the emoji switch is on.
 */
public class EmoticonsKeyBoard extends LinearLayout {

    private final EmoticonsEditText mEtChat;
    private final Button mBtnFace;
    private final Button mBtnMention;
    private final Button mBtnSend;
    private final EmoticonsFuncView mFuncView;
    /**
     * Registered listeners, told of every open and close in the order they were added.
     */
    private final List<FuncLayout.OnFuncKeyBoardListener> mListeners = new ArrayList<>();

    public EmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public EmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        mEtChat = new EmoticonsEditText(context);
        // Width 0 with weight 1 lets the input take all the width the three buttons leave.
        bar.addView(mEtChat, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mBtnFace = button(bar, "表情");
        mBtnMention = button(bar, "@");
        mBtnSend = button(bar, "发送");
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFuncView = new EmoticonsFuncView(context);
        // The pages start hidden, so the bar first shows as just the input row.
        mFuncView.setVisibility(GONE);
        // The pages take the library's default keyboard height, so swapping them for the soft
        // keyboard keeps the screen layout steady.
        addView(mFuncView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                EmoticonsKeyboardUtils.getDefKeyboardHeight(context)));
        mBtnFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the pages are open, a tap closes them and brings the soft keyboard back to
                // the input.
                if (mFuncView.getVisibility() == VISIBLE) {
                    popSoftKeyBoard();
                } else {
                    // The soft keyboard is closed before the pages show, so the two never take
                    // screen space at once.
                    EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
                    mFuncView.setVisibility(VISIBLE);
                    for (FuncLayout.OnFuncKeyBoardListener l : mListeners) {
                        // Listeners get the pages' height in pixels, for example to move content
                        // above them.
                        l.OnFuncPop(mFuncView.getLayoutParams().height);
                    }
                }
            }
        });
    }

    /**
     * Adds a wrap-content button to the end of the bar, so buttons appear in the order they are
     * created.
     */
    private Button button(LinearLayout bar, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        bar.addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public Button getBtnMention() {
        return mBtnMention;
    }

    public void setAdapter(PageSetAdapter adapter) {
        mFuncView.setAdapter(adapter);
    }

    /**
     * No duplicate check, so a listener added twice is told twice.
     */
    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mListeners.add(listener);
    }

    /** Hides the emoji pages and the soft keyboard. */
    public void reset() {
        // Closes the soft keyboard as well as the pages, leaving only the input row.
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        closeFunc();
    }

    /** Hides the emoji pages and opens the soft keyboard on the input. */
    public void popSoftKeyBoard() {
        // The pages are closed before the keyboard opens, so listeners hear OnFuncClose first.
        closeFunc();
        EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
    }

    private void closeFunc() {
        // Listeners are told only when the pages were actually open, so repeated reset or
        // popSoftKeyBoard calls send no extra OnFuncClose.
        if (mFuncView.getVisibility() == VISIBLE) {
            mFuncView.setVisibility(GONE);
            for (FuncLayout.OnFuncKeyBoardListener l : mListeners) {
                l.OnFuncClose();
            }
        }
    }

    /** Back closes the emoji pages first; true when the key was used so. */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        // While the pages are open, both the down and the up event of Back are consumed, so the
        // screen does not also handle Back; the pages close on the up event only.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mFuncView.getVisibility() == VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                closeFunc();
            }
            return true;
        }
        // False leaves the key to the caller, for example Back with the pages closed.
        return false;
    }
}
