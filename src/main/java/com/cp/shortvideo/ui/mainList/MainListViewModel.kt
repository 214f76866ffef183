/*
 * Drives a paged short-video list. The refresh and load-more commands pick one of three fetch
 * paths by targetFragmentType, and each path yields a DynamicListEntity. A shared handlerRequest
 * turns every moment into a MainItemViewModel and passes the page to recyclerPageHelper, which
 * fills adapter. One-shot LiveDataClick events in uc tell the view about success, failure and the
 * publish button.
 */
package com.cp.shortvideo.ui.mainList

import android.app.Application
import android.databinding.ObservableBoolean
import com.apkfuns.logutils.LogUtils
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.provider.entity.modelCar.DynamicListEntity
import com.cp.shortvideo.BR
import com.cp.shortvideo.R
import com.cp.shortvideo.api.ApiShortVideo
import com.cp.shortvideo.ui.mainList.itemVM.MainItemViewModel
import io.reactivex.Observable

class MainListViewModel(application: Application) : BaseViewModel(application) {

    private val mApi: ApiShortVideo by lazy {
        RetrofitHelper.getInstance().createApi(ApiShortVideo::class.java)
    }
    val recyclerPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }
    /**
     * Must be set before either loading command fires; any value other than the three matched
     * strings makes both commands do nothing.
     */
    var targetFragmentType: String? = null
    /**
     * Holds the cursor from the latest main-page refresh. requestMore sends it back, so load-more
     * on that path depends on a refresh having run first.
     */
    private var mUUID = ""
    var targetUserId: String? = null
    val dataIsShowHeader = ObservableBoolean(true)

    /**
     * Holds events the view observes; each click() fires a signal that carries no data.
     */
    class UIChangeObservable {
        val openPublishSelector = LiveDataClick()
        val requestSuccess = LiveDataClick()
        val requestError = LiveDataClick()
    }

    val uc = UIChangeObservable()

    val viewType = ItemDataBinding<MainItemViewModel>(
        BR.viewModel, R.layout.shortvideo_adapter_short_video_item
    )

    val adapter = RecyclerMVVMAdapter<MainItemViewModel>()

    /**
     * 下拉刷新
     */
    val onLoadingRefresh: BindingActionCommand = BindingActionCommand {
        // Resetting the page first makes the two paged requests fetch their first page again.
        recyclerPageHelper.setPageAtFirst()
        when (targetFragmentType) {
            "类型: 在主页面进来" -> {
                requestRefresh()
            }
            "类型: 在个人主页进来的" -> {
                requestGetListByUserId()
            }
            "热门视频" -> {
                requestVideoMoments()
            }
        }
    }


    val onLoadingMore: BindingActionCommand = BindingActionCommand {
        when (targetFragmentType) {
            "类型: 在主页面进来" -> {
                requestMore()
            }
            "类型: 在个人主页进来的" -> {
                requestGetListByUserId()
            }
            "热门视频" -> {
                requestVideoMoments()
            }
        }
    }
    //移除指定动态或该用户的动态
    fun removeDynamic(dynamicId: String?, userId: String? ) {
        if (adapter.allData.isEmpty()) return
        adapter.allData.apply {
            forEach {
                // A row is removed if it is the given moment or belongs to the given user, so a
                // userId clears all of that user's moments.
                if(it.entity.id == dynamicId || it.entity.userId == userId){
                    adapter.remove(it)
                }
            }
        }

        // If removal leaves the list empty, the state view switches to its empty screen.
        if (adapter.allData.isEmpty())
            recyclerPageHelper.recyclerView?.stateView?.showEmpty()
        adapter.notifyDataSetChanged()
    }

    private fun requestRefresh() {
        mApi.getShortVideoRefresh()
            .requestHttpAll(this)
            .doOnNext {
                // Only a refresh stores the uuid; requestMore leaves it unchanged.
                mUUID = it.uuid
            }
            .handlerRequest()
    }

    private fun requestMore() {
        mApi.getShortVideoMore(mUUID)
            .requestHttpAll(this)
            .handlerRequest()
    }

    private fun requestVideoMoments() {
        mApi.getVideoMoments(recyclerPageHelper.currentPage, recyclerPageHelper.pageSize)
            .requestHttpAll(this)
            .map {
                // This endpoint returns records rather than a DynamicListEntity, so they are
                // wrapped with an empty uuid. Null records become an empty list instead of
                // failing.
                DynamicListEntity("", it.records?.toMutableList() ?: arrayListOf())
            }
            .handlerRequest()
    }

    private fun requestGetListByUserId() {
        // A null targetUserId is sent as an empty string.
        mApi.getListByUserId(targetUserId ?: "", recyclerPageHelper.currentPage, recyclerPageHelper.pageSize)
            .requestHttpAll(this)
            .map {
                DynamicListEntity("", it.records?.toMutableList() ?: arrayListOf())
            }
            .handlerRequest()
    }


    private fun Observable<DynamicListEntity>.handlerRequest() {
        // Each moment becomes one row bound to this view model, so 10 moments give 10 rows.
        map { entity ->
            val list = arrayListOf<MainItemViewModel>()
            entity.moments.forEach {
                list.add(MainItemViewModel(this@MainListViewModel, it))
            }
            list
        }.rxSubscribe(
            recyclerPageHelper,
            success = {
                recyclerPageHelper.handlePageDisplay(
                    adapter, it
                )
                uc.requestSuccess.click()
            },
            error = {
                LogUtils.e(it)
                recyclerPageHelper.stateView?.showError(it.message)
                uc.requestError.click()
            }
        )
    }


    /**
     * Only raises an event; the view reacts to it.
     */
    val clickChoicePublish: BindingActionCommand = BindingActionCommand {
        uc.openPublishSelector.click()
    }
}
