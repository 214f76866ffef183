/*
 * An immutable message carrying the synopsis string. The class name and field name differ, so
 * subscribers read the value with getSynopsis.
 */
package com.cp.event.user;

/**
 * EventBus event carrying synopsis.
 */
public class SummaryChangedEvent {

    private final String synopsis;

    public SummaryChangedEvent(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getSynopsis() {
        return synopsis;
    }
}
