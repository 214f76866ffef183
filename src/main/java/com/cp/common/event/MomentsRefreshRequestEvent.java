/*
 * An event with no fields, so its class alone is the whole message.
 */
package com.cp.common.event;

/**
 * EventBus event.
 */
public class MomentsRefreshRequestEvent {

    public MomentsRefreshRequestEvent() {
    }
}
