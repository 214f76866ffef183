/*
 * Wraps an emoji drawable as an image span aligned with ALIGN_BOTTOM, the bottom of the
 * surrounding line.
 */
package com.sdk.emojicon.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws an emoji code as its image, aligned with the text's baseline.
 */
public class EmojiSpan extends ImageSpan {
    public EmojiSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
