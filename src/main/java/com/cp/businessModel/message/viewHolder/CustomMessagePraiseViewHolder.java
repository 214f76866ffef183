/*
 * Shows one custom message item's comment content as plain text in the inherited textContent view;
 * unlike the Aiti holder, no emoji handling is applied.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.ViewGroup;

import com.cp.businessModel.message.base.BaseCustomMessageItemViewHolder;
import com.cp.entity.CustomMessageItemEntity;

public class CustomMessagePraiseViewHolder extends BaseCustomMessageItemViewHolder {
    public CustomMessagePraiseViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected void initData(CustomMessageItemEntity item) {
        textContent.setText(item.getCommentContent());
    }
}
