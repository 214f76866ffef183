/*
 * Event object that posts itself to the default EventBus when sendEvent is called.
 */
package com.cp.mian.events

import org.greenrobot.eventbus.EventBus

class DialogAcceptEvents {

    fun sendEvent() {
        EventBus.getDefault().post(this)
    }
}
