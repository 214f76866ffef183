/*
 * Shows push messages as rows with a title, optional content and optional time, reusing
 * ConversationViewHolder for the cached views.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Message;
import com.cp.app.conversation.holder.ConversationViewHolder;

import net.ellerix.library.base.BaseAdapter;

/**
 * 推送消息适配器.
 */

public class PushMessageAdapter extends BaseAdapter<Message> {

    public PushMessageAdapter(Context context) {
        super(context);
    }


    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the title, content and time fields of the shared conversation holder are filled
        // here.
        ConversationViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_push, null);
            viewHolder = new ConversationViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ConversationViewHolder) convertView.getTag();
        }

        final Message bean = getItem(position);
        viewHolder.title.setText(bean.getTitle());
        // Empty or null content collapses the line with GONE, and a non-empty one sets VISIBLE
        // again, because recycled rows keep the last state.
        if (TextUtils.isEmpty(bean.getContent())) {
            viewHolder.content.setVisibility(View.GONE);
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.content.setText(bean.getContent());
        }

        // A last value of zero or less means no time is shown; otherwise the row displays
        // getLastTime(), not the raw number.
        if (bean.getLast() <= 0) {
            viewHolder.time.setVisibility(View.GONE);
        } else {
            viewHolder.time.setVisibility(View.VISIBLE);
            viewHolder.time.setText(bean.getLastTime());
        }
        return convertView;
    }
}
