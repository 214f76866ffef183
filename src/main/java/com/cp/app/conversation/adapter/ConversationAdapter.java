package com.cp.app.conversation.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.cp.app.conversation.holder.ConversationViewHolder;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.im.core.ConversationFormatter;
import com.cp.im.core.ConversationHeaderLoader;
import com.cp.im.core.IM;
import com.cp.session.UserSession;
import com.cp.utils.DateUtils;

import net.ellerix.library.base.BaseAdapter;

import java.util.Collection;
import java.util.Iterator;

/**
 * The IM conversations, one row each (title with the unread count, latest message, time). A conversation
 * added again replaces its row; a row without title gets it from the IM service.
 */
public class ConversationAdapter extends BaseAdapter<ChatConversationItem> {

    public ConversationAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public ChatConversationItem getItem(int position) {
        return position >= 0 && position < getCount() ? super.getItem(position) : null;
    }

    @Override
    public boolean addItems(Collection<? extends ChatConversationItem> items) {
        if (items != null) {
            for (ChatConversationItem item : items) {
                removeById(item.getConversationId());
                mItems.add(item);
            }
        }
        notifyDataSetChanged();
        return items != null && !items.isEmpty();
    }

    /** Puts the conversation on top, replacing its old row. */
    public void updateConversation(ChatConversationItem item) {
        removeById(item.getConversationId());
        mItems.add(0, item);
        notifyDataSetChanged();
    }

    public void markRead(ChatConversationItem item) {
        item.setUnreadCount(0);
        notifyDataSetChanged();
    }

    public void remove(ChatConversationItem item) {
        removeItem(item);
    }

    public void removeConversationByTargetId(String targetId) {
        for (Iterator<ChatConversationItem> it = mItems.iterator(); it.hasNext(); ) {
            if (targetId.equals(it.next().getTargetId())) it.remove();
        }
        notifyDataSetChanged();
    }

    /** Reads the unread counts again from the IM service. */
    public void updateConversationUnRead() {
        IYWConversationService service = IM.getInstance().getIMKit().getConversationService();
        for (ChatConversationItem item : mItems) {
            YWConversation conversation = service.getConversationByConversationId(item.getConversationId());
            if (conversation != null) item.setUnreadCount(conversation.getUnreadCount());
        }
        notifyDataSetChanged();
    }

    private void removeById(String conversationId) {
        for (Iterator<ChatConversationItem> it = mItems.iterator(); it.hasNext(); ) {
            if (it.next().getConversationId().equals(conversationId)) it.remove();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = ConversationViewHolder.row(convertView, parent);
        ConversationViewHolder holder = (ConversationViewHolder) convertView.getTag();
        final ChatConversationItem item = getItem(position);
        String title = TextUtils.isEmpty(item.getTitle()) ? item.getTargetId() : item.getTitle();
        holder.title.setText(item.getUnreadCount() > 0 ? title + " (" + item.getUnreadCount() + ")" : title);
        holder.content.setText(ConversationFormatter.getLatestContent(item, UserSession.getCurrentUser()));
        holder.time.setText(DateUtils.formatTime(item.getTime()));
        if (TextUtils.isEmpty(item.getTitle())) {
            ConversationHeaderLoader.getInstance().loadHeader(item, position, new ConversationHeaderLoader.IAsyncHeaderCallback() {
                @Override
                public void onSuccess(int requestId, String nick, String iconUrl) {
                    item.setTitle(nick);
                    item.setIcon(iconUrl);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }
}
