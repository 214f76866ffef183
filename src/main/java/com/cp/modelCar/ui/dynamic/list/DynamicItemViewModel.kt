/*
 * Backs one row of the dynamic list. Fields computed once from the entity feed the layout's
 * bindings. Commands send taps either to routes or to the parent list view model's UI events for
 * the more dialog, comments and sharing. Liking and comment-count updates write to both the entity
 * and the bound fields, so the two stay in step. The media area is rebuilt on every bind, as a
 * video player or a multi-image view chosen by the entity's moments type.
 */
package com.cp.modelCar.ui.dynamic.list

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import android.view.ViewGroup
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableOnPropertyChangedCallback
import com.base.binding.observable.ObservableString
import com.base.binding.viewAdapter.videoView.ViewAdapters
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.toMoney
import com.base.route.module.ModelCarModuleHelper
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DateUtils
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.modelCar.R
import com.cp.modelCar.binding.viewAdapter.multiImageView.ViewAdapter
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.route.moduleHelper.CarRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.utils.ImageComputeUtils
import com.cp.provider.widget.ModelCarMultiImageView
import com.dueeeke.videoplayer.player.IjkVideoView

class DynamicItemViewModel(viewModel: DynamicListViewModel,
                           val entity: DynamicItemEntity) :
        ItemViewModel<BaseViewModel>(viewModel) {

    companion object {
        val LAYOUT = R.layout.model_car_adapter_dynamic_item
        /**
         * Generated once in the companion, so every video view created by any item gets the same
         * id.
         */
        val VIDEO_ID = View.generateViewId()
    }

    val dataInfo = ObservableString().apply {
        val date = DateUtils.getInstance().formatStringToDate("yyyy-MM-dd HH:mm:ss", entity.createTime)
        set("${DateUtils.getInstance().getConverTime(date)} · ${entity.handlerReadCount()}")
    }
    val dataModelTypeIcon = ObservableInt().apply {
        when (entity.type) {
            "model" -> {
                set(R.mipmap.lib_provider_sign_model)
            }
            "business" -> {
                set(R.mipmap.lib_provider_sign_company)
            }
        }
    }
    val dataBrandName = ObservableString("品牌：${entity.wkModelSellCarVo?.carBrandName}")
    val dataSeriesName = ObservableString("车系：${entity.wkModelSellCarVo?.carSeriesName}")
    val dataMoney = ObservableString("${entity.wkModelSellCarVo?.run { price.toMoney() }}万")
    /**
     * A count of 0 or below shows the label text instead of a number; the like count below does
     * the same.
     */
    val dataCommentCount = ObservableString().apply {
        if (entity.commentCount > 0) {
            set(entity.commentCount.toString())
        } else {
            set("评论")
        }
    }
    val dataLikeCount = ObservableString().apply {
        if (entity.likeCount > 0) {
            set(entity.likeCount.toString())
        } else {
            set("点赞")
        }
    }
    val dataLikeSelected = ObservableBoolean(entity.isLike)

    val clickUserPicture = BindingActionCommand {
        UserRouteHelper.openUserHomeActivityById(entity.userId)
    }

    val clickMore = BindingActionCommand {
        viewModel.uc.openMoreDialog.click(
                DynamicListViewModel.UIChangeObservable
                        .MoreBean(entity.userId,
                                entity.id))
    }

    val clickComment = BindingActionCommand {
        viewModel.uc.openComment.value = entity.id
    }

    val clickShare = BindingActionCommand {
        viewModel.uc.openShare.value = entity.share
    }

    /**
     * The request is sent only while not yet liked; nothing here clears a like.
     */
    val clickLike = BindingActionCommand {
        if (!dataLikeSelected.get()) {
            viewModel.mApi
                    .getDynamicLike(entity.id)
                    .requestHttpAll(viewModel)
                    .rxSubscribe {
                        // State changes only inside the subscribe callback, so the icon and count
                        // move only after the request returns; a count of 4 becomes 5.
                        dataLikeSelected.set(true)
                        entity.isLike = true
                        entity.likeCount++
                        dataLikeCount.set(entity.likeCount.toString())
                    }
        }
    }

    /**
     * Video items open the video detail. Picture items open the sale-car detail when
     * handleIsSaleCar is true and the image detail otherwise. Any other moments type makes the tap
     * do nothing.
     */
    val clickItem = BindingActionCommand {
        if (entity.momentsType == "video") {
            ModelCarModuleHelper.openDynamicVideoDetail(entity.id)
        } else if (entity.momentsType == "picture" && !entity.handleIsSaleCar()) {
            ModelCarModuleHelper.openDynamicImageDetail(entity.id)
        } else if (entity.momentsType == "picture" && entity.handleIsSaleCar()) {
            CarRouteHelper.SaleCarDetail.openActivity(entity.id)
        }
    }


    /**
     * Every item registers on the same shared itemEvent observable, so each change reaches all
     * live items and the id check limits it to the matching one.
     */
    init {
        // Applies comment count changes broadcast for this item
        viewModel.itemEvent.commentCountChange.addOnPropertyChangedCallback(ObservableOnPropertyChangedCallback { sender, _ ->
            (sender as? ObservableField<*>)?.let {
                (it.get() as DynamicListViewModel.ItemChangeObservable.Temp<*>?)?.let { event ->
                    if (event.id == entity.id) {
                        // The event value is added as a delta: a count of 3 with value 1 shows 4,
                        // and a negative value lowers it. The result is shown as a number even
                        // when it reaches 0.
                        entity.commentCount += (event.value as Number).toInt()
                        dataCommentCount.set(entity.commentCount.toString())
                    }
                }
            }
        })
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows are recycled, so the container is emptied first; without that, the previous item's
        // media would stay beside the new view. Other moments types leave it empty.
        holder.itemView.findViewById<ViewGroup>(R.id.containerMediaLayout)?.let { container ->
            container.removeAllViews()
            (if (entity.momentsType == "video") {
                handleVideo(holder.context)
            } else if (entity.momentsType == "picture") {
                handlePicture(holder.context)
            } else {
                null
            })?.let {
                container.addView(it)
            }
        }
    }

    /**
     * Returns null without a context. Width and height come from computeDynamicImage in that
     * order, and only the first poster and first source url are used.
     */
    private fun handleVideo(content: Context?): IjkVideoView? = content?.let {
        IjkVideoView(it).apply {
            id = VIDEO_ID
            val arr = ImageComputeUtils.computeDynamicImage(entity.width, entity.height)
            layoutParams = ViewGroup.LayoutParams(arr[0], arr[1])
            ViewAdapters.setImageUrl(this, entity.resources?.modelPoster?.get(0)?.url)
            ViewAdapters.setVideoUrl(this, entity.resources?.modelSrc?.get(0)?.url)
            ViewAdapters.setAddToVideoViewManager(this, true)
        }
    }

    private fun handlePicture(content: Context?): ModelCarMultiImageView? = content?.let {
        ModelCarMultiImageView(it).apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            ViewAdapter.setList(this, entity.handlerPhotoInfoList())
        }
    }
}
