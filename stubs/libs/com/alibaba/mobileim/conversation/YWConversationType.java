// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// the kinds of conversation.
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
    P2P(1), Tribe(3), Custom(-1);

    private final int value;

    YWConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The kind with this value; Custom for any other value. */
    public static YWConversationType valueOf(int value) {
        for (YWConversationType type : values()) {
            if (type.value == value) return type;
        }
        return Custom;
    }
}
