/*
 * Static helpers that connect an input field to the emoticon library's emoji pages. Setting up the
 * input lets it draw emoji codes as images. A click listener for that input is then handed to the
 * page adapter, so taps on the pages write into the input.
 */
package com.cp.app.ui.widget.emoji;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.emoji.EmojiUtils;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.widget.EmoticonsEditText;

/**
 * Joins an input and an emoji keyboard: the input shows emoji codes as images, taps on the
 * keyboard's pages write into it.
 */
public class EmojiBinder {

    /**
     * bind is another name for this call; call it once on the input before emoji are inserted.
     */
    public static void initEditText(EmoticonsEditText editText) {
        EmojiUtils.initEmoticonsEditText(editText);
    }

    public static void bind(EmoticonsEditText editText) {
        initEditText(editText);
    }

    /**
     * The listener returned here is the one to pass to createAdapter or bindAdapter, so page taps
     * land in this input.
     */
    public static EmoticonClickListener createClickListener(EditText editText) {
        return EmojiUtils.getCommonEmoticonClickListener(editText);
    }

    public static void bindAdapter(PageSetAdapter adapter, Context context, EmoticonClickListener listener) {
        EmojiUtils.addEmojiPageSetEntity(adapter, context, listener);
    }

    /**
     * Creates an empty adapter, adds the emoji page set to it, and returns it ready for a function
     * view's setAdapter.
     */
    public static PageSetAdapter createAdapter(Context context, EmoticonClickListener listener) {
        PageSetAdapter adapter = new PageSetAdapter();
        bindAdapter(adapter, context, listener);
        return adapter;
    }

    /** Deletes the character (or emoji code's last character) before the cursor. */
    public static void deleteEmoticon(EditText editText) {
        // Sends only the key-down of a delete key straight to the field, so its own key handling
        // removes text before the cursor.
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
