/*
 * Shows a paged list of blacklisted users and lets the user remove entries. onCreate wires the
 * recycler view to mPageHelper with 30 items per page, registers this activity for refresh and
 * load-more callbacks, and starts the first load. A refresh resets the helper to the first page
 * and then reuses onLoadingMore, which requests the helper's current page and hands the result to
 * handlePageDisplay along with the adapter. Remove taps come from BlackListAdapterVH through the
 * shared clickLiveData. After confirmation in a dialog, removeBlackList is called, and only on
 * success is the row dropped locally.
 */
package com.cp.my.ui.aBlackList

import android.graphics.Color
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.binding.liveData.LiveDataClickParameter
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.my.R
import com.cp.my.api.ApiMy
import com.cp.my.entity.BlacklistItemBean
import com.cp.provider.route.moduleHelper.MyRouteHelper

@Route(path = MyRouteHelper.activity_blacklist)
class BlackListActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {

    //---------------------------------------------------------------网络请求框架参数
    private val mApi by lazy {
        // Created on first use and shared by the list request and the removal request.
        RetrofitHelper.getInstance().createApi(ApiMy::class.java)
    }
    /**
     * Holds the page position and size read by both onLoadingRefresh and onLoadingMore.
     */
    private val mPageHelper by lazy { RecyclerViewPageHelper() }

    //---------------------------------------------------------------界面控件
    internal val mRecyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }

    //---------------------------------------------------------------liveData回调
    private val clickLiveData = LiveDataClickParameter<BlacklistItemBean>()

    //---------------------------------------------------------------适配器
    internal val mAdapter by lazy {
        // The view holder receives the same clickLiveData that onCreate observes, which is how a
        // row's remove tap reaches this activity.
        RecyclerSimpleAdapter<BlacklistItemBean>(
            this,
            BlackListAdapterVH.LAYOUT,
            BlackListAdapterVH(clickLiveData)
        )
    }

    //---------------------------------------------------------------初始化

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads the lazy mRecyclerView, or findViewById would resolve and
        // cache null.
        setContentView(R.layout.my_a_blacklist_activity)
        //---------------------------------------------------------------界面参数
        setTitleBarTitle("黑名单")
        //---------------------------------------------------------------recyclerView
        mPageHelper.setRecyclerView(mRecyclerView)
        // Every request in onLoadingMore asks for this many items through getPageSize.
        mPageHelper.setPageSize(30)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        // Pull-to-refresh and load-more on the list call back into onLoadingRefresh and
        // onLoadingMore below.
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        //---------------------------------------------------------------数据请求
        onLoadingRefresh()
        //---------------------------------------------------------------liveData
        clickLiveData.observe(this) { result ->
            result ?: return@observe
            //---------------------------------------------------------------点击移除黑名单
            MaterialDialog.Builder(this)
                .content("是否要移除" + result.userName + "的黑名单？")
                .positiveText("移除")
                .negativeText("取消")
                .negativeColor(Color.parseColor("#000000"))
                .onPositive { _, _ ->
                    requestHttpAll(mApi.removeBlackList(result.id), this)
                        .rxSubscribeNullData {
                            // Runs only after the removal request succeeds, so a failed call
                            // leaves the row in place.
                            mAdapter.remove(result)
                            mAdapter.notifyDataSetChanged()
                            // When the last entry is removed, the list switches to its empty state
                            // instead of staying blank.
                            if (mAdapter.allData.isEmpty()) {
                                mRecyclerView?.stateView?.showEmpty()
                            }
                        }
                }
                .show()
        }
    }

    //---------------------------------------------------------------刷新

    override fun onLoadingRefresh() {
        // Rewinding to the first page makes a refresh reload from the start instead of continuing
        // after the last loaded page.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    /**
     * Requests whatever page mPageHelper currently points at. The helper is passed to rxSubscribe
     * and also decides in the success block how the page is placed in the adapter.
     */
    override fun onLoadingMore() {
        requestHttpAll(
            mApi.blackList(mPageHelper.getCurrentPage(), mPageHelper.getPageSize()),
            this
        ).rxSubscribe(mPageHelper) { result ->
            mPageHelper.handlePageDisplay(mAdapter, result)
        }
    }

}
