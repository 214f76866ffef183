/*
 * Posted by TribeManager after a successful exit or disband, carrying that tribe's id, fixed at
 * construction.
 */
package com.cp.im.event;

/**
 * EventBus event: The user left or disbanded a tribe; its conversation goes.
 */
public class ImTribeRemovedEvent {

    private final long targetId;

    public ImTribeRemovedEvent(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }
}
