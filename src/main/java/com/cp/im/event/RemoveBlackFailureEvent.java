package com.cp.im.event;

/**
 * EventBus event: A contact could not leave the black list.
 */
public class RemoveBlackFailureEvent {
}
