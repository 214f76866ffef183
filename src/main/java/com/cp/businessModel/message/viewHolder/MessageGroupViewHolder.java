/*
 * Renders a group conversation row in the shared item_message_custom layout: a fixed chat icon,
 * unread badge, latest-message summary built by ConversationFormatter for the current session
 * user, title and formatted time. Tapping the row opens the tribe chat for the conversation id.
 */
package com.cp.businessModel.message.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.app.user.UserManager2;
import com.cp.session.UserSession;
import com.cp.im.core.ConversationFormatter;
import com.cp.utils.DateUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageGroupViewHolder extends BaseViewHolder<ChatConversationItem> {

    ImageView imagePicture;
    TextView textRedPoint;
    TextView textTitle;
    TextView textContent;
    TextView textTime;

    public MessageGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_custom);

        imagePicture = $(R.id.imagePicture);
        textRedPoint = $(R.id.textRedPoint);
        textTitle = $(R.id.textTitle);
        textContent = $(R.id.textContent);
        textTime = $(R.id.textTime);
    }

    @Override
    public void setData(ChatConversationItem item) {
        imagePicture.setImageResource(R.mipmap.meesage_icon_chat);
        // Badge state is set in both branches since holders are reused; an unread count of 5 shows
        // "5", and zero hides the badge.
        if (item.getUnreadCount()<=0){
            textRedPoint.setVisibility(View.GONE);
        }else{
            textRedPoint.setVisibility(View.VISIBLE);
            textRedPoint.setText(String.valueOf(item.getUnreadCount()));
        }
        // Any exception while building the summary is caught and ignored, so textContent keeps
        // whatever it held before.
        try {
            textContent.setText(ConversationFormatter.getLatestContent(item, UserSession.getCurrentUser()));
        }catch (Exception e){

        }
        textTitle.setText(item.getTitle());
        textTime.setText(DateUtils.formatTime(item.getTime()));

        try{
            // The conversation id string is parsed to a long only when the row is clicked, because
            // openTribeChat is called with a numeric id.
            itemView.setOnClickListener(view-> UserManager2.getInstance().openTribeChat(getContext(),Long.parseLong(item.getConversationId())));
        }catch (Exception e){

        }

    }
}
