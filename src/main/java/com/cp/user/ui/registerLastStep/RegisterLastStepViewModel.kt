/*
 * Holds the last registration step's state (avatar path, nickname and two sex flags) and turns the
 * submit click into a chain of requests. Submit validates first, then uploads the local picture.
 * It sends the upload's url with the name and sex to updateUserInfo, then reloads the user with
 * getUserInfo, caches that user and finishes the screen. Each step starts only inside the previous
 * step's success callback. The Activity observes the flags and uc.clickPictureSelector, and it
 * writes the picked picture back into userPicture.
 */
package com.cp.user.ui.registerLastStep

import android.app.Application
import android.databinding.ObservableBoolean

import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.cache.UserEntityCache
import com.base.entity.user.UserEntity
import com.base.ext.io_main
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.services.OssUploadServiceProvider
import com.base.ui.vm.BaseViewModel
import com.cp.user.api.ApiUser
import com.cp.user.utils.PatternUtils

class RegisterLastStepViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The helper is released in onCleared. While it is null, submit stops after validation and
     * nothing is sent.
     */
    private var mUploadHelper: OssUploadServiceProvider? = UtilsOssUploadModuleHelper.openUploadSericeProvider()

    /**
     * 用户头像
     * */
    val userPicture = ObservableString("")

    /**
     * 用户昵称
     *
     * */
    val userNikeName = ObservableString()

    /**
     * 性别男
     * */
    val userSexMan = ObservableBoolean()

    /**
     * 性别女
     * */
    val userSexGirl = ObservableBoolean()


    /**
     * API
     * */
    private val mApi: ApiUser by lazy { RetrofitHelper.getInstance().createApi(ApiUser::class.java) }


    override fun onCleared() {
        super.onCleared()
        this.mUploadHelper?.onDestroy()
    }


    /**
     * The Activity watches clickPictureSelector in here and turns its flips into opening the
     * picture selector.
     */
    val uc = UIChangeObservable()

    val onClickBack = BindingActionCommand {
        finish()
    }

    // 选择图片
    val onClickSelectPicture = BindingActionCommand {
        // 取反以确保每次点击都会通知观察者
        uc.clickPictureSelector.set(!uc.clickPictureSelector.get())
    }
    // 选择性别
    val onClickSelectedMan = BindingActionCommand {
        // Both flags are set on every click, so exactly one is true afterwards and both images
        // update.
        userSexMan.set(true)
        userSexGirl.set(false)
    }
    val onClickSelectedGirl = BindingActionCommand {
        userSexMan.set(false)
        userSexGirl.set(true)
    }

    // 上传头像后更新用户信息
    val onClickSubmit = BindingActionCommand {
        // Null values become empty strings, so validation and upload always get non-null text.
        val coverUrl = userPicture.get() ?: ""
        val userName = userNikeName.get() ?: ""
        // The result is 0 unless only the girl flag is true. For example, man=false and girl=true
        // gives 1, while both false gives 0.
        val sex = if (userSexMan.get() || !userSexGirl.get()) 0 else 1
        // On failure a toast has already been shown, and nothing is uploaded.
        if (!checkParameter(UserEntityCache.getInstance().get(), userName, sex)) return@BindingActionCommand
        mUploadHelper?.uploadImageResource("userCover", coverUrl)
                ?.io_main()
                ?.compose(lifecycle.bindToLifecycle())
                ?.rxSubscribe { upload ->
                    mApi.updateUserInfo(
                            upload.url, // 图片上传地址
                            userName, // 用户昵称
                            sex // 用户性别
                    ).requestHttpAll(this@RegisterLastStepViewModel)
                            .rxSubscribeNullData {
                                // The user is fetched only after updateUserInfo succeeds, so the
                                // user saved below is the one read after the update.
                                mApi.getUserInfo()
                                        .requestHttpAll(this@RegisterLastStepViewModel)
                                        .rxSubscribe { user ->
                                            UserEntityCache.getInstance().save(user)
                                            finish()
                                        }
                            }
                }
    }

    /**
     * 检查参数
     *
     * @param userEntity 用户数据
     * @param userName 用户名称
     * @param sex 用户性别
     *
     * */
    private fun checkParameter(userEntity: UserEntity?, userName: String, sex: Int): Boolean {
        // The checks run in order and stop at the first failure, each with its own toast: no
        // cached user, then an empty name, then a name that PatternUtils.isUserName rejects, then
        // the sex.
        if (null == userEntity) {
            showToast("系统错误")
            return false
        }
        if (userName.isEmpty()) {
            showToast("用户名不能为空")
            return false
        }
        if (!PatternUtils.isUserName(userName)) {
            showToast("用户名不合法")
            return false
        }
        if (sex == -1) {
            showToast("请选择性别")
            return false
        }
        return true
    }

    /**
     * Each field is a flag whose flips the Activity turns into a view action, so its value itself
     * carries no meaning.
     */
    class UIChangeObservable {
        /**
         * 启动相册选择
         * */
        val clickPictureSelector = ObservableBoolean()
    }
}
