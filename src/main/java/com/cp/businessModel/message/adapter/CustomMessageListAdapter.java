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
        // Every item maps to view type 0, whatever getMyType returns.
        switch (getItem(position).getMyType()) {
            default:
                return 0;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCustomMessageItemViewHolder viewHolder;
        // Only 101, 102, 103 and 106 pick a specific holder. Any other value, including 0, falls
        // back to the reply holder.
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
            default:
                viewHolder = new CustomMessageReplyViewHolder(parent);
                break;
        }
        return viewHolder;
    }
}
