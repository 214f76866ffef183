/*
 * An empty message; subscribers react to its type alone, since it holds no values.
 */
package com.cp.event.publish;

/**
 * EventBus event.
 */
public class PublishSuccessEvent {

    public PublishSuccessEvent() {
    }
}
