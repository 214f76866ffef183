/*
 * Immutable EventBus payload carrying a removed group's id as a long, fixed at construction.
 */
package com.cp.im.event;

/**
 * EventBus event: A group chat was removed; its conversation goes.
 */
public class ImGroupRemovedEvent {

    private final long targetId;

    public ImGroupRemovedEvent(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }
}
