/*
 * Holds the sale-car form state: chosen names and ids, a new or second-hand toggle, and the price
 * text. Its binding commands either update that state or fire UI events that the host screen turns
 * into picker navigation. checkPublishParameters validates the fields here first, then the base
 * view model, then whichever media view model is set. clickPublishBtn builds a
 * PublishSaleCarEntity and forwards it with the uploaded media entity to the base view model's
 * picture or video publish call.
 */
package com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish

import android.databinding.ObservableBoolean

import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.observable.ObservableString
import com.base.ext.isEmptyString
import com.base.ext.isNoNullOrNoEmpty
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.modelCar.ui.publish.dynamic.entity.PublishImageOrVideoEntity
import com.cp.modelCar.ui.publish.dynamic.entity.PublishSaleCarEntity
import com.cp.modelCar.ui.publish.dynamic.imagePublish.PublishImageViewModel
import com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoViewModel

/**
 *    desc   : 发布卖车信息
 *
 */
class PublishSaleCarImageViewModel(baseViewModel: BasePublishDynamicViewModel) : ItemViewModel<BasePublishDynamicViewModel>(baseViewModel) {

    //发布图片的ViewModel
    var imageViewModel: PublishImageViewModel? = null

    //发布视频的ViewModel
    var videoViewModel: PublishVideoViewModel? = null

    //品牌
    val dataBrand: ObservableString = ObservableString()

    //车系
    val dataSeries: ObservableString = ObservableString()

    //所属4s店
    val dataDealership: ObservableString = ObservableString()

    //新车
    val dataIsNewCarSelected: ObservableBoolean = ObservableBoolean(true)

    //二手车
    val dataIsSecondCarSelected: ObservableBoolean = ObservableBoolean(false)

    //价格
    val dataMoney: ObservableString = ObservableString()

    //品牌id
    var brandId: String = ""

    //车系id
    var seriesId: String = ""

    //所属4s
    var storeId: String = ""


    /**
     * ui事件
     */
    class UIChangeObservable {
        /**
         * The brand and dealership events carry no value, while the series event carries the
         * brandId string.
         */
        val openSelectBrands = LiveDataClick()
        val openSelectSeries = LiveDataClickParameter<String>()
        val openSelectDealership = LiveDataClick()
    }

    val uc = UIChangeObservable()


    //点击品牌
    val clickBrand: BindingActionCommand = BindingActionCommand {
        uc.openSelectBrands.click()
    }

    //点击车系
    val clickSeries: BindingActionCommand = BindingActionCommand {
        // brandId starts as "" and is filled only from a brand picker result, so the series picker
        // stays blocked with a toast until a brand is chosen.
        if (!brandId.isNoNullOrNoEmpty()) {
            baseViewModel.showToast("请选择汽车品牌")
            return@BindingActionCommand
        }

        uc.openSelectSeries.click(brandId)
    }

    //点击所属4s店
    val clickDealership: BindingActionCommand = BindingActionCommand {
        uc.openSelectDealership.click()
    }

    //新车
    val clickNewCar: BindingActionCommand = BindingActionCommand {
        // Both flags are set together so exactly one option shows as selected.
        dataIsNewCarSelected.set(true)
        dataIsSecondCarSelected.set(false)
    }

    //二手车
    val clickSecondCar: BindingActionCommand = BindingActionCommand {
        dataIsNewCarSelected.set(false)
        dataIsSecondCarSelected.set(true)
    }


    /**
     * 点击发布按钮
     */
    fun clickPublishBtn(publishImageOrVideoEntity: PublishImageOrVideoEntity) {
        // The picture path wins if both media view models are set; if neither is set, nothing is
        // published.
        if (imageViewModel != null) {
            // The type is "new_car" unless second-hand is selected and new is not, so the defaults
            // (true, false) give new_car. Only seriesId and storeId are sent; brandId is not.
            val saleCarEntity = PublishSaleCarEntity(seriesId, storeId,
                    if (dataIsNewCarSelected.get() || !dataIsSecondCarSelected.get()) "new_car" else "second_hand_car",
                    try {
                        // A price of "12.5" becomes 12.5; null gives 0.0.
                        dataMoney.get()?.toDouble() ?: 0.00
                    } catch (e: Exception) {
                        // Unparseable text such as "abc" becomes 0.0 instead of stopping the
                        // publish.
                        0.00
                    })
            viewModel.publishSaleCarDynamicPicture(saleCarEntity, publishImageOrVideoEntity)
        } else if (videoViewModel != null) {
            val saleCarEntity = PublishSaleCarEntity(seriesId, storeId,
                    if (dataIsNewCarSelected.get() || !dataIsSecondCarSelected.get()) "new_car" else "second_hand_car",
                    try {
                        dataMoney.get()?.toDouble() ?: 0.00
                    } catch (e: Exception) {
                        0.00
                    })
            // This builds the same entity as the picture branch but publishes it as a video.
            viewModel.publishSaleCarDynamicVideo(saleCarEntity, publishImageOrVideoEntity)
        }

    }


    //检查参数
    fun checkPublishParameters(): Boolean {
        // Display names are checked rather than ids; the host sets each name and id together, so a
        // non-empty name means a picker result arrived.
        if (dataBrand.get().isEmptyString()) {
            viewModel.showToast("请选择品牌")
            return false
        }

        if (dataSeries.get().isEmptyString()) {
            viewModel.showToast("请选择车系")
            return false
        }

        if (dataDealership.get().isEmptyString()) {
            viewModel.showToast("请选择4s店")
            return false
        }

        // Only emptiness is checked here; non-numeric text passes and is turned into 0.0 at
        // publish time.
        if (dataMoney.get().isEmptyString()) {
            viewModel.showToast("请输入价格")
            return false
        }

        // Each check returns on its first failure, so only one toast appears, and the sale-car
        // fields are reported before the base checks.
        if (!viewModel.checkPublishParameters())
            return false

        // Media checks run for each non-null media view model, so both run if both are set.
        imageViewModel?.let {
            if (!it.checkPublishParameters())
                return false
        }
        videoViewModel?.let {
            if (!it.checkPublishParameters())
                return false
        }

        return true
    }


}
