/*
 * Posted by TribeManager after a tribe is made, carrying the new tribe's id taken from the SDK's
 * result.
 */
package com.cp.im.event;

/**
 * EventBus event: a tribe was made for the user; its chat opens.
 */
public class TribeChatEvent {

    private final long tribeId;

    public TribeChatEvent(long tribeId) {
        this.tribeId = tribeId;
    }

    public long getTribeId() {
        return tribeId;
    }
}
