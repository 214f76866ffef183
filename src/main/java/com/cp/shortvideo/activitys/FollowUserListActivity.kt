/*
 * Activity that shows recommended users in a paged vertical list. onCreate sets the layout, wires
 * the RecyclerView to the page helper, this refresh/more listener and the adapter, and then loads
 * the first page. A refresh resets the helper to the first page before requesting, while load-more
 * requests whatever page the helper currently holds. Each response list goes to the helper's
 * handlePageDisplay with the adapter, and the callback is also given the helper.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.os.Bundle
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.SearchUserListAdapter
import com.cp.shortvideo.api.ApiHot
import com.cp.shortvideo.entity.SeachItemEntity
import org.jetbrains.anko.startActivity

/**
 * 推荐用户
 */
class FollowUserListActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {
    companion object {
        /**
         * Returns null when context is null, and otherwise the Unit result of startActivity.
         */
        fun opnenActivity(context: Context?): Unit? {
            return context?.startActivity<FollowUserListActivity>()
        }
    }

    private val mRecyclerView: VRecyclerView? by lazy {
        findViewById<VRecyclerView>(R.id.vRecyclerView)
    }
    private val mAdapter: SearchUserListAdapter by lazy { SearchUserListAdapter(this) }
    private val mApi: ApiHot by lazy { RetrofitHelper.getInstance().createApi(ApiHot::class.java) }
    val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_follow_user_list)
        setTitleBarTitle("推荐的用户")
        initView()
        onLoadingRefresh()
    }

    private fun initView() {
        // This first access of the lazy mRecyclerView must come after setContentView, or
        // findViewById cannot find the view.
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setAdapter(mAdapter)
    }

    override fun onLoadingRefresh() {
        // Resetting before the request makes a refresh always fetch the first page.
        mPageHelper.setPageAtFirst()
        requestList()
    }

    override fun onLoadingMore() {
        requestList()
    }

    private fun requestList() {
        mApi.queryFollowList(mPageHelper.currentPage, mPageHelper.pageSize)
                .requestAll(this)
                .subscribe(
                        object : RxResponseCallback<List<SeachItemEntity>>(mPageHelper) {
                            override fun accept(t: List<SeachItemEntity>) {
                                mPageHelper.handlePageDisplay(mAdapter, t)
                            }
                        }
                )
    }
}
