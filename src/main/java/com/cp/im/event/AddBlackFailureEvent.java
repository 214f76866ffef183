package com.cp.im.event;

/**
 * EventBus event: A contact could not go onto the black list.
 */
public class AddBlackFailureEvent {
}
