/*
 * Binds one group chat entry into the shared message row: a fixed chat icon, the group name as
 * title, a fixed placeholder line as content, and a tap that opens that group's chat by its id.
 */
package com.cp.businessModel.common.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.user.UserManager2;
import com.cp.entity.GroupChatItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class GroupChatItemViewHolder extends BaseViewHolder<GroupChatItemEntity> {
    /**
     * Field initializers run after the super constructor has inflated item_message_custom, so that
     * layout must contain all five ids.
     */
    ImageView imagePicture = $(R.id.imagePicture);
    TextView textRedPoint = $(R.id.textRedPoint);
    TextView textTitle = $(R.id.textTitle);
    TextView textContent = $(R.id.textContent);
    TextView textTime = $(R.id.textTime);

    public GroupChatItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_custom);
    }

    @Override
    public void setData(GroupChatItemEntity entity) {
        imagePicture.setImageResource(R.mipmap.meesage_icon_chat);
        // Red dot and time are hidden on every bind, because a recycled row may arrive from
        // another use of the same layout.
        textRedPoint.setVisibility(View.GONE);
        textTime.setVisibility(View.GONE);
        textTitle.setText(entity.getTribeName());
        textContent.setText("暂无群公告");
        try {
            // The listener is replaced on each bind, so a recycled row opens the chat of the entry
            // it currently shows.
            itemView.setOnClickListener(v -> {
                UserManager2.getInstance().openTribeChat(getContext(), entity.getTribeId());
            });
        } catch (Exception e) { }
    }
}
