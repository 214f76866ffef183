/*
 * Immutable event that posts one list position, fixed when it is constructed.
 */
package com.cp.app.ui.carinsurance.event;

/**
 * EventBus event carrying position.
 */
public class CancelEvent {

    private final int position;

    public CancelEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
