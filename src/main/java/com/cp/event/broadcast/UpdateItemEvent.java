/*
 * An immutable message whose item is a plain string, fixed when the event is created.
 */
package com.cp.event.broadcast;

/**
 * EventBus event carrying item.
 */
public class UpdateItemEvent {

    private final String item;

    public UpdateItemEvent(String item) {
        this.item = item;
    }

    public String getItem() {
        return item;
    }
}
