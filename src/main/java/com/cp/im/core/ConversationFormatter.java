package com.cp.im.core;

import com.cp.app.bean.UserInfo;
import com.cp.app.conversation.model.ChatConversationItem;

/**
 * The summary line of a conversation row.
 */
public class ConversationFormatter {

    /** The latest message's text as the given reader sees it; empty when there is none. */
    public static String getLatestContent(ChatConversationItem item, UserInfo reader) {
        return item.getContent() == null ? "" : item.getContent();
    }
}
