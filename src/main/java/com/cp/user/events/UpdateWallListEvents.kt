/*
 * Posting an instance on the default EventBus notifies its subscribers.
 */
package com.cp.user.events

import org.greenrobot.eventbus.EventBus

class UpdateWallListEvents{
fun postEvents(){
    EventBus.getDefault().post(this)
}
}
