/*
 * Shows a reward notice item by writing its comment content as plain text into the inherited
 * textContent view; no other view of the base holder is touched here.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.ViewGroup;

import com.cp.businessModel.message.base.BaseCustomMessageItemViewHolder;
import com.cp.entity.CustomMessageItemEntity;

/**
 * 收益通知
 */

public class CustomMessageRewwardViewHolder extends BaseCustomMessageItemViewHolder {
    public CustomMessageRewwardViewHolder(ViewGroup parent) {
        super(parent);
    }


    @Override
    protected void initData(CustomMessageItemEntity item) {
        textContent.setText(item.getCommentContent());
    }
}
