/*
 * Starts the push module with the application, binds the signed-in user, and then feeds two
 * broadcasts straight into MyMessageReceiver. The first is a message whose JSON content must reach
 * a registered listener. The second is an opened notice whose ext JSON, type 6 with a targetId,
 * must start the gift order detail. The listener is registered before the first broadcast, and the
 * intent is read right after the second.
 */
package com.cp.push

import android.content.Intent
import com.cp.provider.entity.push.PushEntity
import com.cp.provider.route.moduleHelper.PushRouteHelper
import com.cp.provider.route.provider.PushProvider
import com.cp.push.receiver.MyMessageReceiver
import com.cp.testing.Await
import com.base.cache.AppInfoCache
import com.base.BaseApplication
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Push starts with the app's modules, binds the signed-in account; a message reaches the screens that listen, and
 *  tapping a gift notification opens that gift order. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aPushMessageReachesListenersAndATapOpensTheGift() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val me = Flow.signIn("13900000908")
        // Same order as NewsHost.start: the consent flag is saved before newOnCreate, so the
        // modules, push among them, start.
        AppInfoCache.getInstance().saveIsShowLow()
        app.newOnCreate()
        val provider = PushRouteHelper.openPushSericeProvider()!!
        provider.bindUser(me["id"].toString())

        // Set by the listener. It is read right after onReceive with no wait, so the delivery must
        // happen within that call.
        var received: PushEntity? = null
        provider.registerActivity(object : PushProvider.PushListener {
            override fun receivePushData(entity: PushEntity) {
                received = entity
            }
        })
        // The kind extra chooses the branch. For message, the content is parsed as JSON into a
        // PushEntity and given to the listeners.
        MyMessageReceiver().onReceive(app, Intent().putExtra("kind", "message").putExtra("title", "news")
                .putExtra("content", "{\"title\":\"早报\",\"type\":1,\"targetId\":\"n1\"}"))
        assertEquals("早报", received!!.title)

        // For opened, ext is parsed instead. Type 6 must start the gift order screen with the
        // targetId in the giftId extra.
        MyMessageReceiver().onReceive(app, Intent().putExtra("kind", "opened").putExtra("title", "礼品")
                .putExtra("ext", "{\"type\":6,\"targetId\":\"order-9\"}"))
        val open = Flow.nextIntent()
        assertEquals("com.cp.gift.activitys.GiftOrderDetailActivity", open.component!!.className)
        assertEquals("order-9", open.getStringExtra("giftId"))
    }
}
