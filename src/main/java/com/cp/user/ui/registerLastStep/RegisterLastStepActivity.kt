/*
 * Runs the last registration screen, binding its layout to RegisterLastStepViewModel and turning
 * the view model's flags into view changes. The two sex flags are copied onto the selected state
 * of the two sex images. A flip of uc.clickPictureSelector opens the picture selector. The chosen
 * picture comes back through onActivityResult, and the helper stores it in userPicture, which
 * submit later uploads.
 */
package com.cp.user.ui.registerLastStep

import android.content.Intent
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.base.ui.activity.BaseMVVMActivity
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityLoginLastStepBinding

class RegisterLastStepActivity : BaseMVVMActivity<UserActivityLoginLastStepBinding, RegisterLastStepViewModel>() {

    /**
     * 相册选择帮助类
     * */
    private var mPictureSelectorHelper: PictureSelectorServiceProvider? = UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()


    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.user_activity_login_last_step

    override fun initVariableId(): Int = BR.viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the helper together with its request code, and userPicture::set
        // lets the helper write the picked image straight into the view model. If the helper is
        // null, the result is dropped.
        this.mPictureSelectorHelper?.onUserPictureActivityResult(this, requestCode, resultCode, data, viewModel.userPicture::set)
    }


    override fun initData() {
        super.initData()
        viewModel.userSexMan.set(true)
        // The image is set directly as well as the flag, so the default choice shows even if no
        // change callback sees this set.
        dataBinding.imageSexSelectMan.isSelected = true
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The two callbacks are independent, so exactly one image stays selected only because each
        // click command sets both flags.
        viewModel.userSexMan.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableBoolean) {
                    dataBinding.imageSexSelectMan.isSelected = sender.get()
                }
            }
        })
        viewModel.userSexGirl.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableBoolean) {
                    dataBinding.imageSexSelectGirl.isSelected = sender.get()
                }
            }
        })
        viewModel.uc.clickPictureSelector.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The flag's value is ignored, since any flip means a tap. mContext is cast to
                // FragmentActivity, so this screen depends on it being one.
                mPictureSelectorHelper?.openUserPicture(mContext as FragmentActivity)
            }
        })
    }
}
