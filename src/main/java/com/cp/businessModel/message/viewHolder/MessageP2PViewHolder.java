/*
 * Renders a one-to-one conversation row in the shared item_message_custom layout: the avatar
 * loaded through ImageLoader2, unread badge, latest-message summary formatted for the current
 * session user, title and time. Tapping opens the single chat with the conversation id passed as a
 * string, unlike the group holder, which parses it to a long.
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
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageP2PViewHolder extends BaseViewHolder<ChatConversationItem> {

    ImageView imagePicture;
    TextView textRedPoint;
    TextView textTitle;
    TextView textContent;
    TextView textTime;

    public MessageP2PViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_custom);

        imagePicture = $(R.id.imagePicture);
        textRedPoint = $(R.id.textRedPoint);
        textTitle = $(R.id.textTitle);
        textContent = $(R.id.textContent);
        textTime = $(R.id.textTime);
    }

    @Override
    public void setData(ChatConversationItem item) {
        // The loader receives the context's hash code, the avatar value, a 30 by 30 size and the
        // target view.
        ImageLoader2.getInstance().loadImage(getContext().hashCode(), item.getAvatar(), 30, 30, imagePicture);
        if (item.getUnreadCount()<=0){
            textRedPoint.setVisibility(View.GONE);
        }else{
            textRedPoint.setVisibility(View.VISIBLE);
            textRedPoint.setText(String.valueOf(item.getUnreadCount()));
        }

        // A failure while formatting the summary is swallowed, leaving textContent unchanged for
        // this bind.
        try{
            textContent.setText(ConversationFormatter.getLatestContent(item, UserSession.getCurrentUser()));
        }catch (Exception e){

        }
        textTitle.setText(item.getTitle());
        textTime.setText(DateUtils.formatTime(item.getTime()));
        try {
            itemView.setOnClickListener(view -> UserManager2.getInstance().openSingleChat(getContext(), item.getConversationId()));
        }catch (Exception e){

        }

    }
}
