package com.cp.app.conversation.holder;

import android.widget.TextView;

/**
 * The views of one conversation row, kept as the row's tag.
 */
public class ConversationViewHolder {
    public TextView title;
    public TextView content;
    public TextView time;
}
