package com.cp.app.conversation.model;

import com.alibaba.mobileim.conversation.YWConversationType;

/**
 * One IM conversation as the lists show it. The type is the IM conversation type's value: P2P
 * conversations are the normal rows, tribe conversations are pinned above them.
 */
public class ChatConversationItem {

    /** Chat types: with one user, in a tribe. */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_TRIBE = 2;

    /** Conversation types. */
    public static final int TYPE_P2P = YWConversationType.P2P.getValue();
    public static final int TYPE_NORMAL = TYPE_P2P;
    public static final int TYPE_PINNED = YWConversationType.Tribe.getValue();

    private String conversationId;
    private String targetId;
    private String title;
    private String icon;
    private String content;
    private int type;
    private int unreadCount;
    private long time;

    public ChatConversationItem(String conversationId, int type, String targetId) {
        this.conversationId = conversationId;
        this.type = type;
        this.targetId = targetId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getType() {
        return type;
    }

    public int getChatType() {
        return type == TYPE_PINNED ? TYPE_TRIBE : TYPE_SINGLE;
    }

    /** The peer's user id, or the tribe id. */
    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public String getAvatar() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
