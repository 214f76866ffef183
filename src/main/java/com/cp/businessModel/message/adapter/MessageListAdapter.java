/*
 * Feeds the message list with a mix of item kinds held as plain Objects, and chooses a view holder
 * by each item's runtime class. getViewType sorts an item into one of four private view types, and
 * OnCreateViewHolder maps that type back to a holder. When a type is added, both switch points
 * must be changed to match.
 */
package com.cp.businessModel.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.businessModel.message.viewHolder.MessageCustomViewHolder;
import com.cp.businessModel.message.viewHolder.MessageGroupViewHolder;
import com.cp.businessModel.message.viewHolder.MessageP2PViewHolder;
import com.cp.businessModel.message.viewHolder.MessagePlaceholderViewHolder;
import com.cp.entity.MessageItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MessageListAdapter extends RecyclerArrayAdapter<Object> {

    /**
     * 根据类型显示不同的item
     */
    private static final int TYPE_CUSTOM = 0;
    /**
     * These ids are view types local to this adapter, not the items' own type values.
     */
    private static final int TYPE_PLACEHOLDER = 1;
    private static final int TYPE_P2P = 2;
    private static final int TYPE_GROUP = 3;

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        if (getItem(position) instanceof MessageItemEntity) {
            return TYPE_CUSTOM;
        } else if (getItem(position) instanceof ChatConversationItem) {
            // Any conversation whose type is not TYPE_P2P gets the group holder, whatever that
            // other value is.
            return ((ChatConversationItem) getItem(position)).getType() == ChatConversationItem.TYPE_P2P ? TYPE_P2P : TYPE_GROUP;
        } else {
            // Every other object lands here, including a null item, since instanceof is false for
            // null.
            return TYPE_PLACEHOLDER;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case TYPE_CUSTOM:
                viewHolder = new MessageCustomViewHolder(parent);
                break;
            case TYPE_P2P:
                viewHolder = new MessageP2PViewHolder(parent);
                break;
            case TYPE_GROUP:
                viewHolder = new MessageGroupViewHolder(parent);
                break;
            // default falls through to the placeholder case, so an unexpected view type still gets
            // a holder.
            default:
            case TYPE_PLACEHOLDER:
                viewHolder = new MessagePlaceholderViewHolder(parent);
                break;
        }
        return viewHolder;
    }
}
