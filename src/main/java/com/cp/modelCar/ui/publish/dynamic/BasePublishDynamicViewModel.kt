/*
 * Holds the state of a screen for publishing a post and sends that post to the server. The click
 * commands only fire LiveDataClick events in uc, and the view handles them by filling dataContent,
 * dataLocationEntity and the permission fields. The four public publish methods all pass through
 * publishDynamic, which builds one RequestPublishDynamicEntity from that state.
 * requestPublishDynamic then sends it and closes the screen on success. The publish path never
 * calls checkPublishParameters itself, so callers run it first.
 */
package com.cp.modelCar.ui.publish.dynamic

import android.app.Application
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.observable.ObservableString
import com.base.entity.ResourceItemEntity
import com.base.entity.address.SelectedLocationEntity
import com.base.ext.isEmptyString
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.ext.rxTargetViewEnabled
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.utils.ToastUtils
import com.cp.modelCar.R
import com.cp.modelCar.api.ApiModelCar
import com.cp.modelCar.ui.publish.dynamic.entity.PublishImageOrVideoEntity
import com.cp.modelCar.ui.publish.dynamic.entity.PublishSaleCarEntity
import com.cp.provider.entity.request.RequestPublishDynamicEntity
import com.sdk.emojicon.adpater.PageSetAdapter

class BasePublishDynamicViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Lazy, so the Retrofit API object is created only when the first publish request is made.
     */
    private val mApi: ApiModelCar by lazy {
        RetrofitHelper.getInstance().createApi(ApiModelCar::class.java)
    }

    /**
     * Parallel to mPermissionIconText by index, and index 0 supplies the defaults of both
     * permission fields below.
     */
    val mPermissionIconList = arrayListOf(
        R.mipmap.model_car_publish_open,
        R.mipmap.model_car_publish_friend
    )
    /**
     * publishDynamic maps these entries to limitType, so editing an entry changes which permission
     * is sent.
     */
    val mPermissionIconText = arrayListOf(
        "公开",
        "仅好友"
    )

    /**
     * 动态内容
     */
    val dataContent: ObservableString = ObservableString()

    /**
     * 当前选中的位置
     */
    val dataLocation = ObservableString("所在位置")

    /**
     * 动态访问权限
     */
    val dataDynamicPermissionIcon: ObservableInt = ObservableInt(mPermissionIconList[0])

    /**
     * 动态访问权限
     */
    val dataDynamicPermissionText: ObservableString = ObservableString(mPermissionIconText[0])

    /**
     * 表情列表是否显示
     */
    val dataEmoticonViewEnabled: ObservableBoolean = ObservableBoolean()

    /**
     * 表情列表
     */
    val dataEmoticonAdapter = PageSetAdapter()

    /**
     * Stays null until a location is picked; checkPublishParameters rejects null, and
     * publishDynamic reads province, city, title and coordinates from it.
     */
    val dataLocationEntity = ObservableField<SelectedLocationEntity>()

    /**
     * UI点击事件
     */
    val uc = UIChangeObservable()

    /**
     * 底部菜单-再选+
     */
    val clickBottomAgainSelected = BindingActionCommand {
        uc.clickBottomAgainSelected.click()
    }

    /**
     * 底部-显示标签
     */
    val clickBottomTab = BindingActionCommand {
        // Despite the command's name, this fires uc.clickLabel.
        uc.clickLabel.click()
    }

    /**
     * 底部-显示@好友
     */
    val clickBottomAiti = BindingActionCommand {
        uc.clickAiti.click()
    }

    /**
     * 底部-显示表情
     */
    val clickBottomEmoticon = BindingActionCommand {
        uc.clickBottomEmoticon.click()
    }

    /**
     * 点击选择位置
     */
    val clickLocation = BindingActionCommand {
        uc.clickLocation.click()
    }

    /**
     * 点击动态访问权限
     */
    val clickDynamicPermission = BindingActionCommand {
        uc.clickDynamicPermission.click()
    }

    /**
     * 检查基本数据
     */
    fun checkPublishParameters(): Boolean {
        // Checks run in order, so when content and location are both missing only the content
        // toast is shown.
        when {
            dataContent.get().isEmptyString() -> {
                showToast("内容必须输入噢")
                return false
            }
            dataLocationEntity.get() == null -> {
                showToast("请选择所在位置")
                return false
            }
        }
        return true
    }

    /**
     * 发布图片动态
     */
    fun publishDynamicPicture(imageEntity: PublishImageOrVideoEntity) {
        // A null list becomes empty so resources is never null, and the null sale entity marks an
        // ordinary post.
        publishDynamic(
            null,
            imageEntity.updateSuccessImageList ?: arrayListOf(),
            "picture",
            imageEntity.width,
            imageEntity.height
        )
    }

    /**
     * 车商发布图片动态
     */
    fun publishSaleCarDynamicPicture(
        saleCarEntity: PublishSaleCarEntity,
        imageEntity: PublishImageOrVideoEntity
    ) {
        // Passing the sale entity makes publishDynamic set isSellCar to "1" and copy the dealer
        // fields.
        publishDynamic(
            saleCarEntity,
            imageEntity.updateSuccessImageList ?: arrayListOf(),
            "picture",
            imageEntity.width,
            imageEntity.height
        )
    }

    /**
     * 发布视频动态
     */
    fun publishDynamicVideo(imageEntity: PublishImageOrVideoEntity) {
        // Video posts also take their resources from updateSuccessImageList, differing from
        // pictures only in the "video" type string.
        publishDynamic(
            null,
            imageEntity.updateSuccessImageList ?: arrayListOf(),
            "video",
            imageEntity.width,
            imageEntity.height
        )
    }

    /**
     * 车商发布视频动态
     */
    fun publishSaleCarDynamicVideo(
        saleCarEntity: PublishSaleCarEntity,
        imageEntity: PublishImageOrVideoEntity
    ) {
        publishDynamic(
            saleCarEntity,
            imageEntity.updateSuccessImageList ?: arrayListOf(),
            "video",
            imageEntity.width,
            imageEntity.height
        )
    }

    /**
     * moments becomes momentsType; width and height are copied unchanged from the media entity.
     */
    private fun publishDynamic(
        saleCarEntity: PublishSaleCarEntity?,
        resourcesList: List<ResourceItemEntity>,
        moments: String,
        width: Int,
        height: Int
    ) {
        val publishEntity = RequestPublishDynamicEntity()
        val location: SelectedLocationEntity? = dataLocationEntity.get()
        // Dealer posts copy series, store, car type and price; other posts get carType "new_car"
        // and isSellCar "0".
        if (saleCarEntity != null) {
            publishEntity.isSellCar = "1"
            publishEntity.seriesId = saleCarEntity.seriesId
            publishEntity.storeId = saleCarEntity.storeId
            publishEntity.carType = saleCarEntity.carType
            publishEntity.price = saleCarEntity.price
        } else {
            publishEntity.carType = "new_car"
            publishEntity.isSellCar = "0"
        }
        publishEntity.title = dataContent.get()
        publishEntity.createProvince = location?.province
        publishEntity.createCity = location?.city
        // The area field takes the location's title, not a district field.
        publishEntity.createArea = location?.title
        // The coordinates sit inside the location's longitude object, and each is sent as a string
        // made through Double.valueOf; a null location leaves lat and lng null.
        publishEntity.lat =
            location?.longitude?.latitude?.let { java.lang.Double.valueOf(it).toString() }
        publishEntity.lng =
            location?.longitude?.longitude?.let { java.lang.Double.valueOf(it).toString() }
        // The displayed text, not the icon, decides the value: the second entry gives "follow",
        // and the first entry or any other text gives "all".
        publishEntity.limitType = when {
            dataDynamicPermissionText.get() == mPermissionIconText[0] -> "all"
            dataDynamicPermissionText.get() == mPermissionIconText[1] -> "follow"
            else -> "all"
        }
        publishEntity.momentsType = moments
        publishEntity.resources = resourcesList
        publishEntity.width = width
        publishEntity.height = height
        requestPublishDynamic(publishEntity)
    }

    /**
     * 网络请求发布动态接口
     */
    private fun requestPublishDynamic(publishEntity: RequestPublishDynamicEntity) {
        // uc.publishBtnEnabled is handed to rxTargetViewEnabled so the request can drive the
        // publish button's enabled state. Only the success callback shows a toast and calls
        // finish().
        mApi.publishDynamic(publishEntity)
            .requestHttpAll(this)
            .rxTargetViewEnabled(uc.publishBtnEnabled)
            .rxSubscribeNullData {
                ToastUtils.showShort("发布成功")
                finish()
            }
    }

    /**
     * Six LiveDataClick events, one per tap relayed from the commands above, for the view to
     * observe. publishBtnEnabled is the flag the request controls.
     */
    class UIChangeObservable {
        /**
         * 底部菜单+号
         */
        val clickBottomAgainSelected = LiveDataClick()

        /**
         * 底部-菜单-表情
         */
        val clickBottomEmoticon = LiveDataClick()

        /**
         * 底部-菜单-@好友
         */
        val clickAiti = LiveDataClick()

        /**
         * 底部-菜单-标签
         */
        val clickLabel = LiveDataClick()

        /**
         * 点击选择位置
         */
        val clickLocation = LiveDataClick()

        /**
         * 点击动态访问权限
         */
        val clickDynamicPermission = LiveDataClick()

        /**
         * 发布按钮是否可以点击
         */
        val publishBtnEnabled = ObservableBoolean()
    }
}
