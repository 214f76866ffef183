/*
 * Callback for placing a named emoji into a spannable between start and end at a font size.
 */
package com.sdk.emojicon.emoji;

import android.content.Context;
import android.text.Spannable;

public interface EmojiDisplayListener {

    void onEmojiDisplay(Context context, Spannable spannable, String name, int fontSize, int start, int end);

}
