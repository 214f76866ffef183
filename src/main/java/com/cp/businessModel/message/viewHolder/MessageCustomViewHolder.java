/*
 * Renders one fixed message-category row (icon, title, unread badge and summary) from a
 * MessageItemEntity in the shared item_message_custom layout. On tap it asks ConfigManager to open
 * the screen for the item's type.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.configuration.ConfigManager;
import com.cp.entity.MessageItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageCustomViewHolder extends BaseViewHolder<MessageItemEntity> {

    ImageView imagePicture;
    TextView textRedPoint;
    TextView textTitle;
    TextView textContent;
    TextView textTime;

    public MessageCustomViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_custom);

        imagePicture = $(R.id.imagePicture);
        textRedPoint = $(R.id.textRedPoint);
        textTitle = $(R.id.textTitle);
        textContent = $(R.id.textContent);
        textTime = $(R.id.textTime);
    }

    @Override
    public void setData(MessageItemEntity item) {
        imagePicture.setImageResource(item.getIconRes());
        // Badge visibility is set in both branches because holders are reused. A count of zero or
        // below hides it and shows "暂无消息" (no messages yet), while a count of 3 shows badge "3"
        // and "您有3条消息" (you have 3 messages).
        if (item.getUnReadCount() <= 0) {
                textRedPoint.setVisibility(View.GONE);
                textContent.setText("暂无消息");
        } else {
            textRedPoint.setVisibility(View.VISIBLE);
                textRedPoint.setText(String.valueOf(item.getUnReadCount()));
            textContent.setText("您有"+item.getUnReadCount()+"条消息");
        }

        textTitle.setText(item.getTitle());

        itemView.setOnClickListener(view -> ConfigManager.getInstance().openByType(getContext(),item.getType()));
    }
}
