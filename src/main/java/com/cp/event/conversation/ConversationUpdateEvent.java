/*
 * An immutable message whose single value, action, is a free string rather than a fixed set of
 * codes.
 */
package com.cp.event.conversation;

/**
 * EventBus event carrying action.
 */
public class ConversationUpdateEvent {

    private final String action;

    public ConversationUpdateEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
