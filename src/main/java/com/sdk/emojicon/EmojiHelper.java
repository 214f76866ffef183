/*
 * Connects an EmoticonsEditText to an EmoticonsFuncView panel, and renders stored text with emoji,
 * mention and tag spans through RichDisplay. initEmojiView must run before the panel is used,
 * because it builds both the click listener tied to the edit text and the page set adapter that
 * the panel shows.
 */
package com.sdk.emojicon;

import android.content.Context;
import android.widget.TextView;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.emoji.EmojiUtils;
import com.sdk.emojicon.emoji.RichDisplay;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.widget.EmoticonsEditText;
import com.sdk.emojicon.widget.EmoticonsFuncView;

public class EmojiHelper {

    /**
     * << 初始化表情View >>
     * << 每个使用表情功能的组件都要调用初始化View >>
     */
    public static void initEmojiView(Context context, EmoticonsEditText etContent, EmoticonsFuncView emojicons){
        EmojiUtils.initEmoticonsEditText(etContent);
        // The field is made focusable and given focus, so text picked from the panel goes into it.
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        // The listener is bound to this edit text, so panel clicks edit only this field.
        EmoticonClickListener emoticonClickListener = EmojiUtils.getCommonEmoticonClickListener(etContent);
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmojiUtils.addEmojiPageSetEntity(pageSetAdapter, context, emoticonClickListener);
        // The adapter is set after its page sets are added, so the panel gets a filled adapter.
        emojicons.setAdapter(pageSetAdapter);
    }

    /** 显示动态表情 */
    public static void handlerText(TextView tvContent, String msg) {
        // Empty or null msg leaves the TextView unchanged.
        RichDisplay.spannableEmotionFilter(tvContent, msg);
    }
}
