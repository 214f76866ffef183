/*
 * Turns plain text into styled text. Bracketed emoji codes become image spans, and mentions and
 * hashtags get MentionSpan and TagSpan. spannableEmotionFilter is the entry point for a TextView:
 * it copies the string into a SpannableStringBuilder, runs the three filters sized to the view's
 * font height, then sets the text and a LinkMovementMethod so clickable spans respond to touches.
 * The filters scan text but put spans on spannable, so both must hold the same characters for the
 * offsets to line up. Emoji names map through EmojiResource to a resource id, and a name whose
 * drawable cannot be loaded stays as plain text.
 */
package com.sdk.emojicon.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.sdk.emojicon.span.EmojiSpan;
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichDisplay {

    private static final String TAG = "RichDisplay";

    /**
     * Matches a bracketed run of ASCII letters, digits or CJK ideographs, such as "[smile]". An
     * empty "[]" does not match.
     */
    public static final Pattern EMOJI_RANGE = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");
    public static final Pattern MENTION_RANGE = Pattern.compile("@[\\u4e00-\\u9fa5a-zA-Z0-9_-]{2,12}+\\s");
    /**
     * Matches # then one or more non-# characters then #. Matches are taken left to right, so in
     * "#a#b#" only "#a#" matches.
     */
    public static final Pattern TAG_RANGE = Pattern.compile("#[^#]+#");

    public static Matcher getEMOJIMatcher(CharSequence str) {
        return EMOJI_RANGE.matcher(str);
    }

    public static Matcher getMENTIONMatcher(CharSequence str) {
        return MENTION_RANGE.matcher(str);
    }

    public static Matcher getTagMatcher(CharSequence str) {
        return TAG_RANGE.matcher(str);
    }

    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int imageSize) {
        // A null context or spannable skips all filtering and returns null.
        if (spannable != null && context != null) {
            filterEmoji(context, spannable, text, imageSize);
            filterMention(spannable, text);
            filterTag(spannable, text);
            return spannable;
        }
        return null;
    }

    public static Spannable filterEmoji(Context context, Spannable spannable, CharSequence text, int imageSize) {
        Matcher imageMatcher = getEMOJIMatcher(text);
        if (imageMatcher != null) {
            while (imageMatcher.find()) {
                // The group is the whole token with its brackets, for example "[smile]", and that
                // full string is the name looked up.
                emojiDisplay(context, spannable, imageMatcher.group(), imageSize, imageMatcher.start(), imageMatcher.end());
            }
        }
        return spannable;
    }

    public static Spannable filterMention(Spannable spannable, CharSequence text) {
        Matcher mentionMatcher = getMENTIONMatcher(text);
        if (mentionMatcher != null) {
            while (mentionMatcher.find()) {
                mentionDisplay(spannable, mentionMatcher.group(), mentionMatcher.start(), mentionMatcher.end());
            }
        }
        return spannable;
    }

    public static Spannable filterTag(Spannable spannable, CharSequence text) {
        Matcher tagMatcher = getTagMatcher(text);
        if (tagMatcher != null) {
            while (tagMatcher.find()) {
                TagDisplay(spannable, tagMatcher.group(), tagMatcher.start(), tagMatcher.end());
            }
        }
        return spannable;
    }

    public static void mentionDisplay(Spannable spannable, String value, int start, int end) {
        MentionSpan span = new MentionSpan(value);
        // Text inserted at start joins the span, while text inserted at end does not.
        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public static void TagDisplay(Spannable spannable, String value, int start, int end) {

        TagSpan span = new TagSpan(value);

        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Overload taking a resource id. It returns the spannable unchanged when the drawable cannot
     * be loaded.
     */
    public static Spannable emojiDisplay(Context context, Spannable spannable, int start, int end, int resource, int imageSize) {
        Drawable drawable = getDrawable(context, resource);
        if (drawable != null) {
            int width = imageSize;
            int height = imageSize;
            // -1 means use the drawable's own size. Any other value is used for both sides, so a
            // 40 gives a 40 by 40 image.
            if (imageSize == -1) {
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }
            drawable.setBounds(0, 0, width, height);
            EmojiSpan span = new EmojiSpan(drawable);
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Overload taking a name, used by filterEmoji. Its sizing matches the id-based overload.
     */
    public static void emojiDisplay(Context context, Spannable spannable, String name, int imageSize, int start, int end) {
        Drawable drawable = getDrawable(context, name);
        if (drawable != null) {
            int width = imageSize;
            int height = imageSize;
            if (imageSize == -1) {
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }
            drawable.setBounds(0, 0, width, height);
            EmojiSpan span = new EmojiSpan(drawable);
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static Drawable getDrawable(Context context, int resource) {
        // Ids of zero or below count as absent and return null without touching resources.
        if (resource <= 0) {
            return null;
        }
        try {
            // API 21 added the theme argument, passed here as null. Older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 21) {
                return context.getResources().getDrawable(resource, null);
            } else {
                return context.getResources().getDrawable(resource);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Drawable getDrawable(Context context, String name) {
        return getDrawable(context, EmojiResource.getResource(name));
    }
    public static void spannableEmotionFilter(TextView mTextView, String value) {
        // Null or empty value leaves the TextView's current text untouched.
        if (TextUtils.isEmpty(value)) return;
        Context context = mTextView.getContext();
        Spannable spannable = new SpannableStringBuilder(value);
        // The image size is the view's font height, so emoji scale with the text. Because context
        // and spannable are non-null here, the same builder comes back.
        spannable = spannableFilter(context, spannable, value, EmoticonsKeyboardUtils.getFontHeight(mTextView));
        mTextView.setText(spannable);
        // Without this movement method, clickable spans in the text would not react to taps.
        mTextView.setMovementMethod(new LinkMovementMethod());
    }
}
