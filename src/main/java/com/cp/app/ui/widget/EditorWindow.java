/*
 * Dialog fragment whose view, built in code, is an emoji-capable input beside a send button. The
 * window is pinned to the bottom, stretched to full width on every resume, and opens the keyboard.
 * show reuses the existing dialog when the fragment is already added and otherwise adds it under a
 * fixed tag. hide and reset only hide the dialog, so the fragment and its text survive between
 * shows. The hint is kept in a field so it can be set before the view exists.
 */
package com.cp.app.ui.widget;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cp.app.ui.widget.emoji.EmojiBinder;
import com.cp.library.widget.dialog.BaseDialogFragment;
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;
import com.sdk.emojicon.widget.EmoticonsEditText;

/**
 * Comment editor at the bottom of the screen: an input and a send button. Send hands the text
 * to the listener; the text stays until reset.
 */
public class EditorWindow extends BaseDialogFragment {

    private static final String TAG = "EditorWindow";

    private EmoticonsEditText mInput;
    private CharSequence mHint;
    private OnSendClickListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // The title feature is requested here, before the view is returned, because a window
            // feature has to be requested before its content is set.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
        LinearLayout root = new LinearLayout(getContext());
        mInput = new EmoticonsEditText(getContext());
        // Applies any hint set before the view existed. Later setHint calls update the input
        // directly.
        mInput.setHint(mHint);
        EmojiBinder.bind(mInput);
        root.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is never sent. The listener gets the trimmed text while the
                // input keeps what was typed.
                String content = mInput.getText().toString().trim();
                if (!TextUtils.isEmpty(content) && mListener != null) {
                    mListener.send(content);
                }
            }
        });
        root.addView(send);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs on every resume, giving full screen width and a height that fits the content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The keyboard is opened on every resume, not only the first one.
        EmoticonsKeyboardUtils.openSoftKeyboard(mInput);
    }

    public void show(FragmentManager manager) {
        // Re-showing the hidden dialog avoids adding the same fragment a second time under the
        // same tag.
        if (isAdded() && getDialog() != null) {
            getDialog().show();
        } else {
            show(manager, TAG);
        }
    }

    /** Hides the editor, keeping its text, until the next show. */
    public void hide() {
        if (getDialog() != null) {
            getDialog().hide();
        }
    }

    /** Clears the text and hides the editor. */
    public void reset() {
        // mInput is null before the view is created, in which case only the hide step runs.
        if (mInput != null) {
            mInput.setText("");
        }
        hide();
    }

    public void setHint(@StringRes int hint) {
        // The resource is resolved through the application context, so this works before the
        // fragment is attached.
        setHint(com.base.BaseApplication.Companion.getContextOf().getString(hint));
    }

    public void setHint(CharSequence hint) {
        mHint = hint;
        if (mInput != null) {
            mInput.setHint(hint);
        }
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mListener = listener;
    }

    public interface OnSendClickListener {
        void send(String content);
    }
}
