/*
 * Drives LoginActivity through its fields and login button with the login helper, starting each
 * case from a signed-out app. Input checks are read from toasts, and the sign-in is checked in the
 * app's caches and the server store.
 */
package com.cp.user

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.base.cache.TokenEntityCache
import com.base.cache.UserEntityCache
import com.base.route.module.UserModuleHelper
import com.cp.testing.Flow
import com.cp.user.ui.login.LoginActivity
import com.cp.testing.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** Password login at /user/login: field checks, a wrong password, then a login that signs the user in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun signedOut() = Flow.signOut()

    /**
     * Every call opens a fresh LoginActivity through the route and leaves earlier ones open.
     * agreed sets the checkbox and defaults to checked.
     */
    private fun login(phone: String, password: String, agreed: Boolean = true): LoginActivity {
        UserModuleHelper.openLoginActivity()
        val activity = Flow.next<LoginActivity>()
        activity.findViewById<EditText>(R.id.editPhoneText).setText(phone)
        activity.findViewById<EditText>(R.id.editPassword).setText(password)
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = agreed
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // A single idle runs the local checks and their toasts; answers from the server need
        // Await.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun emptyFieldsAndNoAgreementAreRefused() {
        // An empty phone with no agreement still gets the agreement toast, so agreement is checked
        // first. The next two cases show the phone is checked before the password.
        login("", "secret", agreed = false)
        assertEquals("请阅读《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        login("", "secret")
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        login("13912340000", "")
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        // No token was cached, since none of the attempts signed in.
        assertNull(TokenEntityCache.instance.get())
    }

    @Test
    fun wrongPasswordFailsThenRightOneSignsIn() {
        Flow.server.store.insert("users", Store.row("phone", "13912340001", "password", "right", "userName", "Li"))
        val failed = login("13912340001", "wrong")
        // Waits for the server's refusal to come back as a toast.
        Await.until { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertFalse(failed.isFinishing)
        assertNull(UserEntityCache.instance.get())

        val ok = login("13912340001", "right")
        Await.until { ok.isFinishing }
        assertEquals("Li", UserEntityCache.instance.get()!!.userName)
        // The cached access token must map back to the same user on the server.
        assertEquals("13912340001", Flow.server.store.userByToken(TokenEntityCache.instance.get()!!.access_token)!!["phone"])
    }
}
