/*
 * Uses the same colour as MentionSpan, but as a separate type, so topic ranges can be told apart
 * from mentions.
 */
package com.sdk.emojicon.emoji;

import android.text.style.ForegroundColorSpan;

/**
 * Colours a "#tag#" topic.
 */
public class TagSpan extends ForegroundColorSpan {
    private final String mValue;

    public TagSpan(String value) {
        super(0xFF3D8EE8);
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
