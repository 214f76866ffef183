/*
 * A payload-free event that its receivers tell apart by class alone.
 */
package com.cp.common.event;

/**
 * EventBus event.
 */
public class MomentsReloadEvent {

    public MomentsReloadEvent() {
    }
}
