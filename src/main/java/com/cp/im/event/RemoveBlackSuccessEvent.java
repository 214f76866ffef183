package com.cp.im.event;

/**
 * EventBus event: A contact left the black list.
 */
public class RemoveBlackSuccessEvent {
}
