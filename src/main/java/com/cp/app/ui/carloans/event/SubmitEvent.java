/*
 * Immutable event with one int type fixed at construction. What each value means is left to the
 * subscriber.
 */
package com.cp.app.ui.carloans.event;

/**
 * EventBus event carrying type.
 */
public class SubmitEvent {

    private final int type;

    public SubmitEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
