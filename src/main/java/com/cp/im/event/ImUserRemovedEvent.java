/*
 * Immutable EventBus payload carrying the removed peer's id as a long, fixed at construction.
 */
package com.cp.im.event;

/**
 * EventBus event: A single chat's peer was removed; its conversation goes.
 */
public class ImUserRemovedEvent {

    private final long targetId;

    public ImUserRemovedEvent(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }
}
