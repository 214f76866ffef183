/*
 * Registers the test instance on the default EventBus after a sign-in, then logs out through the
 * provider the app finds by route. The subscriber records whether both caches were already empty
 * when LogoutSuccess arrived, which proves the caches are cleared before the event.
 */
package com.cp.user

import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.eventBus.LogoutSuccess
import com.base.route.module.UserModuleHelper
import com.cp.testing.Flow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logout through the login provider the app finds by route: caches cleared, then LogoutSuccess for the screens. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private var told = false

    @Subscribe
    fun onLogout(event: LogoutSuccess) {
        // With the default posting thread mode, delivery happens on the posting thread. So told is
        // set before logout() returns if logout posts from the caller's thread, as the assertion
        // expects.
        told = UserEntityCache.instance.get() == null && TokenEntityCache.instance.get() == null
    }

    @Test
    fun logoutClearsTheSessionAndTellsTheApp() {
        Flow.signIn("13912340500")
        EventBus.getDefault().register(this)
        UserModuleHelper.openLoginSericeProvider()!!.logout()
        assertTrue(told)
        assertNull(UserEntityCache.instance.get())
        assertNull(TokenEntityCache.instance.get())
    }
}
