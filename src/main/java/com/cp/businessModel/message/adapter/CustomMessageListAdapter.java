/*
 * Supplies a RecyclerView adapter for notification items that picks a view holder subclass from
 * each item's type code. getViewType turns the item's type into a view type, and
 * OnCreateViewHolder builds the matching holder. Every holder extends
 * BaseCustomMessageItemViewHolder, so all types share one row layout and differ only in what their
 * initData fills in.
 */
package com.cp.businessModel.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.businessModel.message.base.BaseCustomMessageItemViewHolder;
import com.cp.businessModel.message.viewHolder.CustomMessageAitiViewHolder;
import com.cp.businessModel.message.viewHolder.CustomMessagePraiseViewHolder;
import com.cp.businessModel.message.viewHolder.CustomMessageReplyViewHolder;
import com.cp.businessModel.message.viewHolder.CustomMessageRewwardViewHolder;
import com.cp.entity.CustomMessageItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 通知消息Adapter：
 * 101:回复；
 * 102:@；
 * 103:点赞；
 * 106:打赏；
 */
public class CustomMessageListAdapter extends RecyclerArrayAdapter<CustomMessageItemEntity> {

    public CustomMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        // Items of type 101, 102, 103 and 106 map to that view type; any other item maps to 0.
        switch (String.valueOf(getItem(position).getMyType())) {
            case "101":
                return 101;
            case "102":
                return 102;
            case "103":
                return 103;
            case "106":
                return 106;
            default:
                return 0;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCustomMessageItemViewHolder viewHolder;
        switch (viewType) {
            case 101:
                viewHolder = new CustomMessageReplyViewHolder(parent);
                break;
            case 102:
                viewHolder = new CustomMessageAitiViewHolder(parent);
                break;
            case 103:
                viewHolder = new CustomMessagePraiseViewHolder(parent);
                break;
            case 106:
                viewHolder = new CustomMessageRewwardViewHolder(parent);
                break;
            // View type 0, which getViewType returns for unknown codes, falls back to the reply
            // holder, so an unrecognised item is still drawn.
            default:
                viewHolder = new CustomMessageReplyViewHolder(parent);
                break;
        }
        return viewHolder;
    }
}
