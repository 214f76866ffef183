package com.cp.app.ui.carloans.event;

/**
 * EventBus event.
 */
public class UpLoadResultEvent {

    public UpLoadResultEvent() {
    }
}
