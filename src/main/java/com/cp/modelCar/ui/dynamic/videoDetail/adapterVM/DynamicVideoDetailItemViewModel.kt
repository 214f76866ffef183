/*
 * Builds the observable display state and click commands for one entry on the dynamic video detail
 * page, all drawn from a single DynamicItemEntity. Display strings and the sale-icon choice are
 * fixed when the object is created. After that, only follow, like, reward and comment changes
 * update them. Reward and comment totals are pushed in through the parent view model's itemEvent
 * observables. Each callback applies an update only when its id matches this entry's id. Click
 * commands either write to the parent's uc observables for the screen to react to, or call the
 * parent's API providers directly.
 */
package com.cp.modelCar.ui.dynamic.videoDetail.adapterVM

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableOnPropertyChangedCallback
import com.base.binding.observable.ObservableString
import com.base.entity.WebViewEntity
import com.base.ext.isNoEmptyToThis
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.ext.toMoney
import com.base.ui.vm.ItemViewModel
import com.cp.modelCar.R
import com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailViewModel
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper

/**
 * The activityType value "type_shortVideo" selects the short-video like API in clickLike, and any
 * other value selects the dynamic like API.
 */
class DynamicVideoDetailItemViewModel(viewModel: DynamicVideoDetailViewModel, val entity: DynamicItemEntity, val activityType: String) :
    ItemViewModel<DynamicVideoDetailViewModel>(viewModel) {

    companion object {
        val LAYOUT = R.layout.model_car_adapter_dynamic_detail
    }

    val dataVideoUrl = ObservableString()
    val dataImageUrl = ObservableString()
    val dataBrandName = ObservableString("品牌：${entity.wkModelSellCarVo?.carBrandName}")
    val dataSeriesName = ObservableString("车系：${entity.wkModelSellCarVo?.carSeriesName}")
    val dataMoney = ObservableString("${entity.wkModelSellCarVo?.price?.toMoney()}万")

    val dataLikeSelected = ObservableBoolean()
    val dataIsFollow = ObservableBoolean(entity.isFollow)
    /**
     * When isSellCar is "1", the icon is the sale icon and clickRecordVideo opens a web page
     * instead of recording.
     */
    val dataRecordVideoIconRes = ObservableInt().apply {
        set(if (entity.isSellCar == "1") R.mipmap.model_car_video_sale_4s else R.mipmap.model_car_video_release)
    }
    /**
     * These default labels are shown until the init block replaces them with a positive count.
     */
    val dataCommentCount = ObservableString("评论")
    val dataLikeCount = ObservableString("点赞")
    val dataRewardCount = ObservableString("打赏")

    init {
        // The first short-video URL is preferred, then the first modelSrc URL, and an empty string
        // if neither exists.
        dataVideoUrl.set(
            if (entity.resources?.shortVideoSrc?.get(0)?.url != null)
                entity.resources?.shortVideoSrc?.get(0)?.url
            else
                entity.resources?.modelSrc?.get(0)?.url ?: ""
        )
        // The cover image uses the same fallback order: the first short-video cover, then the
        // first modelCover, then an empty string.
        dataImageUrl.set(
            if (entity.resources?.shortVideoCover?.get(0)?.url != null)
                entity.resources?.shortVideoCover?.get(0)?.url
            else
                entity.resources?.modelCover?.get(0)?.url ?: ""
        )
        // A count of zero or less keeps the text label, so a likeCount of 0 shows "点赞" while 12
        // shows "12".
        if (entity.likeCount > 0)
            dataLikeCount.set(entity.likeCount.toString())
        if (entity.commentCount > 0)
            dataCommentCount.set(entity.commentCount.toString())
        if (entity.rewardCount > 0)
            // Unlike the like and comment counts, the reward count is formatted with toMoney.
            dataRewardCount.set(entity.rewardCount.toMoney())
    }

    //监听打赏
    init {
        //当ID一致是代表当前视频的打赏更新了
        viewModel.itemEvent.rewardCountChange.addOnPropertyChangedCallback(
            ObservableOnPropertyChangedCallback({ obs, _ ->
                (obs as? ObservableField<*>)?.let {
                    // The event payload is shared by every item on the page, so the id check below
                    // keeps other entries from applying this change.
                    val temp = it.get() as DynamicVideoDetailViewModel.ItemChangeObservable.Temp<*>?
                    if (temp != null) {
                        if (temp.id == entity.id) {
                            // The delta is added to the entity itself, so later events accumulate;
                            // for example, a rewardCount of 5.0 plus a value of 2 gives 7.0.
                            entity.rewardCount += (temp.value as Number).toDouble()
                            dataRewardCount.set(entity.rewardCount.toMoney())
                        }
                    }
                }
            })
        )
    }


    //添加监听
    init {
        //当ID一致是代表当前视频的评论数更新了
        viewModel.itemEvent.commentCountChange.addOnPropertyChangedCallback(
            ObservableOnPropertyChangedCallback({ obs, _ ->
                (obs as? ObservableField<*>)?.let {
                    val temp = it.get() as DynamicVideoDetailViewModel.ItemChangeObservable.Temp<*>?
                    if (temp != null) {
                        if (temp.id == entity.id) {
                            // A delta of 1 on a commentCount of 3 shows "4", and a negative delta
                            // lowers the count.
                            entity.commentCount += (temp.value as Number).toInt()
                            dataCommentCount.set(entity.commentCount.toString())
                        }
                    }
                }
            })
        )
    }

    val clickMore = BindingActionCommand({
        // The dialog receives both the author id and the item id.
        viewModel.uc.openMoreDialog.value =
            DynamicVideoDetailViewModel.UIChangeObservable.TempData(entity.userId, entity.id)
    })
    val clickUserPicture = BindingActionCommand({
        // The user home page opens only when isNoEmptyToThis yields a non-null id.
        entity.userId.isNoEmptyToThis()?.let(UserRouteHelper::openUserHomeActivityById)
    })
    val clickFollowUser = BindingActionCommand({
        // Only a successful request marks the author as followed, and a failure leaves the flag
        // unchanged.
        viewModel.mApiProvider.requestFollow(entity.userId)
            .requestHttpAll(viewModel)
            .rxSubscribeNullData(success = {
                dataIsFollow.set(true)
            })
    })
    val clickRecordVideo = BindingActionCommand({
        if (entity.isSellCar == "1") {
            entity.wkModelSellCarVo?.url?.let {
                WebRouteHelper.openWebActivity(WebViewEntity(it))
            }
        } else {
            // Recording requires a login check first.
            if (UserRouteHelper.handlerIsLogin())
                viewModel.uc.openRecordVideo.click()
        }
    })
    //点赞:先检查是否登录,成功后点赞数加一并设为选中
    val clickLike = BindingActionCommand({
        // On success, the displayed count is likeCount + 1 but entity.likeCount is not changed, so
        // 12 always shows as 13.
        if (UserRouteHelper.handlerIsLogin()) {
            if (activityType == "type_shortVideo") {
                viewModel.mApiShortView.getShortVideoLike(entity.id)
                    .requestHttpAll(viewModel)
                    .rxSubscribeNullData(success = {
                        dataLikeCount.set((entity.likeCount + 1).toString())
                        dataLikeSelected.set(true)
                    })
            } else {
                viewModel.mApi.getDynamicLike(entity.id)
                    .requestHttpAll(viewModel)
                    .rxSubscribeNullData(success = {
                        dataLikeCount.set((entity.likeCount + 1).toString())
                        dataLikeSelected.set(true)
                    })
            }
        }
    })
    val clickComment = BindingActionCommand({
        viewModel.uc.openCommentDialog.value = entity.id
    })
    val clickShare = BindingActionCommand({
        viewModel.uc.openShareDialog.value = entity.share
    })
    val clickReward = BindingActionCommand({
        // Users who are not logged in never get the reward dialog from this command.
        if (UserRouteHelper.handlerIsLogin()) {
            viewModel.uc.openRewardDialog.value = entity.id
        }
    })


}
