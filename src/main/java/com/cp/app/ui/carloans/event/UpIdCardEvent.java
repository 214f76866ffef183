/*
 * Carries no data, so subscribers react to its type alone.
 */
package com.cp.app.ui.carloans.event;

/**
 * EventBus event.
 */
public class UpIdCardEvent {

    public UpIdCardEvent() {
    }
}
