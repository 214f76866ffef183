/*
 * Backs a paged comment dialog. A refresh resets recyclerPageHelper to the first page and then
 * runs the same load as load-more. That load picks an endpoint from activityType, fetches one page
 * for requestCommentId, maps the records to item view models through mCommentItemHelper and passes
 * them to the page helper and adapter. dataState and dataIsShowBody report the outcome to the
 * layout. addData puts a locally created comment on top of the list. requestCommentId and
 * activityType must be set before the first load, because both are read at request time.
 */
package com.cp.common.ui.comment

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.CommentItemEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.common.api.ApiCommon
import com.cp.provider.ui.comment.CommentItemHelper
import com.cp.provider.ui.comment.CommentItemViewModel

class CommentDialogViewModel(application: Application) : BaseViewModel(application) {

    private val mApi by lazy {
        RetrofitHelper.instance.createApi(ApiCommon::class.java)
    }

    val recyclerPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    /**
     * Empty until the caller sets it; it is sent both as the target id of the list request and as
     * the value posted to openInputComment.
     */
    var requestCommentId = ""

    // 值: 评论类型
    var activityType = ""
    //动态和短视频评论item数据生成帮助类
    val mCommentItemHelper = CommentItemHelper()

    // 数据状态：0 无数据，1 请求失败，2 初始状态，3 加载成功
    val dataState: ObservableInt = ObservableInt(2)
    /**
     * Set true after any successful response; after an error it stays true only past page 1, so
     * items that were already loaded stay visible.
     */
    val dataIsShowBody: ObservableBoolean = ObservableBoolean(false)
    val uc = UIChangeObservable()

    /**
     * The binding for every item is chosen by mCommentItemHelper.handlerBindingItem; the position
     * and item arguments are ignored.
     */
    val viewType: ItemDataBinding<CommentItemViewModel> = ItemDataBinding { itemBinding, _, _ ->
        mCommentItemHelper.handlerBindingItem(itemBinding)
    }

    val adapter = RecyclerMVVMAdapter<CommentItemViewModel>()

    /**
     * [下拉刷新]
     */
    val onLoadingRefresh = BindingActionCommand {
        // onLoadingMore is declared below, but this lambda only reads it when the command runs,
        // after construction has finished.
        recyclerPageHelper.setPageAtFirst()
        onLoadingMore.execute() // [加载更多]
    }

    /**
     * [加载更多，列表数据加载]
     */
    val onLoadingMore = BindingActionCommand {
        requestCommentList()
    }

    /**
     * 展示键盘
     */
    val clickInputComment = BindingActionCommand {
        // Posting the id lets the observing view open comment input for this target.
        uc.openInputComment.value = requestCommentId
    }

    //--------------------------------------------------------------

    fun addData(entity: CommentItemEntity) {
        // When the list is still empty (dataState 0), the first comment switches the state to 3 so
        // the list replaces the empty view.
        if (adapter.allData.isEmpty()) {
            adapter.stopMore()
            adapter.add(mCommentItemHelper.createItemViewModel(this, entity))
            dataState.set(3)
        } else {
            // Index 0 puts the newest comment at the top.
            adapter.insert(mCommentItemHelper.createItemViewModel(this, entity), 0)
        }
    }

    /**
     * 请求评论列表
     */
    private fun requestCommentList() {
        // The short-video type string selects SHORTVIDEO_URL; any other value, including the empty
        // default, uses DYNAMIC_URL.
        val url = if (activityType == "值: 短视频类型") {
            ApiCommon.SHORTVIDEO_URL
        } else {
            ApiCommon.DYNAMIC_URL
        }

        mApi.getDynamicComment(url, requestCommentId, recyclerPageHelper.getCurrentPage(), recyclerPageHelper.getPageSize())
                .requestHttpAll(this)
                .map {
                    val array = arrayListOf<CommentItemViewModel>()
                    // Null records are treated as an empty page, which leads to the no-data branch
                    // below.
                    for (commentItemEntity in it.records ?: mutableListOf()) {
                        array.add(mCommentItemHelper.createItemViewModel(this, commentItemEntity))
                    }
                    array
                }
                .rxSubscribe(recyclerPageHelper, onSuccess = {
                    if (it.isNotEmpty()) {
                        recyclerPageHelper.handlePageDisplay(adapter, it)
                        dataState.set(3)
                    } else { // 无数据
                        // An empty page with nothing loaded means no comments (state 0); with
                        // items already shown it means the last page was passed, so load-more is
                        // stopped.
                        if (adapter.allData.isEmpty()) {
                            dataState.set(0)
                        } else {
                            adapter.stopMore()
                        }
                    }
                    dataIsShowBody.set(true)
                }, onError = {
                    dataState.set(1)
                    if (recyclerPageHelper.getCurrentPage() == 1) {
                        dataIsShowBody.set(false)
                    } else {
                        dataIsShowBody.set(true)
                    }
                })
    }

    class UIChangeObservable {

        val openInputComment = MutableLiveData<String>()
    }
}
