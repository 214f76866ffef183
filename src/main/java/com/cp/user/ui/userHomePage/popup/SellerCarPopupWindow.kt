/*
 * A dropdown menu with two publish actions, which dims the activity while it is open. The video
 * action registers this popup with the video editor provider before opening the recorder. The
 * recording result then opens the sale-car video publishing page. The image action opens the image
 * publishing page and closes the popup. dismiss restores the window brightness and unregisters the
 * recording callback, so results only arrive while the popup is open.
 */
package com.cp.user.ui.userHomePage.popup

import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.apkfuns.logutils.LogUtils
import com.base.ext.onClick
import com.base.route.module.ModelCarModuleHelper
import com.base.utils.DensityUtils
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import com.cp.user.R
import com.cp.user.databinding.UserPopupSellerCarBinding
import java.lang.ref.WeakReference

/**
 * @Description: 卖车页面弹框
 */
class SellerCarPopupWindow(val activity: FragmentActivity) : PopupWindow(activity), VideoEditorProvider.RecordActivityCallback {

    private val mActivity by lazy { WeakReference(activity).get() }
    private lateinit var mDataBinding: UserPopupSellerCarBinding

    init {
        // Must run first, because mDataBinding is lateinit and is read on the next line.
        initView()
        contentView = mDataBinding.root
        // A fixed width of 155dp, with a height that fits the content.
        width = DensityUtils.dp2px(155F)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun initView() {
        mDataBinding = DataBindingUtil.inflate(mActivity?.layoutInflater
                ?: return, R.layout.user_popup_seller_car, null, false) as UserPopupSellerCarBinding
        mDataBinding.run {
            textPublishVideo.onClick {
                mActivity?.let {
                    // Registering before opening the recorder ensures the callback is in place
                    // when the recording returns. The popup stays open here, so the callback stays
                    // registered.
                    VideoEditorRouteHelper.getEditorProvider()?.registerRecordActivityCallback(this@SellerCarPopupWindow)
                    VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(it)
                }
            }
            textPublishImage.onClick {
                ModelCarModuleHelper.PublishImageDynamic.openSaleCarImageActivity()
                dismiss()
            }
        }
    }

    /**
     * 录制页面的回调
     * 打开卖车视频发布页面
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        ModelCarModuleHelper.PublishVideoDynamic.openSaleCarVideoActivityForRecord(posterPicture, coverPicture, videoSrc)
    }

    fun show(view: View) {
        // Dims the activity before the popup appears, and dismiss undoes it.
        displayBG()
        showAsDropDown(view)
        LogUtils.i("对话框-打开")
    }

    override fun dismiss() {
        super.dismiss()
        // Restores full brightness on every dismissal, including ones the popup triggers itself.
        closeBG()
        LogUtils.i("对话框-关闭")
        // 取消录制页面的回调监听
        VideoEditorRouteHelper.getEditorProvider()?.unregisterRecordActivityCallback(this@SellerCarPopupWindow)
    }

    private fun displayBG() {
        val lp = activity.window.attributes
        // Alpha 0.4 darkens the whole activity window behind the popup. closeBG sets it back to 1.
        lp.alpha = 0.4f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }

    private fun closeBG() {
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }
}
