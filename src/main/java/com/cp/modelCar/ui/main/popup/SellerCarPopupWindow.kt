/*
 * Provides a focusable drop-down menu, 155dp wide, with two sale-car entries: record a video or
 * publish images. The constructor inflates the layout through data binding and wires both entries.
 * The video entry registers this popup as the video editor provider's record callback and opens
 * the recorder. When recording returns, recordActivityCallback opens the sale-car video publish
 * screen. show() dims the host window to alpha 0.4 and anchors the menu below a view. dismiss()
 * restores alpha 1.0 and unregisters the callback, so the registration lasts only while the menu
 * is open.
 */
package com.cp.modelCar.ui.main.popup

import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.apkfuns.logutils.LogUtils
import com.base.ext.onClick
import com.base.route.module.ModelCarModuleHelper
import com.base.utils.DensityUtils
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarPopupSellerCarBinding
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import java.lang.ref.WeakReference

class SellerCarPopupWindow(val activity: FragmentActivity) : PopupWindow(activity), VideoEditorProvider.RecordActivityCallback {
    /**
     * Lazy, so the reference is resolved on first read and every later read returns that same
     * result.
     */
    private val mActivity: FragmentActivity? by lazy { WeakReference(activity).get() }
    private lateinit var mDataBinding: ModelCarPopupSellerCarBinding

    init {
        // Must precede the contentView assignment, which reads mDataBinding.
        initView()
        contentView = mDataBinding.root
        width = DensityUtils.dp2px(155f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun initView() {
        // Without an inflater, mDataBinding stays unassigned and the next line throws
        // UninitializedPropertyAccessException.
        mActivity?.layoutInflater?.let { _layoutInflater ->
            mDataBinding = DataBindingUtil.inflate<ModelCarPopupSellerCarBinding>(_layoutInflater, R.layout.model_car_popup_seller_car, null, false)
        }
        //录制视频
        mDataBinding.textPublishVideo.onClick {
            // The popup is not dismissed here, because dismiss() would unregister the callback
            // before the recorder returns. A null activity makes the tap do nothing.
            mActivity?.let {
                //注册回调
                VideoEditorRouteHelper.getEditorProvider()?.registerRecordActivityCallback(this)
                VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(it)
            }
        }
        //发布图片
        mDataBinding.textPublishImage.onClick {
            // The image entry closes the menu after opening its screen.
            ModelCarModuleHelper.PublishImageDynamic.openSaleCarImageActivity()
            dismiss()
        }
    }

    /**
     * 视频录制回调
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        // Leaves the popup open; nothing here calls dismiss().
        ModelCarModuleHelper.PublishVideoDynamic.openSaleCarVideoActivityForRecord(posterPicture, coverPicture, videoSrc)
    }

    fun show(view: View) {
        displayBG()
        // The popup anchors below view with default offsets, after the window has been dimmed.
        showAsDropDown(view)
        LogUtils.i("对话框-打开")
    }

    override fun dismiss() {
        super.dismiss()
        closeBG()
        LogUtils.i("对话框-关闭")
        // Pairs with the registration in the video click handler. A null provider skips the call.
        VideoEditorRouteHelper.getEditorProvider()?.unregisterRecordActivityCallback(this)
    }

    private fun displayBG() {
        val attributes: WindowManager.LayoutParams = activity.window.attributes
        // At 0.4 the activity window is drawn 40% opaque while the menu is shown.
        attributes.alpha = 0.4f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = attributes
    }

    private fun closeBG() {
        val attributes : WindowManager.LayoutParams = activity.window.attributes
        // Resets the window to fully opaque, undoing displayBG.
        attributes.alpha = 1.0f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = attributes
    }

}
