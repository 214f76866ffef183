/*
 * Carries no data; a subscriber acts on its class alone.
 */
package com.cp.event.common;

/**
 * EventBus event.
 */
public class CouponChangeEvent {

    public CouponChangeEvent() {
    }
}
