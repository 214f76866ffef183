/*
 * Shows the account-and-security screen, filling the phone row from the cached user's mobile
 * number and sending taps on the change-password row to the user module.
 */
package com.cp.my.ui.security

import android.content.Context
import android.os.Bundle
import com.base.cache.UserEntityCache
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.route.module.UserModuleHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.HorizontalView
import com.cp.my.R
import org.jetbrains.anko.startActivity

class SecurityActivity : BaseActivityForTitleBar() {

    /**
     * Looked up lazily on first access, so both rows must be read only after setContentView has
     * run.
     */
    private val hvFunctionPhone by lazy {
        findViewById<HorizontalView?>(R.id.hvFunctionPhone)
    }

    private val hvFunctionUpdatePassWord by lazy {
        findViewById<HorizontalView?>(R.id.hvFunctionUpdatePassWord)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_security)

        setTitleBarTitle("账号与安全")
        hvFunctionPhone?.setContent(UserEntityCache.instance.get()?.mobile)
        hvFunctionUpdatePassWord?.onClick {
            UserModuleHelper.openUpdatePasswordctivity()
        }
    }

    companion object {
        /**
         * Starts the screen only when mustLoginReturnContext yields a non-null context; otherwise
         * nothing starts and the call returns null.
         */
        fun openActivity(context: Context?) = context?.mustLoginReturnContext()?.let {
            it.startActivity<SecurityActivity>()
        }
    }
}
