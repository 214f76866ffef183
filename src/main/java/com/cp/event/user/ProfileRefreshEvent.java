/*
 * A message with no fields; receiving it is the whole signal.
 */
package com.cp.event.user;

/**
 * EventBus event.
 */
public class ProfileRefreshEvent {

    public ProfileRefreshEvent() {
    }
}
