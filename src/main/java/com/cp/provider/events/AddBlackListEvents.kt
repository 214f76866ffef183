/*
 * sendEvent posts this, with its possibly null userId, on the default EventBus.
 */
package com.cp.provider.events

import org.greenrobot.eventbus.EventBus

/**
 * A user was put on the blacklist: lists drop that user's posts.
 */
class AddBlackListEvents(val userId: String?) {
    fun sendEvent() {
        EventBus.getDefault().post(this)
    }
}
