/*
 * Shows short videos in a two-column staggered list, loading pages from an observable that a
 * subclass supplies through getApi. A refresh resets the page helper to the first page and then
 * calls request, while load-more calls request without a reset. Each response goes through two
 * steps in order. First, handleAttentonList moves cached pushed videos to the front, for the
 * follow type only. Then addResourceFrom tags every item with a source number, before the page
 * helper shows the page in the adapter. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and while registered it removes a video from the adapter when a delete
 * event names its id.
 */
package com.cp.shortvideo.fragment.base

import android.support.v7.widget.StaggeredGridLayoutManager
import com.base.eventBus.shortvideo.DeleteShortVideoEvent
import com.base.ext.requestAll
import com.base.net.entity.CommonResponse
import com.base.net.exception.CommonException
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.fargment.LazyFragment
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.ShortVideoListAdapter
import com.cp.shortvideo.api.ApiMain
import com.cp.shortvideo.cache.ShortVideoCache
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.utils.ShortVideoItemDecorationUtils
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类
 */
abstract class BaseShortVideoListFragment : LazyFragment(), VRecyclerView.RefreshOrMoreListener {

    /**
     * The root view must be a VRecyclerView or this cast throws, and the lazy value is only read
     * once mRootView has been set.
     */
    private val mRecyclerView: VRecyclerView? by lazy { mRootView as VRecyclerView }

    protected val mAdapter: ShortVideoListAdapter by lazy { ShortVideoListAdapter(activity) }

    protected val mApi: ApiMain by lazy { RetrofitHelper.getInstance().createApi(ApiMain::class.java) }

    val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }

    override fun getLayoutIds(): Int {
        return R.layout.shortvideo_fragment_base_list
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Links the page helper to the list, so that later pages from handlePageDisplay go into
        // this view.
        mPageHelper.setRecyclerView(mRecyclerView)

        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        mRecyclerView?.addItemDecoration(ShortVideoItemDecorationUtils.getRecyclerViewItemDecoration())
        mRecyclerView?.setAdapter(mAdapter)
        // The subclass hook runs last, after the layout manager, decoration and adapter are set,
        // so it works on a fully set up list.
        initRecyclerView(mRecyclerView)
    }

    override fun initData() {
        onLoadingRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun executeEventBar(event: DeleteShortVideoEvent) {
        // The scan keeps the last item whose id matches. With no match, or with null allData,
        // nothing is removed.
        var find: ShortVideoItemEntity? = null
        mAdapter.allData?.let {
            for (item in it) {
                if (item.id == event.id) {
                    find = item
                }
            }
        }
        find?.let {
            mAdapter.remove(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoadingRefresh() {
        // The reset makes the next callback see currentPage == 1, which rebuilds the header.
        mPageHelper.setPageAtFirst()
        request()
    }

    override fun onLoadingMore() {
        request()
    }

    protected open fun request() {
        // The maps run in this order, so pushed videos merged in by the first map are also tagged
        // by addResourceFrom.
        var listObservable = getApi().requestAll(this)
                .map {
                    handleAttentonList(it)
                }
                .map {
                    addResourceFrom(it)
                }

        var mPageHelper1 = mPageHelper
        listObservable.subscribe(object : RxResponseCallback<ShortVideoListEntity>(mPageHelper1) {
            override fun accept(t: ShortVideoListEntity) {
                // The header is only set for the first page, so load-more pages never reset it.
                if (mPageHelper.currentPage == 1) {
                    setHeaderView(mAdapter, t)
                }
                mPageHelper.handlePageDisplay(mAdapter, t.svhdList)
                setIsLoadOnce()
            }

            override fun handleTokenError(exception: CommonException) {
                errorToken(exception, mRecyclerView)
            }
        })
    }

    /**
     * 关注列表：把缓存中推送的视频去重后插到列表最前面
     */
    private fun handleAttentonList(shortVideoListEntity: ShortVideoListEntity): ShortVideoListEntity {
        // All types other than follow pass the response through unchanged.
        if (getFragmentType() != FRAGMENT_TYPE_FOLLOW) {
            return shortVideoListEntity;
        }
        if (shortVideoListEntity?.svhdList == null) {
            return shortVideoListEntity;
        }

        // For each pushed video, at most one server item with the same id is removed, then all
        // pushes are inserted at index 0 in cache order. For example, server [A,B,C] with push
        // [B,D] becomes [A,C], then [B,D,A,C].
        var push = ShortVideoCache.getInstance().getPushShortVideo()
        if (push.isEmpty()) {
            return shortVideoListEntity;
        }

        for (shortVideo in push) {
            var lists = shortVideoListEntity?.svhdList
            lists?.let {
                for (v in it) {
                    if (shortVideo.id == v.id) {
                        // The break stops iterating right after the removal, so the loop never
                        // advances over the list it just changed.
                        shortVideoListEntity?.svhdList?.remove(v)
                        break;
                    }
                }
            }

        }
        shortVideoListEntity?.svhdList?.addAll(0, push)
        // Clearing the cache means each pushed video is merged into one response only.
        ShortVideoCache.getInstance().clearPushShortVideo();

        return shortVideoListEntity;
    }

    private fun addResourceFrom(shortVideoListEntity: ShortVideoListEntity): ShortVideoListEntity {
        val svhdList = shortVideoListEntity.svhdList
        if (svhdList == null) {
            return shortVideoListEntity;
        }
        for (item in svhdList) {
            // Follow gives 1, nearby gives 3, and hot, discover and any other type, including the
            // default, give 2.
            when (getFragmentType()) {
                FRAGMENT_TYPE_HOT ->
                    item.myResourceFrom = 2
                FRAGMENT_TYPE_DISCOVER ->
                    item.myResourceFrom = 2
                FRAGMENT_TYPE_FOLLOW ->
                    item.myResourceFrom = 1
                FRAGMENT_TYPE_NEARBY ->
                    item.myResourceFrom = 3
                else ->
                    item.myResourceFrom = 2
            }
        }
        return shortVideoListEntity;
    }

    /**
     * 列表数据请求
     */
    protected abstract fun getApi(): Observable<CommonResponse<ShortVideoListEntity>>


    protected open fun errorToken(exception: CommonException, recyclerView: VRecyclerView?) {
    }


    protected open fun initRecyclerView(recyclerView: VRecyclerView?) {
    }


    /**
     * The default is none of the four types, so there is no push merge and every item gets source
     * 2.
     */
    protected open fun getFragmentType(): String {
        return FRAGMENT_DEFULAT
    }


    protected open fun setHeaderView(adapter: RecyclerArrayAdapter<ShortVideoItemEntity>, shortVideoListEntity: ShortVideoListEntity) {
    }

    companion object {
        const val FRAGMENT_DEFULAT = "fragment_defulat"

        const val FRAGMENT_TYPE_HOT = "fragment_type_hot"
        const val FRAGMENT_TYPE_FOLLOW = "fragment_type_follow"
        const val FRAGMENT_TYPE_DISCOVER = "fragment_type_discover"
        const val FRAGMENT_TYPE_NEARBY = "fragment_type_nearby"
    }

}
