package com.cp.im.event;

/**
 * EventBus event: A contact went onto the black list.
 */
public class AddBlackSuccessEvent {
}
