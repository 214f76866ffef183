/*
 * An immutable message whose only payload is the momentId string, set once in the constructor.
 */
package com.cp.event;

/**
 * EventBus event carrying momentId.
 */
public class MomentDeletedEvent {

    private final String momentId;

    public MomentDeletedEvent(String momentId) {
        this.momentId = momentId;
    }

    public String getMomentId() {
        return momentId;
    }
}
