/*
 * An immutable message with the same four values as ConversationReadEvent: an int type and count
 * plus string targetId and extra. All are fixed in the constructor and passed through unchecked.
 */
package com.cp.event.common;

/**
 * EventBus event carrying type, targetId, count, extra.
 */
public class UnreadCountEvent {

    private final int type;
    private final String targetId;
    private final int count;
    private final String extra;

    public UnreadCountEvent(int type, String targetId, int count, String extra) {
        this.type = type;
        this.targetId = targetId;
        this.count = count;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getCount() {
        return count;
    }

    public String getExtra() {
        return extra;
    }
}
