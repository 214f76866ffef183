/*
 * Turns the video publish screen into a sale-car listing form. handlerLayoutControlHeader inflates
 * an extra header layout and wraps the base view model in a PublishSaleCarImageViewModel that
 * shares mVideoViewModel. initViewObservable and clickPublishBtn both read mSaleCarViewModel,
 * which only handlerLayoutControlHeader assigns, so that method must run first or the lateinit
 * access throws. Brand, series and dealership choices come back through onActivityResult and are
 * written into that view model before publishing.
 */
package com.cp.modelCar.ui.publish.dynamic.videoSaleCarPublish

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.view.ViewGroup
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarImageBinding
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish.PublishSaleCarImageViewModel
import com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoActivity
import com.cp.provider.route.moduleHelper.CarRouteHelper

@Route(path = "/modelcar/saleCarPublishVideo")
class PublishSaleCarVideoActivity : PublishVideoActivity() {
    /**
     * Holds the chosen brand, series and dealership and makes the final publish call once the
     * video is uploaded.
     */
    private lateinit var mSaleCarViewModel: PublishSaleCarImageViewModel

    private lateinit var mVideoDataBinding: ModelCarLayoutPublishSaleCarImageBinding

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("发布卖车")
    }

    override fun clickPublishBtn() {

        // The form is validated before the upload starts, so a failed check never uploads the
        // video.
        if (!mSaleCarViewModel.checkPublishParameters()) {
            return
        }

        mVideoViewModel.uploadVideo()//上传视频
            .observe(this, Observer {
                // The upload reports its progress as state strings. The loading dialog opens on
                // "准备开始" and closes on failure or success. Only success goes on to publish, and it
                // passes the whole upload result.
                when (it?.state) {
                    "准备开始" -> {
                        mLoadingDialog?.show()
                    }
                    "正在上传" -> {}
                    "上传失败" -> {
                        mLoadingDialog?.hide()
                    }
                    "上传成功" -> {
                        mLoadingDialog?.hide()
                        it?.let {
                            mSaleCarViewModel.clickPublishBtn(it)
                        }
                    }
                    else -> {}
                }
            })
    }

    override fun handlerLayoutControlHeader(
        layoutControl: ViewGroup,
        viewModel: BasePublishDynamicViewModel
    ) {
        super.handlerLayoutControlHeader(layoutControl,viewModel)
        //页面header
        mVideoDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.model_car_layout_publish_sale_car_image,layoutControl,true)

        //viewModel
        mSaleCarViewModel = PublishSaleCarImageViewModel(viewModel).apply {
            // Both view models share the same video view model instance.
            videoViewModel = mVideoViewModel
        }

        mVideoDataBinding.apply {
            setVariable(BR.viewModel,mSaleCarViewModel)
            // The lifecycle owner lets LiveData used in the layout's bindings update the views.
            lifecycleOwner = this@PublishSaleCarVideoActivity
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mSaleCarViewModel.uc.openSelectBrands.observe(this , Observer {
            CarRouteHelper.openSelectedBrandsActivityForResult(this)
        })

        mSaleCarViewModel.uc.openSelectSeries.observe(this ,
            Observer {
                if (it != null)
                    // The series picker opens only when the event has a value, and that value is
                    // passed to the picker.
                    CarRouteHelper.openSelectedSeriesActivityForResult(this,it)
            })

        mSaleCarViewModel.uc.openSelectDealership.observe(this ,
            Observer {

                if (it != null)
                    // The dealership picker also needs a non-null value, but the value itself is
                    // not passed on.
                    CarRouteHelper.openSelectedDealershipActivityForResult(this)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each result is passed to all three helpers. Which handler runs depends on how
        // CarRouteHelper matches requestCode and resultCode.
        CarRouteHelper.getResultForSelectedBrands(requestCode,resultCode,data){
            //车辆品牌
            mSaleCarViewModel.dataBrand.set(it.name)
            // The name fills the observable field the layout shows. The id is kept for publishing.
            mSaleCarViewModel.brandId = it.id
        }
        //车系
        CarRouteHelper.getResultForSelectedSeries(requestCode,resultCode,data){
            mSaleCarViewModel.dataSeries.set(it.name)
            mSaleCarViewModel.seriesId = it.id
        }
        //关联经销商
        CarRouteHelper.getResultForSelectedDealership(requestCode,resultCode,data){
            mSaleCarViewModel.dataDealership.set(it.name)
            mSaleCarViewModel.storeId = it.id
        }
    }
}
