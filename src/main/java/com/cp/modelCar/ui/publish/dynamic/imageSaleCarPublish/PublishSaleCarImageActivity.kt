/*
 * Adds sale-car fields (brand, series, dealership, new or second-hand, price) to the image
 * publishing screen by inflating an extra header layout bound to a PublishSaleCarImageViewModel.
 * That view model shares the base publish view model and this screen's image view model. Its click
 * commands fire events that this activity observes to open the brand, series and dealership
 * pickers. Picker results come back through onActivityResult and are written into the view model.
 * Publishing validates first, uploads the pictures, and only after the upload reports success
 * passes the upload result to the view model to publish.
 */
package com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.view.ViewGroup

import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarImageBinding
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.modelCar.ui.publish.dynamic.imagePublish.PublishImageActivity
import com.cp.provider.route.moduleHelper.CarRouteHelper

/**
 * desc  : 发布卖车的输入界面,图片
 */
@Route(path = "/modelcar/saleCarPublishImage")
class PublishSaleCarImageActivity : PublishImageActivity() {

    /**
     * Assigned in handlerLayoutControlHeader; as a lateinit field, any read before that throws.
     */
    private lateinit var mSaleCarDataBinding: ModelCarLayoutPublishSaleCarImageBinding

    /**
     * Also assigned in handlerLayoutControlHeader, so initViewObservable, clickPublishBtn and
     * onActivityResult all depend on that method having run first.
     */
    private lateinit var mSaleCarViewModel: PublishSaleCarImageViewModel

    override fun initTitleBar() {
        super.initTitleBar()

        setTitleBarTitle("发布卖车")
    }

    /**
     * If validation fails, this returns before any upload begins, so the loading dialog never
     * appears for invalid input.
     */
    override fun clickPublishBtn() {
        //检查参数
        if (!mSaleCarViewModel.checkPublishParameters()) return

        // Upload states drive the dialog: "准备开始" shows it, and failure or success hides it. "正在上传"
        // and unknown or null states do nothing. Only success goes on to publish.
        mImageViewModel.uploadPicture().observe(this, Observer { entity ->
            (when (entity?.state) {
                "准备开始" -> {
                    //加载中
                    mLoadingDialog?.show()
                }
                "正在上传" -> {
                }
                "上传失败" -> {
                    //加载失败
                    mLoadingDialog?.hide()
                }
                "上传成功" -> {
                    //加载成功
                    mLoadingDialog?.hide()

                    // entity is non-null here because entity?.state matched a non-null literal.
                    mSaleCarViewModel.clickPublishBtn(entity!!)
                }
                else -> {

                }
            })
        })
    }

    /**
     * The parent sets up its own header first; attachToParent is true, so the sale-car layout is
     * appended inside layoutControl.
     */
    override fun handlerLayoutControlHeader(layoutControl: ViewGroup, viewModel: BasePublishDynamicViewModel) {
        super.handlerLayoutControlHeader(layoutControl, viewModel)

        //初始化databinding
        mSaleCarDataBinding = DataBindingUtil.inflate<ModelCarLayoutPublishSaleCarImageBinding>(
                layoutInflater, R.layout.model_car_layout_publish_sale_car_image, layoutControl, true)

        // Attaching mImageViewModel sends the view model's publish down the picture branch and
        // adds the image checks to its validation.
        mSaleCarViewModel = PublishSaleCarImageViewModel(viewModel).also {
            it.imageViewModel = mImageViewModel
        }

        // Setting lifecycleOwner lets LiveData used in the layout's bindings update while this
        // activity is active.
        mSaleCarDataBinding.setVariable(BR.viewModel, mSaleCarViewModel)

        //注入Ui相关的LiveData 关联生命周期
        mSaleCarDataBinding.lifecycleOwner = this
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mSaleCarViewModel.uc.openSelectBrands.observe(this, Observer {
            CarRouteHelper.openSelectedBrandsActivityForResult(this@PublishSaleCarImageActivity)
        })

        // The series event carries the brandId chosen earlier, and the series picker is opened
        // with it.
        mSaleCarViewModel.uc.openSelectSeries.observe(this, Observer {
            it?.let {
                CarRouteHelper.openSelectedSeriesActivityForResult(this@PublishSaleCarImageActivity, it)
            }
        })

        mSaleCarViewModel.uc.openSelectDealership.observe(this, Observer {
            it?.let {
                CarRouteHelper.openSelectedDealershipActivityForResult(this@PublishSaleCarImageActivity)
            }
        })

    }

    /**
     * Every result goes to all three helpers. Each callback stores both the display name, which
     * validation checks, and the id. seriesId and storeId are sent on publish, and brandId gates
     * the series picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        CarRouteHelper.getResultForSelectedBrands(requestCode, resultCode, data) {
            mSaleCarViewModel.dataBrand.set(it.name)
            mSaleCarViewModel.brandId = it.id
        }

        CarRouteHelper.getResultForSelectedSeries(requestCode, resultCode, data) {
            mSaleCarViewModel.dataSeries.set(it.name)
            mSaleCarViewModel.seriesId = it.id
        }

        CarRouteHelper.getResultForSelectedDealership(requestCode, resultCode, data) {
            mSaleCarViewModel.dataDealership.set(it.name)
            mSaleCarViewModel.storeId = it.id
        }


    }


}
