/*
 * Has no fields; posting an instance is the whole signal.
 */
package com.cp.event.common;

/**
 * EventBus event.
 */
public class RefreshEvent {

    public RefreshEvent() {
    }
}
