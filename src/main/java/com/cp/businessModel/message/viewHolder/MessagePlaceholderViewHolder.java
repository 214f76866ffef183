/*
 * Shows the static item_message_placeholder layout; setData ignores its argument because the
 * placeholder row has nothing to bind.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.ViewGroup;

import com.cp.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 私信为空占位实体
 */

public class MessagePlaceholderViewHolder extends BaseViewHolder<Object>{
    public MessagePlaceholderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_placeholder);
    }

    @Override
    public void setData(Object data) {
    }
}
