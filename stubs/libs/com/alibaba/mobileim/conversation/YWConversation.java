// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// one conversation of the in-memory list.
package com.alibaba.mobileim.conversation;

public class YWConversation {

    final String conversationId;
    final YWConversationType type;
    final YWConversationBody body;
    int unreadCount;
    String latestContent = "";
    long latestTime = System.currentTimeMillis();

    YWConversation(String conversationId, YWConversationType type, YWConversationBody body) {
        this.conversationId = conversationId;
        this.type = type;
        this.body = body;
    }

    public String getConversationId() {
        return conversationId;
    }

    public YWConversationType getConversationType() {
        return type;
    }

    public YWConversationBody getConversationBody() {
        return body;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getLatestContent() {
        return latestContent;
    }

    public long getLatestTimeInMillisecond() {
        return latestTime;
    }
}
