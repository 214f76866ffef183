/*
 * Has no state, so only the act of posting matters. It sits in the events package, not event, so
 * imports must name that package.
 */
package com.cp.events.user;

/**
 * EventBus event.
 */
public class LoginFinishEvent {

    public LoginFinishEvent() {
    }
}
