/*
 * Builds a focusable drop-down menu, 130dp wide, with publish entries for shop, image and video.
 * The constructor inflates the layout through data binding and wires each entry to its action.
 * show() dims the host activity window to alpha 0.4 and anchors the menu under a view. dismiss()
 * restores alpha 1.0 and unregisters this object as a record callback with the video editor
 * provider. The recording callback opens the video publish screen with the recorded paths, but
 * only while the activity reference is non-null.
 */
package com.cp.modelCar.ui.main.popup

import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.apkfuns.logutils.LogUtils
import com.base.ext.hide
import com.base.ext.onClick
import com.base.route.module.ModelCarModuleHelper
import com.base.utils.DensityUtils
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarPopupMainPublishBinding
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import java.lang.ref.WeakReference

class MainPublishPopupWindow(val activity: FragmentActivity, val clickShop: () -> Unit, val clickPublishVideo: () -> Unit) : PopupWindow(activity), VideoEditorProvider.RecordActivityCallback {
    /**
     * Lazy, so the reference is resolved on first read and every later read returns that same
     * result.
     */
    private val mActivity: FragmentActivity? by lazy { WeakReference(activity).get() }
    /**
     * Assigned only inside initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: ModelCarPopupMainPublishBinding

    init {
        // Must run before contentView is set, because initView is what creates mDataBinding.
        initView()
        contentView = mDataBinding.root
        width = DensityUtils.dp2px(130f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun initView() {
        // If no inflater is available, the binding stays unassigned and the next access to
        // mDataBinding throws.
        mActivity?.layoutInflater?.let { _layoutInflater ->
            mDataBinding = DataBindingUtil.inflate<ModelCarPopupMainPublishBinding>(_layoutInflater, R.layout.model_car_popup_main_publish, null, false)
        }
        mDataBinding.textPublishVideo.hide()
        // Each entry runs its action first and then dismiss(), which also restores the window
        // alpha.
        mDataBinding.textPublishVideo.onClick {
            clickPublishVideo()
            dismiss()
        }
        mDataBinding.textPublishImage.onClick {
            ModelCarModuleHelper.PublishImageDynamic.openImageActivity()
            dismiss()
        }
        mDataBinding.textPublishShop.onClick {
            clickShop()
            dismiss()
        }
    }

    /**
     * 视频录制回调
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        // When the activity reference is null, the recorded paths are ignored and the menu stays
        // open.
        mActivity?.let {
            ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(posterPicture, coverPicture, videoSrc)
            dismiss()
        }
    }

    fun show(view: View) {
        // Dims the window first, then anchors the popup below view with default offsets.
        displayBG()
        showAsDropDown(view)
        LogUtils.i("对话框-打开")
    }

    override fun dismiss() {
        super.dismiss()
        closeBG()
        LogUtils.i("对话框-关闭")
        // Runs on every dismiss. A null provider skips the call.
        VideoEditorRouteHelper.getEditorProvider()?.unregisterRecordActivityCallback(this)
    }

    private fun displayBG() {
        // The window's LayoutParams are read, changed and assigned back; the assignment applies
        // the new alpha.
        val attributes: WindowManager.LayoutParams = activity.window.attributes
        // At 0.4 the activity window is drawn 40% opaque while the menu is shown.
        attributes.alpha = 0.4f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = attributes
    }

    private fun closeBG() {
        val attributes: WindowManager.LayoutParams = activity.window.attributes
        // Resets the window to fully opaque, undoing displayBG.
        attributes.alpha = 1.0f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = attributes
    }

}
