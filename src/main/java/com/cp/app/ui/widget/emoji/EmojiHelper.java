/*
 * Inherits the emoticon library's helper and adds setEmojiText as a shorter name for its text
 * handling.
 */
package com.cp.app.ui.widget.emoji;

import android.widget.TextView;

/**
 * Shows text with its emoji codes as images, through the emoticon module's helper.
 */
public class EmojiHelper extends com.sdk.emojicon.EmojiHelper {

    public static void setEmojiText(TextView textView, String text) {
        // Delegates to the inherited handlerText, which sets the text with emoji codes shown as
        // images.
        handlerText(textView, text);
    }
}
