/*
 * Fills the publish screen's content area with a three-column picture grid and hands picking,
 * uploading and publishing to PublishImageViewModel. The view model's openSelectPicture event
 * opens the picture selector, and the selected pictures come back through onActivityResult into
 * activityResultSelectedPicture. Publishing first checks the shared parameters, then observes the
 * upload result: the loading dialog shows on start and hides on success or failure, and a
 * successful entity is passed on to be published.
 */
package com.cp.modelCar.ui.publish.dynamic.imagePublish

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.GridLayoutManager
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.utils.MaterialDialogUtils
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityPublishDynamicImageBinding
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicActivity
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.modelCar.ui.publish.dynamic.entity.PublishImageOrVideoEntity

/**
 * Describe：发布图片类型的界面
 */
@Route(path = "/modelcar/publishImage")
open class PublishImageActivity : BasePublishDynamicActivity(), RecyclerArrayAdapter.OnItemClickListener {


    /**
     * Both are lateinit and assigned only in handlerLayoutControl, so any callback that reads them
     * before that call throws.
     */
    private lateinit var mImageDataBinding: ModelCarActivityPublishDynamicImageBinding
    protected lateinit var mImageViewModel: PublishImageViewModel

    /**
     * 加载框
     */
    protected var mLoadingDialog: MaterialDialog? = null

    /**
     * 图片选择器
     */
    private val mPictureSelectorServiceProvider by lazy { UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider() }

    override fun handlerLayoutControl(layoutControl: ViewGroup, viewModel: BasePublishDynamicViewModel) {
        // Because attachToRoot is true, the grid layout goes straight into the base screen's
        // layoutControl.
        mImageDataBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.model_car_activity_publish_dynamic_image, layoutControl, true)
        //初始化vm
        mImageViewModel = PublishImageViewModel(viewModel)
        // The binding reads LiveData only once its lifecycleOwner is set on the next line.
        mImageDataBinding.setVariable(BR.viewModel, mImageViewModel)
        //可以支持使用DataBinding让LiveData
        mImageDataBinding.lifecycleOwner = this
        //加载框
        mLoadingDialog = MaterialDialogUtils.cteateProgressDialog(this)
        //适配器
        mImageDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mImageViewModel.adapter.setOnItemClickListener(this)
        //初始化数据
        mImageViewModel.initData()
        //打开选择界面回调
        mImageViewModel.uc.openSelectPicture.observe(this, Observer {
            // A null count from the event falls back to 0, and the call is skipped when the
            // provider lookup gave null.
            mPictureSelectorServiceProvider?.openMultiplePicture(this, it ?: 0)
        })
    }

    /**
     * 重新选择按钮的点击
     */
    override fun clickReSelection() {
        //重新选择
        mImageViewModel.reSelectionResources()
    }

    /**
     * 发布动态的按钮点击
     */
    override fun clickPublishBtn() {
        // Returns before any upload if the shared view model rejects the form.
        if (!viewModel.checkPublishParameters()) return
        // Each tap calls uploadPicture again and adds an observer to what it returns, tied to this
        // activity's lifecycle.
        mImageViewModel.uploadPicture().observe(this, Observer { entity ->
            when (entity?.state) {
                PublishImageOrVideoEntity.STATE_UPLOAD_START_LOADING -> {
                    mLoadingDialog?.show()
                }
                // Progress updates arrive here but change nothing on screen.
                PublishImageOrVideoEntity.STATE_UPLOAD_LOADING -> {

                }
                PublishImageOrVideoEntity.STATE_UPLOAD_SUCCESS -> {
                    // hide keeps the dialog instance so the next publish can show it again.
                    mLoadingDialog?.hide()
                    mImageViewModel.clickPublishBtn(entity)
                }
                PublishImageOrVideoEntity.STATE_UPLOAD_FAIL -> {
                    mLoadingDialog?.hide()
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picture selector handles the result and passes any chosen pictures to
        // activityResultSelectedPicture.
        mPictureSelectorServiceProvider?.onDefaultActivityResult(this, requestCode, resultCode, data,
                mImageViewModel::activityResultSelectedPicture)
    }

    override fun onDestroy() {
        // The image view model is cleaned up before the base activity's own teardown runs.
        mImageViewModel.onDestroy()
        super.onDestroy()
    }


    override fun onItemClick(position: Int) {
        // Grid taps are forwarded to the view model by adapter position.
        mImageViewModel.adapterOnItemClick(position)
    }
}
