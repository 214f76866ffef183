/*
 * An immutable message with a single string id, set in the constructor and never changed.
 */
package com.cp.event.broadcast;

/**
 * EventBus event carrying id.
 */
public class BroadcastDeletedEvent {

    private final String id;

    public BroadcastDeletedEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
