/*
 * Shared constants for the emoji package.
 */
package com.sdk.emojicon.emoji;

public final class Constants {

    /**
     * 表情文字点击
     */
    public static final int EMOTICON_CLICK_TEXT = 1;
}
