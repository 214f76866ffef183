/*
 * sendEvent posts this, with its possibly null dynamicId, on the default EventBus.
 */
package com.cp.provider.events

import org.greenrobot.eventbus.EventBus

/**
 * A post was deleted: lists drop it.
 */
class DeleteDynamicEvents(val dynamicId: String?) {
    fun sendEvent() {
        EventBus.getDefault().post(this)
    }
}
