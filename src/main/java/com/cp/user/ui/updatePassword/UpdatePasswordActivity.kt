/*
 * Routed screen at /user/updatePassword that binds its layout to UpdatePasswordViewModel through
 * the viewModel variable and reads a state extra from the launching intent.
 */
package com.cp.user.ui.updatePassword

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import com.base.ui.activity.BaseMVVMActivity
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityUpdatePasswordBinding

@Route(path = "/user/updatePassword")
class UpdatePasswordActivity : BaseMVVMActivity<UserActivityUpdatePasswordBinding,UpdatePasswordViewModel>() {

    override fun initLayoutRes(savedInstanceState: Bundle?): Int  = R.layout.user_activity_update_password

    override fun initVariableId(): Int = BR.viewModel

    override fun initExtra() {
        super.initExtra()
        // getStringExtra gives null when the extra is absent, and a null or unmatched value falls
        // through this when with no effect.
        when(intent.getStringExtra("intent_activity_state")){
            "value_state_reset_password"->{
            }
            "VALUE_STATE_Update_Password"->{
            }
        }
    }
}
