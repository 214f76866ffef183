package com.cp.user.ui.updatePassword

import android.app.Application

import com.cp.user.api.ApiUser
import com.cp.user.ui.register.RegisterViewModel

class UpdatePasswordViewModel(application: Application): RegisterViewModel(application) {

    /**
     * Reuses the register logic, but asks for change-password captchas.
     */
    init {
        mCaptchaType = ApiUser.CAPTCHA_TYPE_CHANGEPWD
        // This screen has no agreement box, so the register check on it is taken as passed.
        dataIsCheck.set(true)
    }
}
