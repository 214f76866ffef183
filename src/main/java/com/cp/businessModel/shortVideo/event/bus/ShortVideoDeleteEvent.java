/*
 * Carries the deleted short video's id, fixed at construction, to whoever receives the event.
 */
package com.cp.businessModel.shortVideo.event.bus;

/**
 * The short video with this id was deleted.
 */
public class ShortVideoDeleteEvent {
    private final String id;

    public ShortVideoDeleteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
