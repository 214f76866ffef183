/*
 * An edit text that re-runs an emoji display callback over the whole text after every change, and
 * reports size changes to an optional listener. The display listener can be set at any time.
 * Setting it refreshes the current text, so codes already typed are converted too.
 */
package com.sdk.emojicon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.sdk.emojicon.emoji.EmojiDisplayListener;

/**
 * An input that shows emoji codes ("[微笑]") as their images while the text is edited.
 */
public class EmoticonsEditText extends AppCompatEditText {

    private EmojiDisplayListener mEmojiDisplayListener;

    public EmoticonsEditText(Context context) {
        this(context, null);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEmojiDisplayListener != null) {
                    // The whole text is passed each time, as the range 0 to length, with the line
                    // height as the size for emoji images.
                    mEmojiDisplayListener.onEmojiDisplay(getContext(), s, s.toString(), getLineHeight(), 0, s.length());
                }
            }
        });
    }

    private OnSizeChangedListener mOnSizeChangedListener;

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mOnSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public void setEmojiDisplayListener(EmojiDisplayListener listener) {
        mEmojiDisplayListener = listener;
        // Setting the same text again fires the watcher, so text entered before the listener
        // existed is displayed with it.
        setText(getText());
    }
}
