/*
 * Binds a reply notification. The reply button and reply block are always shown, and the main line
 * formats the replier's name and comment with reply_format. Both lines pass through
 * EmojiHelper.handlerText.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.sdk.emojicon.EmojiHelper;
import com.cp.businessModel.message.base.BaseCustomMessageItemViewHolder;
import com.cp.entity.CustomMessageItemEntity;
import com.cp.library.util.StringFormatter;
import com.cp.utils.ObjectUtils;

/**
 * 回复消息
 */

public class CustomMessageReplyViewHolder extends BaseCustomMessageItemViewHolder {
    public CustomMessageReplyViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected void initData(CustomMessageItemEntity item) {
        btnReply.setVisibility(View.VISIBLE);

        EmojiHelper.handlerText(textContent,StringFormatter.format(getContext(), R.string.reply_format,item.getUserName(),item.getCommentContent()));
        layoutReplyRoot.setVisibility(View.VISIBLE);
        // A second line, quoting the parent comment as written by "我" (me), is filled and shown
        // only when a non-empty parent exists.
        if (!ObjectUtils.isEmpty(item.getParent())) {
            EmojiHelper.handlerText(textReplyContent,StringFormatter.format(getContext(), R.string.reply_format2,"我",item.getParent().getCommentContent()));
            textReplyContent.setVisibility(View.VISIBLE);
        }
    }
}
