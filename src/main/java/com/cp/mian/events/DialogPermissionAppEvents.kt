/*
 * Event posted, as this very instance, to the default EventBus by sendEvent.
 */
package com.cp.mian.events

import org.greenrobot.eventbus.EventBus

class DialogPermissionAppEvents {

    fun sendEvent() {
        EventBus.getDefault().post(this)
    }
}
