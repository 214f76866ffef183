/*
 * Holds a type and a title that are fixed when the object is built, plus an unread count and a
 * latest-notice text that callers change through the setters.
 */
package com.cp.app.conversation.model;

/**
 * One row of the app's own notices above the chats (replies, praise, system notices, pushes): its type,
 * title and unread count.
 */
public class CommonConversationItem {

    private final int type;
    private final String title;
    /**
     * Starts at 0 until setUnreadCount is called; no range is enforced, so any int is stored as
     * given.
     */
    private int unreadCount;
    /**
     * Null until setExtra is called, so readers of getExtra must handle null.
     */
    private String extra;

    public CommonConversationItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /** The latest notice's text. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
