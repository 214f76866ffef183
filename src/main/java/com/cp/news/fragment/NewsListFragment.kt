/*
 * Loads a paged news list into the root recycler view and picks one of two endpoints by a string
 * argument. A refresh resets the page helper to its first page and then runs the same load as
 * "load more", so each fragment type has a single request path. Each response becomes a mixed
 * list, with an optional banner item first and the records after it, which the page helper passes
 * to the adapter.
 */
package com.cp.news.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ext.isNoEmptyToThis
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.route.module.NewsModuleHelper
import com.base.ui.fargment.LazyFragment
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.news.R
import com.cp.news.adapter.NewsListAdapter
import com.cp.news.api.ApiNews
import com.cp.news.entity.NewsItemEntity
import com.cp.news.entity.NewsListEntity
import io.reactivex.Observable

@Route(path = NewsModuleHelper.FRAGMENT_LIST)
class NewsListFragment : LazyFragment(), VRecyclerView.RefreshOrMoreListener {

    /**
     * The root view must be a VRecyclerView, or this cast fails on first access.
     */
    private val mRecyclerView by lazy { mRootView as VRecyclerView }
    private val mPageHelper by lazy { RecyclerViewPageHelper() }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiNews::class.java) }
    private val mAdapter by lazy { NewsListAdapter(mContext) }

    //页面类型
    private val mArgumentsFragmentType by lazy { arguments?.getString("页面类型") ?: "" }

    //类型id
    private val mArgumentsTargetId by lazy { arguments?.getString("类型id") ?: "" }

    override fun getLayoutIds() = R.layout.news_fragment_list

    override fun initView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        mPageHelper.setPageSize(20)
        // Car lists turn off pull-to-refresh, and only other types keep it.
        if (mArgumentsFragmentType == "车页面的列表") {
            mRecyclerView.setNoRefresh()
        }
        mRecyclerView.setRefreshOrMoreListener(this)
        mRecyclerView.setLayoutManagerForLinearVerticalManager(mContext)
        mRecyclerView.setAdapter(mAdapter)
    }

    override fun initData() {
        onLoadingRefresh()
    }

    override fun onLoadingRefresh() {
        // Resetting first makes the shared onLoadingMore request fetch the first page.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        // Any other value, including the empty default when arguments are missing, matches no
        // branch, so nothing is requested.
        when (mArgumentsFragmentType) {
            "主页面列表" -> requestMain()
            "车页面的列表" -> requestCar()
        }
    }

    private fun requestMain() {
        mApi.queryMainList(
            mArgumentsTargetId,
            mPageHelper.currentPage,
            mPageHelper.pageSize
        )
            .requestHttpAll(this)
            .flatMap { handleData(it) }
            .rxSubscribe(mPageHelper) {
                setIsLoadOnce()
                mPageHelper.handlePageDisplay(mAdapter, it)
            }
    }

    private fun requestCar() {
        // The car response is wrapped in NewsListEntity so that handleData treats both endpoints
        // the same way.
        mApi.queryCarNewsList(
            mArgumentsTargetId,
            mPageHelper.currentPage,
            mPageHelper.pageSize
        )
            .requestHttpAll(this)
            .map { NewsListEntity(it) }
            .flatMap { handleData(it) }
            .rxSubscribe(mPageHelper) {
                setIsLoadOnce()
                mPageHelper.handlePageDisplay(mAdapter, it)
            }
    }

    private fun handleData(responseEntity: NewsListEntity?): Observable<MutableList<Any>> {
        val list = mutableListOf<Any>()
        if (responseEntity != null) {
            setIsLoadOnce()
            //轮播图
            val carousel = responseEntity.carousel.isNoEmptyToThis()
            // The banner item is added only when isNoEmptyToThis returns non-null, and it always
            // sits ahead of the records.
            if (carousel != null) {
                val itemEntity = NewsItemEntity()
                itemEntity.bannerEntity = carousel
                list.add(itemEntity)
            }

            //列表
            responseEntity.news.records?.forEach {
                // When records is null, no list items are appended.
                list.add(it)
            }
        }
        // A null response gives an empty list rather than an error.
        return Observable.just(list)
    }

}
