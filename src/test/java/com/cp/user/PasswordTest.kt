/*
 * One test walks from the login screen's forgot-password link to the reset screen and requests an
 * SMS code. It reads the code back from the server store, submits a new password and checks it
 * against the stored user.
 */
package com.cp.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.base.route.module.UserModuleHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Forgot password (from the login screen): an SMS code from the server sets a new password. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @Test
    fun resetPasswordBySmsCode() {
        val phone = "13912340200"
        Flow.signOut()
        Flow.server.store.insert("users", Store.row("phone", phone, "password", "old"))
        UserModuleHelper.openLoginActivity()
        Flow.next<Activity>().findViewById<View>(R.id.textForgetPassword).performClick()
        val screen = Flow.next<Activity>()
        screen.findViewById<EditText>(R.id.editPhone).setText(phone)
        screen.findViewById<View>(R.id.textRequestCode).performClick()
        // The code exists only once the server has handled the request, which is sent on an io
        // thread.
        Await.until { Flow.server.store.smsCodes[phone] != null }
        screen.findViewById<EditText>(R.id.editCode).setText(Flow.server.store.smsCodes[phone])
        screen.findViewById<EditText>(R.id.editPassword).setText("new")
        screen.findViewById<View>(R.id.btnSend).performClick()
        // Finishing shows the server's answer has been handled, and only then is the store checked
        // for the new password.
        Await.until { screen.isFinishing }
        assertTrue(Flow.server.store.passwordMatches(Flow.server.store.userByPhone(phone)!!, "new"))
    }
}
