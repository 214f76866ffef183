/*
 * Shows either the signed-in user's avatar or a picture-wall image, picking the mode from a string
 * extra that only the two companion bundles set. In avatar mode the title bar's right action opens
 * a picture selector. The chosen path goes from onActivityResult to the view model's upload
 * request. The progress LiveData that request returns drives a progress dialog created in
 * initViewObservable.
 */
package com.cp.user.ui.updateUserInfo.updatePicture

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.base.cache.UserEntityCache
import com.base.constant.GlobalAppConstant
import com.base.ext.isNoEmptyToThis
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.utils.MaterialDialogUtils
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityUpdatePictureBinding

class UpdatePictureActivity : BaseMVVMActivityForTitleBar<UserActivityUpdatePictureBinding, UpdatePictureViewModel>() {
    companion object {

        private const val INTENT_STATE = "intent_state"
        private const val STATE_USER_PICTRUE = "state_user_pictrue"
        private const val STATE_WALL_PICTRUE = "state_wall_pictrue"


        /**
         * Each read builds a new Bundle that marks avatar mode; passed as the launch extras it
         * makes isActivityUserState return true.
         */
        val userPictureBundle: Bundle get() {
            val bundle = Bundle()
            bundle.putString(INTENT_STATE, STATE_USER_PICTRUE)
            return bundle
        }

        /**
         * Marks wall mode; any extra other than the avatar marker, including a missing one, also
         * ends up in wall mode.
         */
        val wallBundle: Bundle get() {
            val bundle = Bundle()
            bundle.putString(INTENT_STATE, STATE_WALL_PICTRUE)
            return bundle
        }
    }

    private var mLoadingDialog: MaterialDialog? = null
    /**
     * Read once, lazily, from the launching intent, so a later intent change does not switch the
     * mode.
     */
    private val extraActivityState: String? by lazy {
        intent?.getStringExtra(INTENT_STATE)
    }

    /**
     * When the provider is null, every selector call below is skipped without any feedback.
     */
    private var mPictureSelectorHelper: PictureSelectorServiceProvider? = UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()

    private val mHandler: Handler = Handler()

    override fun initLayoutRes(savedInstanceState: Bundle?) = R.layout.user_activity_update_picture

    override fun initVariableId() = BR.viewModel

    override fun initTitleBar() {
        super.initTitleBar()
        // Only avatar mode gets right-side text, which is what makes onClickTitleBarRight
        // reachable there.
        if (isActivityUserState()) {
            setTitleBarTitle("头像")
            setTitleBarRightText("更换")
        } else {
            setTitleBarTitle("照片墙")
        }
    }

    override fun initData() {
        super.initData()
        if (isActivityUserState()) {
            // With no cached user, pictureUrl stays unset and the image shows nothing.
            val entity = UserEntityCache.getInstance().get()
            if (entity != null) {
                viewModel.pictureUrl.set(entity.avatar)
            }
        } else {
            viewModel.pictureUrl.set(GlobalAppConstant.imageUserHeaderUrl)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Max of 100 matches the 0 to 100 values the view model posts; until this runs, the dialog
        // is null and the progress calls do nothing.
        mLoadingDialog = MaterialDialogUtils.cteateProgressDialog(this, 100)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mPictureSelectorHelper?.onUserPictureActivityResult(this, requestCode, resultCode, data) {
            // If the extension yields null for the returned path, nothing is uploaded.
            val path = it.isNoEmptyToThis() ?: return@onUserPictureActivityResult
            // 0 shows the dialog, 100 hides it, and values in between only move the bar, e.g. 0
            // shows, 57 sets 57, then 100 hides; a null value sets progress 0 without showing.
            viewModel.requestUpdateUserPicture(path).observe(this, android.arch.lifecycle.Observer {
                mLoadingDialog?.setProgress(it ?: 0)
                if (it == 0) {
                    mLoadingDialog?.show()
                } else if (it == 100) {
                    mLoadingDialog?.hide()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog?.hide()
    }

    override fun onClickTitleBarRight(view: View) {
        mPictureSelectorHelper?.openUserPicture(this)
    }

    /**
     * A missing extra compares as false, so it means wall mode.
     */
    private fun isActivityUserState(): Boolean {
        return extraActivityState == STATE_USER_PICTRUE
    }
}
