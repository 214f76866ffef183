package com.cp.app.conversation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cp.app.conversation.ConversationManager;
import com.cp.app.conversation.IUnReadCountChangeListener;
import com.cp.app.conversation.holder.ConversationViewHolder;
import com.cp.app.conversation.model.CommonConversationItem;

import net.ellerix.library.base.BaseAdapter;

import java.util.List;

/**
 * The app's own notice rows (title with the unread count, latest notice). Every change of the counts is
 * told to the listener as the new total.
 */
public class CommonConversationAdapter extends BaseAdapter<CommonConversationItem> {

    private IUnReadCountChangeListener listener;

    public CommonConversationAdapter(Context context) {
        super(context);
    }

    public void setUnReadCountChangeListener(IUnReadCountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public CommonConversationItem getItem(int position) {
        return position >= 0 && position < getCount() ? super.getItem(position) : null;
    }

    @Override
    public boolean setItems(List<CommonConversationItem> items) {
        boolean any = super.setItems(items);
        unreadChanged();
        return any;
    }

    public void markRead(CommonConversationItem item) {
        if (item != null) item.setUnreadCount(0);
        unreadChanged();
    }

    public void markRead(int type) {
        markRead(find(type));
    }

    /** More unread notices of a type arrived; extra is the latest one's text. */
    public void addUnReadCount(int type, int count, String extra) {
        CommonConversationItem item = find(type);
        if (item == null) return;
        ConversationManager.getInstance().addCommonUnread(type, count);
        item.setUnreadCount(item.getUnreadCount() + count);
        if (!TextUtils.isEmpty(extra)) item.setExtra(extra);
        unreadChanged();
    }

    private CommonConversationItem find(int type) {
        for (CommonConversationItem item : mItems) {
            if (item.getType() == type) return item;
        }
        return null;
    }

    private void unreadChanged() {
        notifyDataSetChanged();
        if (listener == null) return;
        int total = 0;
        for (CommonConversationItem item : mItems) total += item.getUnreadCount();
        listener.onUnReadChange(total);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = ConversationViewHolder.row(convertView, parent);
        ConversationViewHolder holder = (ConversationViewHolder) convertView.getTag();
        CommonConversationItem item = getItem(position);
        holder.title.setText(item.getUnreadCount() > 0 ? item.getTitle() + " (" + item.getUnreadCount() + ")" : item.getTitle());
        holder.content.setText(item.getExtra());
        holder.content.setVisibility(TextUtils.isEmpty(item.getExtra()) ? View.GONE : View.VISIBLE);
        holder.time.setVisibility(View.GONE);
        return convertView;
    }
}
