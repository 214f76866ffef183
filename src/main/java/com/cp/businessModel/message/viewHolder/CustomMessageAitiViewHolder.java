/*
 * Binds one custom message item by passing its comment content through EmojiHelper.handlerText
 * into the inherited textContent view, rather than setting the text directly.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.ViewGroup;

import com.sdk.emojicon.EmojiHelper;
import com.cp.businessModel.message.base.BaseCustomMessageItemViewHolder;
import com.cp.entity.CustomMessageItemEntity;

public class CustomMessageAitiViewHolder extends BaseCustomMessageItemViewHolder {
    public CustomMessageAitiViewHolder(ViewGroup parent) {
        super(parent);
    }


    @Override
    protected void initData(CustomMessageItemEntity item) {
        EmojiHelper.handlerText(textContent,item.getCommentContent());
    }
}
