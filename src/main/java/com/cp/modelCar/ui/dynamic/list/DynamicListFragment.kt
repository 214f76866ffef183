/*
 * Fragment that shows a paged list of dynamics, driven by DynamicListViewModel and lazily loaded
 * through LazyMvvmFragment. initViews reads the arguments into the view model, sets up the page
 * helper and the RecyclerView with video attach and scroll listeners, and registers with EventBus;
 * onDestroyView unregisters it. Loading starts in initData and from the error view, and the
 * request observers stop the host's swipe indicator and record whether the adapter is empty. The
 * host supplies the refresh layout and location through MainListCallback. Comment results add one
 * to the comment count of the item whose comment page was last opened, while delete and blacklist
 * events remove items.
 */
package com.cp.modelCar.ui.dynamic.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.base.entity.LocationEntity
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.fargment.LazyMvvmFragment
import com.base.widgets.ScrollHeaderGroupView
import com.base.widgets.StateView
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarFragmentDynamicListBinding
import com.cp.modelCar.ui.dDynamicMoreDialog.DynamicMoreDialog
import com.cp.modelCar.ui.dynamic.list.recyclerViewHelper.VideoOnChildAttachStateChangeListener
import com.cp.modelCar.ui.dynamic.list.recyclerViewHelper.VideoOnScrollListener
import com.cp.provider.events.AddBlackListEvents
import com.cp.provider.events.DeleteDynamicEvents
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.dueeeke.videoplayer.player.VideoViewManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@描述 动态列表
 */
@Route(path = "/modelcar/dynamicList")
class DynamicListFragment : LazyMvvmFragment<ModelCarFragmentDynamicListBinding, DynamicListViewModel>(), MainListCallback, ScrollHeaderGroupView.NestedScrollViewProvider, StateView.OnErrorListener {

    /**
     * Falls back to "type_nearby" when there are no arguments or no "type" key, so a bare fragment
     * behaves as the nearby list, with paging turned off.
     */
    private val mExtraFragmentType: String by lazy { arguments?.getString("type") ?: "type_nearby" }
    private val mExtraUserId: String? by lazy { arguments?.getString("user_id") }

    private var mRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Copied into the view model only once, in initViews, so setLocationEntity has to be called
     * before the view is set up to have any effect.
     */
    private var mLocationEntity: LocationEntity? = null

    /**
     * Starts true so the host sees "no data" before the first response, then is recomputed from
     * the adapter after every success or error.
     */
    private var isNoData: Boolean = true

    /** 点击评论的位置id */
    private var mClickCommentTempId: String? = null

    private val mUmengShareServiceProvider: UmengShareServiceProvider? by lazy {
        UtilsUmengShareModuleHelper.openShareSericeProvider()
    }

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.model_car_fragment_dynamic_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // 初始化数据
        onRefreshData()
    }

    override fun initViews() {
        super.initViews()
        EventBus.getDefault().register(this)
        // Page size 0 switches off paging, so the nearby list loads as one page.
        if (mExtraFragmentType == "type_nearby") {
            //如果当前是附近，就禁用分页
            viewModel.recyclerPageHelper.setPageSize(0)
        }
        viewModel.viewModelType = mExtraFragmentType
        viewModel.targetUserId = mExtraUserId
        // 设置 pageHelper 数据
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.recyclerView)
        val linearLayoutManager = dataBinding.recyclerView.setLayoutManagerForLinearVerticalManager(context)
        dataBinding.recyclerView.setNoRefresh()
        dataBinding.recyclerView.getRecyclerView().addOnChildAttachStateChangeListener(VideoOnChildAttachStateChangeListener())
        // The same layout manager is passed to the scroll listener, which needs the visible
        // positions to manage video playback while scrolling.
        dataBinding.recyclerView.getRecyclerView().addOnScrollListener(VideoOnScrollListener(linearLayoutManager!!))
        //监听空布局
        viewModel.recyclerPageHelper.stateView?.setErrorListener(this)
        viewModel.locationEntity = mLocationEntity
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.requestSuccess.observe(this, Observer {
            // Only the success path calls setIsLoadOnce; a failed request just stops the
            // indicator, so a later load can still be attempted.
            setIsLoadOnce()
            // 成功
            mRefreshLayout?.run {
                isRefreshing = false
            }
            isNoData = viewModel.adapter.getAllData().isEmpty()
        })

        viewModel.uc.requestError.observe(this, Observer {
            mRefreshLayout?.run {
                isRefreshing = false
            }
            isNoData = viewModel.adapter.getAllData().isEmpty()
        })

        viewModel.uc.openShare.observe(this, Observer {
            // Null emissions are ignored, and sharing needs a non-null provider from the share
            // module.
            it ?: return@Observer
            mUmengShareServiceProvider?.share(requireActivity(), it)
        })

        viewModel.uc.openComment.observe(this, Observer {
            it ?: return@Observer
            // The id is kept so that onActivityResult knows which item's comment count to change
            // after the comment page returns.
            mClickCommentTempId = it
            // 打开发布评论页面
            CommonRouteHelper.openDynamicPublishComment(requireActivity(), it)
        })

        viewModel.uc.openMoreDialog.observe(this, Observer {
            if (it != null) {
                DynamicMoreDialog.openDialog(it.userId, it.targetId, requireFragmentManager())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mUmengShareServiceProvider?.onActivityResult(requireActivity(), requestCode, resultCode, data)

        // The callback gets the parsed publish result; on a user's first comment it also opens the
        // integral page.
        CommonRouteHelper.onActivityResultForPublishComment(requestCode, resultCode, data) {
            if (it.isFirst) {
                CommonRouteHelper.openGetIntegralActivity()
            }
            //修改动态的评论数
            mClickCommentTempId?.run {
                // Temp(id, 1) tells the view model to add one comment to the item with that id; if
                // no comment page was opened, the id is null and nothing changes.
                viewModel.itemEvent.commentCountChange.set(DynamicListViewModel.ItemChangeObservable.Temp(this, 1))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 视频布局释放
        VideoViewManager.instance().releaseVideoPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initViews, so each created view registers exactly once.
        EventBus.getDefault().unregister(this)
        // Drops the host's layout so the observers can no longer touch it after the view is gone.
        mRefreshLayout = null
    }

    override fun onRefreshData() {
        // 刷新数据
        viewModel.onLoadingRefresh.execute()
    }

    override fun setSwipeRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        this.mRefreshLayout = refreshLayout
    }

    override fun setLocationEntity(locationEntity: LocationEntity?) {
        this.mLocationEntity = locationEntity
    }

    /**
     * Lets ScrollHeaderGroupView coordinate its header with this inner RecyclerView.
     */
    override fun getNestedScrollView(): RecyclerView {
        return dataBinding.recyclerView.getRecyclerView()
    }

    override fun isNoData(): Boolean {
        return isNoData
    }

    /**
     * Tapping the error view reruns the same refresh used for the first load.
     */
    override fun onErrorClick(view: View) {
        onRefreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: DeleteDynamicEvents) {
        // Removes by dynamic id only; the empty user id leaves user matching unused.
        viewModel.removeDynamic(message.dynamicId, "")
    }

    /**
     * 拉黑用户,当前页面的，都不让看见
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: AddBlackListEvents) {
        // An empty dynamic id with the user's id removes every item by that user from this list.
        viewModel.removeDynamic("", message.userId)
    }
}
