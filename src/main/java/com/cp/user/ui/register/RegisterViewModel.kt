/*
 * Drives the phone sign-up and password-reset form bound to the layout, where observable fields
 * hold the input and button state and binding commands react to taps. Requesting a code checks
 * only that the phone is non-empty, then calls getCaptcha with mCaptchaType. The success block
 * starts a 60-second countdown that disables the button. Submitting runs checkParameter, and
 * mCaptchaType then picks registration or password update. Registration caches the returned token,
 * loads user info, reports login to the provider if one exists and opens the last sign-up step;
 * password update shows a toast and closes.
 */
package com.cp.user.ui.register

import android.app.Application
import android.databinding.ObservableBoolean
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.cache.TokenEntityCache
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UserModuleHelper
import com.base.ui.vm.BaseViewModel
import com.base.utils.ToastUtils
import com.cp.user.R
import com.cp.user.api.ApiUser
import com.cp.user.ui.registerLastStep.RegisterLastStepActivity
import com.cp.user.utils.PatternUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class RegisterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access through RetrofitHelper and shared by every request below.
     */
    protected val mApi: ApiUser by lazy {RetrofitHelper.instance.createApi(ApiUser::class.java)}

    // 手机
    val phone = ObservableString()
    // 验证码
    val captcha = ObservableString()
    // 密码
    val password = ObservableString()
    // 是否勾选服务协议与隐私政策
    val dataIsCheck = ObservableBoolean(false)


    // 获取验证码BTN文字
    val captchaBtnText = ObservableString("获取验证码")
    // 获取验证码BTN是否可用
    val captchaBtnEnabled = ObservableBoolean(true)

    // 短信验证码的类型
    protected var mCaptchaType:Int = ApiUser.CAPTCHA_TYPE_REGISTER


    // 点击返回
    val onClickBack = BindingActionCommand { finish() }
    // 短信验证码
    val onClickCaptcha = BindingActionCommand {
        // A null phone counts as empty; only emptiness is checked here, and the phone pattern is
        // checked on submit.
        val str = phone.get() ?: ""
        if (str.isEmpty()){
            showToast("填写正确的电话")
            return@BindingActionCommand
        }
        requestGetCaptcha(str)
    }
    // 点击提交
    val onClickSubmit = BindingActionCommand {
        val mPhone = phone.get() ?: ""
        val mCaptcha = captcha.get() ?: ""
        val mPassword = password.get() ?: ""
        if (checkParameter(mPhone,mCaptcha,mPassword)){
            // Only the two known types act, so any other value of mCaptchaType makes submit do
            // nothing after validation passes.
            when(mCaptchaType){
                ApiUser.CAPTCHA_TYPE_REGISTER->requestRegister(mPhone,mCaptcha,mPassword)
                ApiUser.CAPTCHA_TYPE_CHANGEPWD->requestUpdatePassword(mPhone,mCaptcha,mPassword)
            }
        }
    }

    /**
     * 校验输入手机号，密码等是否合法
     */
    protected fun checkParameter(phone:String,captcha: String, password: String):Boolean{
        // Checks run in a fixed order and stop at the first failure, so only one toast shows:
        // agreement box, empty phone, phone pattern, empty code, then empty password.
        if(!dataIsCheck.get()){
            ToastUtils.showShort("请阅读《用户协议》和《隐私政策》")
            return false
        }
        if (phone.isEmpty()){
            showToast(R.string.user_validate_phone_null)
            return false
        }
        if (!PatternUtils.isPhone(phone)){
            showToast(R.string.user_validate_phone_no_legal)
            return false
        }
        if (captcha.isEmpty()){
            showToast(R.string.user_validate_verify_code_null)
            return false
        }
        if (password.isEmpty()){
            showToast(R.string.user_validate_password_null)
            return false
        }
        return true
    }


    /**
     * 获取验证码按钮恢复原始状态
     */
    private fun verifyCodeBtnEnabledTrue() {
        captchaBtnEnabled.set(true)
        captchaBtnText.set("获取验证码")
    }

    /**
     * 获取验证码按钮不可用，显示倒计时# 秒
     */
    private fun verifyCodeBtnEnabledFalse(currentTime: Long = 0) {
        captchaBtnEnabled.set(false)
        // Shows the seconds left as 60 minus the elapsed count; with the default of 0 it shows 60.
        captchaBtnText.set("剩余${mVerifyCodeTimeSecond-currentTime}秒")
    }

    /**
     * 验证码倒计时
     */
    private fun startCountDown() {
        showToast(R.string.user_register_toast_verify_send_to_sms)
        // Disables the button at once, since interval waits a full second before its first tick.
        verifyCodeBtnEnabledFalse()
        // Example: ticks t = 0..59 arrive once a second on the main thread and show 60 down to 1,
        // then take(60) completes and the button is restored; binding to the lifecycle ends the
        // ticks when the screen goes away.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(lifecycle.bindToLifecycle())
                .take(mVerifyCodeTimeSecond)
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        verifyCodeBtnEnabledTrue()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Long) {
                        verifyCodeBtnEnabledFalse(t)
                    }

                    // An error also restores the button, so the user can ask for a code again.
                    override fun onError(e: Throwable) {
                        verifyCodeBtnEnabledTrue()
                    }

                })
    }

    /**
     * mVerifyCodeTimeSecond sets both the number of ticks taken and the starting value of the
     * shown count.
     */
    companion object{
        //验证码发送间隔 单位：秒
        private const val mVerifyCodeTimeSecond = 60L
    }

    /*******************************************************************************************/
    /*********************************************Http请求**************************************/
    /*******************************************************************************************/

    // 请求短信验证码
    private fun requestGetCaptcha(phone:String){
        // startCountDown runs inside the rxSubscribeNullData block rather than before the request
        // is made.
        mApi.getCaptcha(phone,mCaptchaType).requestHttpAll(this.lifecycle).rxSubscribeNullData{
            startCountDown()
        }
    }

    // 请求注册
    private fun requestRegister(phone: String, captcha: String,password: String){
        // doOnNext caches the token before flatMap issues getUserInfo, so that request is made
        // after the token is saved.
        mApi.getRegister(phone,captcha,password).requestHttpAll(this.lifecycle)
                .doOnNext {TokenEntityCache.instance.save(it)}
                .flatMap {mApi.getUserInfo().requestHttpAll(this.lifecycle)}.rxSubscribe {
                    val mLoginServiceProvider = UserModuleHelper.openLoginSericeProvider()
                    // With no login provider, loginSuccess is skipped but the screen still moves on.
                    mLoginServiceProvider?.loginSuccess(it)
                    // Then the profile (avatar, nickname, sex) is completed on the last step.
                    startActivity(RegisterLastStepActivity::class.java)
                    // finish() removes the register screen, so going back does not return to it.
                    finish()
                }
    }

    // 忘记密码后,修改密码
    private fun  requestUpdatePassword(phone: String, captcha: String,password: String){
        mApi.updatePassword(phone,captcha,password).requestHttpAll(this).rxSubscribeNullData {
            // On success it shows a toast and closes the screen; no token or user info is stored
            // on this path.
            showToast("修改成功")
            finish()
        }
    }


}
