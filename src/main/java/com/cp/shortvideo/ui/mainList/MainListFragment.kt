/*
 * Shows a two-column staggered list of short videos configured by a fragment-type argument and an
 * optional user-id argument. initExtra passes both to MainListViewModel and chooses header
 * visibility. initViews registers with EventBus, adjusts paging per type and hands the recycler to
 * the view model's page helper. initData starts the first refresh. Request observers keep isNoData
 * in step with the adapter, and the scroll header container reads it through the
 * NestedScrollViewProvider overrides.
 */
package com.cp.shortvideo.ui.mainList

import com.alibaba.android.arouter.facade.annotation.Route

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.base.ui.fargment.LazyMvvmFragment
import com.base.utils.DensityUtils
import com.base.widgets.ScrollHeaderGroupView
import com.base.widgets.recyclerView.decoration.SpaceItemDecoration
import com.cp.provider.events.AddBlackListEvents
import com.cp.provider.events.DeleteDynamicEvents
import com.cp.shortvideo.BR
import com.cp.shortvideo.R
import com.cp.shortvideo.databinding.ShortvideoFragmentMainShortVideoListBinding
import com.cp.shortvideo.ui.publishDialog.SelectorPublishDialogActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/shortvideo/mainFragment")
class MainListFragment : LazyMvvmFragment<ShortvideoFragmentMainShortVideoListBinding, MainListViewModel>(),
        ScrollHeaderGroupView.NestedScrollViewProvider {

    /**
     * 在fragment需要判断的类型
     */
    private val mExtraFragmentType : String? by lazy {
        // lazy, so the bundle is read once on first access; the value is null if there are no
        // arguments or the key is absent.
        arguments?.getString("在fragment需要判断的类型, 为了区分不同数据的展示")
    }

    /**
     * 用户id -> 只有在个人界面进来才会实用的
     */
    private val mExtraUserId : String? by lazy {
        arguments?.getString("用户id -> 只有在个人界面进来才会实用的")
    }

    /**
     * Starts true, so isNoData() reports no data until a request has succeeded or failed.
     */
    private var isNoData : Boolean = true

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.shortvideo_fragment_main_short_video_list

    override fun initVariableId(): Int = BR.viewModel

    override fun initExtra() {
        super.initExtra()

        viewModel.targetFragmentType = mExtraFragmentType
        viewModel.targetUserId = mExtraUserId

        /**
         * 如果是个人主页进去的, 就隐藏HeaderView
         */
        if (mExtraFragmentType == "类型: 在个人主页进来的") {
            viewModel.dataIsShowHeader.set(false)
        }

        // The personal-page and hot-video types hide the header and the main-page type shows it;
        // any other value, including null, leaves the view model's current setting.
        when (mExtraFragmentType) {

            "类型: 在个人主页进来的" -> {
                viewModel.dataIsShowHeader.set(false)
            }

            "类型: 在主页面进来" -> {
                viewModel.dataIsShowHeader.set(true)
            }

            "热门视频" -> {
                viewModel.dataIsShowHeader.set(false)
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // Paired with unregister in onDestroy; the @Subscribe handlers below only receive events
        // while registered.
        EventBus.getDefault().register(this)

        when (mExtraFragmentType) {

            "类型: 在个人主页进来的" -> {
                dataBinding.vrecyclerView.setNoRefresh()
            }

            "类型: 在主页面进来" -> {
                // Only the main-page type changes the page size; the other types keep the helper's
                // current value.
                viewModel.recyclerPageHelper.setPageSize(0)
            }

            "热门视频" -> {
            }
        }

        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.vrecyclerView)

        // 瀑布流的排列方式
        dataBinding.vrecyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        // 2dp spacing converted to pixels for the current screen density.
        dataBinding.vrecyclerView.addItemDecoration(
                SpaceItemDecoration(DensityUtils.dp2px(2f)).apply {
                    setPaddingEdgeSide(false)
                    setPaddingStart(true)
                    setPaddingHeaderFooter(false)
                })
    }

    override fun initData() {
        super.initData()
        // Runs the view model's refresh command once the views and the page helper are set up.
        viewModel.onLoadingRefresh.execute()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.openPublishSelector.observe(this,
                Observer { SelectorPublishDialogActivity.openActivity(context) })

        viewModel.uc.requestSuccess.observe(this,
                Observer {
                    // Only the success path calls setIsLoadOnce; the error observer does not.
                    setIsLoadOnce()
                    isNoData = viewModel.adapter.getAllData().isEmpty()
                })

        viewModel.uc.requestError.observe(this, Observer {
            // Recomputed from the adapter, so an error after an earlier successful load still
            // reports data if items remain.
            isNoData = viewModel.adapter.getAllData().isEmpty()
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun getNestedScrollView(): RecyclerView = dataBinding.vrecyclerView.recyclerView

    override fun isNoData(): Boolean = isNoData

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: DeleteDynamicEvents) {
        // Removes by dynamic id and passes an empty user id.
        viewModel.removeDynamic(message.dynamicId, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: AddBlackListEvents) {
        // Removes by user id and passes an empty dynamic id.
        viewModel.removeDynamic("", message.userId)
    }
}
