/*
 * View model for a detail screen of the item identified by targetId, which must be set before any
 * request runs. Pull-to-refresh zips the item info with the first comment page into one row list:
 * a header row, then comment rows or a placeholder row. Load-more appends further comment pages,
 * and the recycler page helper tracks which page is fetched. Counts are kept in private fields and
 * mirrored into observable strings for display. Share, comment and reward clicks post values into
 * the LiveData fields of uc, and the view observes them to open the matching UI.
 */
package com.cp.modelCar.ui.dynamic.dynamicDetail

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.CommentItemEntity
import com.base.entity.ShareEntity
import com.base.ext.isEmptyList
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.api.ApiModelCar
import com.cp.modelCar.entity.BulletinEntity
import com.cp.modelCar.ui.dynamic.dynamicDetail.header.DynamicHeaderItemViewModel
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.ui.comment.CommentItemHelper
import com.cp.provider.ui.comment.CommentItemViewModel
import com.cp.provider.ui.comment.CommentNoDataItemViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DynamicDetailViewModel(application: Application) : BaseViewModel(application) {
    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiModelCar::class.java)
    }
    val recyclerPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    //评论列表条目帮助类
    val commentItemHelper = CommentItemHelper()

    //动态目标Id
    var targetId = ""

    //作者id
    var userId = ""

    //评论数量
    val dataCommentCount = ObservableString("评论")

    //点赞数量
    val dataLikeCount = ObservableString("点赞")
    /**
     * Set from the info on each refresh, and set to true after a successful like request.
     */
    val dataLikeSelected = ObservableBoolean(false)

    //底部操作栏是否显示
    val dataBottomVisibility = ObservableBoolean(false)
    private var mCommentCount = 0
    /**
     * clickLike shows mLikeCount + 1 without writing it back, so only a refresh changes this
     * value.
     */
    internal var mLikeCount = 0
    /**
     * A Double, so the display uses Double formatting: 0.0 plus a reward of 5 shows "5.0".
     */
    private var mRewardCount = 0.00
    /**
     * Stays null until the first refresh succeeds, and clickShare does nothing while it is null.
     */
    private var mShareEntity: ShareEntity? = null

    //打赏数量
    val dataRewardCount = ObservableString("打赏")
    val uc = UIChangeObservable()

    /**
     * Chooses the layout per row type: the header row is bound here, and both comment row types
     * are handed to commentItemHelper. A row of any other type gets no binding set.
     */
    val viewType = ItemDataBinding<ItemViewModel<*>> { itemBinding, position, item ->
        when (item) {
            is DynamicHeaderItemViewModel -> {
                itemBinding.set(
                    BR.viewModel,
                    R.layout.model_car_adapter_dynamic_detail_header
                )
            }
            is CommentNoDataItemViewModel -> {//无评论数据的条目类型
                commentItemHelper.handlerNoDataBindingItem(itemBinding)
            }
            is CommentItemViewModel -> {//自定义条目类型
                commentItemHelper.handlerBindingItem(itemBinding)
            }
        }
    }
    val adapter = RecyclerMVVMAdapter<ItemViewModel<*>>()

    /**
     * 下拉刷新
     */
    val onLoadingRefresh = BindingActionCommand {
        // Resets to the first page before the request, because requestCommentList reads
        // currentPage when it builds the call.
        recyclerPageHelper.setPageAtFirst()
        // zip emits only once both the info and the comment page have arrived, and an error in
        // either reaches rxSubscribe instead.
        Observable.zip(
            requestInfo(),
            requestCommentList(),
            BiFunction<DynamicItemEntity, List<CommentItemEntity>, TempClass> { t1, t2 -> TempClass(t1, t2) })
            .doOnNext {
                mCommentCount = it.infoEntity.commentCount
                mLikeCount = it.infoEntity.likeCount
                mShareEntity = it.infoEntity.share
                userId = it.infoEntity.userId
                dataLikeSelected.set(it.infoEntity.isLike)
                mRewardCount = it.infoEntity.rewardCount
                // A zero count leaves the initial label text in place rather than showing "0".
                if (mCommentCount > 0) {
                    dataCommentCount.set(mCommentCount.toString())
                }
                if (mLikeCount > 0) {
                    dataLikeCount.set(mLikeCount.toString())
                }
                if (mRewardCount > 0) {
                    dataRewardCount.set(mRewardCount.toString())
                }
            }
            .map {
                val list = ArrayList<ItemViewModel<*>>()
                // The header is always row 0, which is why addData inserts new comments at index
                // 1.
                list.add(DynamicHeaderItemViewModel(this, it.infoEntity))
                // When isEmptyList yields null, a single placeholder row stands in for the
                // comments.
                if (it.commentList.isEmptyList() == null) {
                    list.add(CommentNoDataItemViewModel(this))
                } else {
                    it.commentList?.forEach {
                        list.add(commentItemHelper.createItemViewModel(this, it))
                    }
                }
                list
            }
            .rxSubscribe(recyclerPageHelper) {
                recyclerPageHelper.handlePageDisplay(adapter, it)
                // The bottom bar becomes visible only after a refresh succeeds.
                dataBottomVisibility.set(true)
            }
    }

    /**
     * 上拉加载
     */

    val onLoadingMore = BindingActionCommand {
        // Fetches whichever page recyclerPageHelper currently points at and builds only comment
        // rows, with no header or placeholder.
        requestCommentList()
            .map {
                val list = ArrayList<ItemViewModel<*>>()
                it.forEach { item ->
                    list.add(commentItemHelper.createItemViewModel(this, item))
                }
                list
            }
            .rxSubscribe {
                recyclerPageHelper.handlePageDisplay(adapter, it)
            }
    }

    /**
     * 点击分享
     */

    val clickShare = BindingActionCommand {
        mShareEntity?.let {
            // The view model only posts the entity, and the observer in the view does the actual
            // sharing.
            uc.openShare.value = it
        }
    }

    /**
     * 点击评论
     */

    val clickComment = BindingActionCommand {
        // Posts only when handlerIsLogin returns true, and otherwise posts nothing.
        if (UserRouteHelper.handlerIsLogin()) {
            uc.openComment.value = targetId
        }
    }

    /**
     * 点赞
     */

    val clickLike = BindingActionCommand {
        if (UserRouteHelper.handlerIsLogin()) {
            requestLike()
                .rxSubscribe {
                    // Runs only after the like request succeeds, so a failed request leaves the
                    // icon and count unchanged.
                    dataLikeSelected.set(true)
                    dataLikeCount.set((mLikeCount + 1).toString())
                }
        }
    }

    /**
     * 打赏
     */

    val clickReward = BindingActionCommand {
        if (UserRouteHelper.handlerIsLogin()) {
            uc.openReward.value = targetId
        }
    }

    /**
     * 插入评论
     */
    fun addData(entity: CommentItemEntity) {
        // Puts the new comment directly under the header, then drops the placeholder row if one is
        // present.
        adapter.insert(commentItemHelper.createItemViewModel(this, entity), 1)
        adapter.getAllData().forEachIndexed { index, itemViewModel ->
            if (itemViewModel is CommentNoDataItemViewModel) {
                adapter.remove(itemViewModel)
            }
        }
    }

    /**
     * 更新评论数量
     */
    fun updateCommentCount() {
        // Shows one more than the last refreshed count without storing it, so repeated calls keep
        // showing the same number.
        dataCommentCount.set((mCommentCount + 1).toString())
    }

    /**
     * 更新打赏数量
     */
    fun updateRewardCount(price: Int) {
        // Accumulates across calls: for example, 2.5 followed by a price of 3 gives 5.5.
        mRewardCount += price
        dataRewardCount.set(mRewardCount.toString())
    }

    /**
     * 删除当前动态
     */
    fun deleteDynamic() {
        // On success it shows a toast and then closes the screen.
        requestDelete().rxSubscribeNullData {
            showToast("删除成功")
            finish()
        }
    }

    private fun requestInfo(): Observable<DynamicItemEntity> {
        return mApi.getDynamicInfo(targetId)
            .requestHttpAll(this)
    }

    private fun requestCommentList(): Observable<List<CommentItemEntity>> {
        return mApi.getDynamicComment(
            targetId,
            recyclerPageHelper.currentPage,
            recyclerPageHelper.pageSize
        )
            .requestHttpAll(this)
            .map {
                // A null records field becomes an empty list, so the zip and map steps always
                // receive a list.
                it.records ?: arrayListOf()
            }
    }

    private fun requestLike(): Observable<BulletinEntity> {
        return mApi.getDynamicLike(targetId)
            .requestHttpAll(this)
    }

    private fun requestDelete(): Observable<BulletinEntity> {
        // The first argument is a fixed path segment, sent together with targetId.
        return mApi.deleteDynamic("model/moment", targetId)
            .requestHttpAll(this)
    }

    /**
     * One-shot UI events that the view observes, carrying the share data or targetId.
     */
    class UIChangeObservable {
        val openShare = MutableLiveData<ShareEntity>()
        val openComment = MutableLiveData<String>()
        val openReward = MutableLiveData<String>()
    }

    /**
     * Pairs the two zipped results so doOnNext and map can read both.
     */
    data class TempClass(
        var infoEntity: DynamicItemEntity,
        var commentList: List<CommentItemEntity>?
    )
}
