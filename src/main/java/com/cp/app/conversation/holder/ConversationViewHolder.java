package com.cp.app.conversation.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;

/**
 * The views of one conversation row, kept as the row's tag.
 */
public class ConversationViewHolder {
    public TextView title;
    public TextView content;
    public TextView time;

    /** The recycled row, or a new one (listitem_push) with its holder as tag. */
    public static View row(View convertView, ViewGroup parent) {
        if (convertView != null) return convertView;
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_push, parent, false);
        ConversationViewHolder holder = new ConversationViewHolder();
        holder.title = (TextView) row.findViewById(R.id.title);
        holder.content = (TextView) row.findViewById(R.id.content);
        holder.time = (TextView) row.findViewById(R.id.time);
        row.setTag(holder);
        return row;
    }
}
