/*
 * Shared base for search result lists: a subclass supplies the search type and the adapter, and
 * this class loads pages of SeachItemEntity for the current keyword into a VRecyclerView that is
 * the fragment's root view. notifyRefresh stores a new keyword and restarts at the first page,
 * while onLoadingMore sends the same request for whatever page the helper holds. mPageHelper
 * supplies the page number and size for each request, is handed to the callback, and shows each
 * result in the adapter.
 */
package com.cp.shortvideo.fragment.base

import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.fargment.LazyFragment
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.api.ApiSearch
import com.cp.shortvideo.entity.SeachItemEntity

/**
 * 搜索类继承此类
 */
abstract class BaseSearchShortVideoFragment
    : LazyFragment(),
    VRecyclerView.RefreshOrMoreListener {

    abstract fun getSeachType(): Int
    abstract fun createAdapter(): RecyclerArrayAdapter<SeachItemEntity>

    // The layout's root view must be a VRecyclerView, otherwise this cast throws.
    private val mRecyclerView: VRecyclerView? by lazy { mRootView as VRecyclerView }
    private val mApi: ApiSearch by lazy { RetrofitHelper.getInstance().createApi(ApiSearch::class.java) }
    // lateinit: reading it before initView assigns it throws.
    private lateinit var mAdapter: RecyclerArrayAdapter<SeachItemEntity>
    val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }
    private var mKeyword: String = ""

    override fun getLayoutIds(): Int = R.layout.shortvideo_fragment_base_search

    override fun initView() {
        this.mAdapter = createAdapter()
        this.mPageHelper.setRecyclerView(this.mRecyclerView)
        // Sent as the page size of every querySearch call.
        this.mPageHelper.setPageSize(20)

        // Pull-to-refresh is off, so a first-page load only comes from initData or a keyword
        // change.
        this.mRecyclerView?.setNoRefresh()
        this.mRecyclerView?.setLayoutManagerForLinearVerticalManager(context)
        this.mRecyclerView?.setRefreshOrMoreListener(this)
        this.mRecyclerView?.setAdapter(this.mAdapter)
    }

    override fun initData() {
        onLoadingRefresh()
    }

    // Null and unchanged keywords do nothing, so notifyRefresh("cat") twice sends one request.
    // Before the root view exists only the keyword is stored, and the later initData load uses it.
    // Returns this so calls can be chained.
    fun notifyRefresh(keyword: String?): BaseSearchShortVideoFragment {
        if (null != keyword) {
            if (mKeyword != keyword) {
                mKeyword = keyword
                mRootView?.let { onLoadingRefresh() }
            }
        }
        return this
    }

    override fun onLoadingRefresh() {
        this.mRecyclerView?.stateView?.showLoading()
        // Resets paging so the request asks for the first page again.
        this.mPageHelper.setPageAtFirst()
        requestSearch()
    }

    // No page change here; the page number is read from mPageHelper as it stands.
    override fun onLoadingMore() = requestSearch()


    private fun requestSearch() {
        // Keyword, type, page and size are read when the call is built, so a keyword change made
        // while a request is in flight affects only the next request.
        this.mApi.querySearch(this.mKeyword, getSeachType(), this.mPageHelper.currentPage, this.mPageHelper.pageSize)
            .requestAll(this)
            .subscribe(object : RxResponseCallback<List<SeachItemEntity>>(this.mPageHelper) {
                override fun accept(t: List<SeachItemEntity>) {
                    mPageHelper
                        .handlePageDisplay(mAdapter, t)
                    // Reached only on the success path, after the page is shown.
                    setIsLoadOnce()
                }
            })
    }

}
