/*
 * Colours text with a fixed colour and keeps the mention's string for code that reads the spans
 * back.
 */
package com.sdk.emojicon.emoji;

import android.text.style.ForegroundColorSpan;

/**
 * Colours an "@name " mention.
 */
public class MentionSpan extends ForegroundColorSpan {
    private final String mValue;

    public MentionSpan(String value) {
        super(0xFF3D8EE8);
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
