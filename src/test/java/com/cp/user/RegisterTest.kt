/*
 * Walks the sign-up path from the login screen. The test asks for an SMS code, waits until the
 * test server's store records it, then submits a code that is sure to differ and expects the
 * refusal toast. Submitting the stored code must then open the last registration step, put the
 * phone in the cached user, and leave a stored password that matches. The @Before sign-out starts
 * every run signed out.
 */
package com.cp.user

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.base.cache.UserEntityCache
import com.base.route.module.UserModuleHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.cp.user.ui.register.RegisterActivity
import com.cp.user.ui.registerLastStep.RegisterLastStepActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Login -> register: the server sends an SMS code, a wrong code is refused, the right one makes the account. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Before
    fun signedOut() = Flow.signOut()

    @Test
    fun registerBySmsCodeThenCompleteTheProfile() {
        val phone = "13912340100"
        UserModuleHelper.openLoginActivity()
        Flow.next<Activity>().findViewById<View>(R.id.textRegister).performClick()
        val register = Flow.next<RegisterActivity>()
        register.findViewById<EditText>(R.id.editPhoneText).setText(phone)
        register.findViewById<View>(R.id.textSendCode).performClick()
        // The code is read back from the store, so the test knows the right one without any SMS.
        Await.until { Flow.server.store.smsCodes[phone] != null }
        val code = Flow.server.store.smsCodes[phone]!!
        Await.until { ShadowToast.getTextOfLatestToast() == "验证码已发送" }

        // The wrong code can never equal the real one: if the server sent 000000 the test enters
        // 111111, otherwise it enters 000000.
        register.findViewById<EditText>(R.id.editCode).setText(if (code == "000000") "111111" else "000000")
        register.findViewById<EditText>(R.id.editPassword).setText("pw123")
        // The box is ticked so that the code is the only thing wrong with this attempt.
        register.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        register.findViewById<View>(R.id.btnLogin).performClick()
        Await.until { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        register.findViewById<EditText>(R.id.editCode).setText(code)
        Flow.clickAgainLater()
        register.findViewById<View>(R.id.btnLogin).performClick()
        // The correct code must lead straight to the next-step screen. The server must also keep
        // the password in a form that passwordMatches accepts for "pw123".
        assertTrue(Flow.next<Activity>() is RegisterLastStepActivity)
        assertEquals(phone, UserEntityCache.instance.get()!!.mobile)
        assertTrue(Flow.server.store.passwordMatches(Flow.server.store.userByPhone(phone)!!, "pw123"))
    }
}
