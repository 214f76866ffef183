/*
 * Shows a bottom dialog, 211dp tall, where a logged-in user chooses between recording a sale-car
 * video and publishing sale-car images. openDialog checks login first and creates the fragment
 * only if that check passes. The video entry registers this fragment as the editor provider's
 * record callback and then opens the recorder. The result arrives in recordActivityCallback, which
 * opens the sale-car video publish screen. onDismiss unregisters the callback, so the registration
 * lasts only while the dialog exists.
 */
package com.cp.modelCar.ui.main.popup

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apkfuns.logutils.LogUtils
import com.base.ext.hide
import com.base.ext.onClick
import com.base.route.module.ModelCarModuleHelper
import com.base.ui.fargment.BaseBottomDialogFragment
import com.base.utils.DensityUtils
import com.cp.modelCar.R
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider

/**
 * 底部弹出框
 */
class SellerCarDialog : BaseBottomDialogFragment(), VideoEditorProvider.RecordActivityCallback {
    companion object {
        fun openDialog(fragmentManager: FragmentManager) {
            // Returns silently when the login check fails, so no dialog is shown.
            if (!UserRouteHelper.handlerIsLogin()) return
            SellerCarDialog().show(fragmentManager, "SellerCarDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.model_car_d_seller_car_dialog, container)
        view.findViewById<View>(R.id.textCancel).onClick {
            dismiss()
        }
        view.findViewById<View>(R.id.textPublishVideo).hide()
        view.findViewById<View>(R.id.textPublishVideo).onClick {
            // Skipped when the fragment is no longer attached to an activity.
            activity?.let {
                //注册回调
                VideoEditorRouteHelper.getEditorProvider()?.registerRecordActivityCallback(this)
                VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(it)
            }
        }
        view.findViewById<View>(R.id.textPublishImage).onClick {
            ModelCarModuleHelper.PublishImageDynamic.openSaleCarImageActivity()
            dismiss()
        }
        return view
    }

    /**
     * Pairs with the registration in the video click handler.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        LogUtils.i("对话框-关闭")
        //取消回调
        VideoEditorRouteHelper.getEditorProvider()?.unregisterRecordActivityCallback(this)
    }

    override fun getDialogHeight(): Int {
        // Height in pixels, converted from 211dp for the current screen density.
        return DensityUtils.dp2px(211f)
    }

    /**
     * 视频录制回调
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        // Unlike the image entry, this path does not dismiss the dialog.
        ModelCarModuleHelper.PublishVideoDynamic.openSaleCarVideoActivityForRecord(posterPicture, coverPicture, videoSrc)
    }
}
