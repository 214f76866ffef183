/*
 * Holds the event types posted when gift orders change; GiftOrderEvent carries the changed
 * GiftEntity by reference.
 */
package com.cp.businessModel.gift.event;

import com.cp.entity.GiftEntity;

/**
 * Events about gift orders.
 */
public class GiftEvents {

    /** A gift order changed; carries the order. */
    public static class GiftOrderEvent {
        /**
         * Final, so a receiver always gets the entity that was given at construction.
         */
        private final GiftEntity giftEntity;

        public GiftOrderEvent(GiftEntity giftEntity) {
            this.giftEntity = giftEntity;
        }

        public GiftEntity getGiftEntity() {
            return giftEntity;
        }
    }
}
