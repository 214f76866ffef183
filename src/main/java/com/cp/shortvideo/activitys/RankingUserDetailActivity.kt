/*
 * Shows one user's ranking detail as a two-column staggered grid of short videos, with a header
 * built from the user entity passed in. onCreate wires the list and calls onLoadingRefresh, which
 * resets the page helper before requestList; onLoadingMore calls requestList without resetting.
 * requestList picks the year and month from the intent mode and the current page, queries the API,
 * records the follow state and rebuilds the header on page 1. The companion functions start the
 * activity in yearly or monthly mode.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.DateUtils
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.ShortVideoListAdapter
import com.cp.shortvideo.api.ApiHot
import com.cp.shortvideo.entity.RankDetailEntity
import com.cp.shortvideo.entity.RankUserItemEntity
import com.cp.shortvideo.utils.ShortVideoItemDecorationUtils
import com.cp.shortvideo.viewHolder.rankingUser.header.RankUserDetailHeaderItemViewHolder
import io.reactivex.Observable
import org.jetbrains.anko.internals.AnkoInternals
import java.util.Calendar

/**
 * 说明:排行榜详情 - 用户排行榜
 */
class RankingUserDetailActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {


    private val mRecyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mAdapter: ShortVideoListAdapter by lazy { ShortVideoListAdapter(this) }
    private val mApi: ApiHot by lazy { RetrofitHelper.getInstance().createApi(ApiHot::class.java) }

    private val extraAcitivtyState by lazy { intent.getStringExtra(INTENT_KEY) }
    /**
     * A missing entity extra falls back to a default RankUserItemEntity, so the query and header
     * still get a non-null object.
     */
    private val extraEntity by lazy { intent.getParcelableExtra<RankUserItemEntity>(INTENT_USER_ENTITY) ?: RankUserItemEntity() }
    val mPageHelper by lazy { RecyclerViewPageHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_ranking_user_detail)
        setTitleBarTitle("红人榜")

        initView()
        onLoadingRefresh()
    }

    /**
     * 初始化视图组件
     */
    private fun initView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        mRecyclerView?.addItemDecoration(ShortVideoItemDecorationUtils.getRecyclerViewItemDecoration())
        mRecyclerView?.setAdapter(mAdapter)
    }

    override fun onLoadingRefresh() {
        mPageHelper.setPageAtFirst()
        requestList()
    }

    override fun onLoadingMore() {
        requestList()
    }

    private fun requestList() {
        //判断当前状态
        var year = 0
        var month = 0
        var titleInfo = ""
        // Compared ignoring case; any other value, including a missing extra, takes the yearly
        // branch.
        if (extraAcitivtyState.equals(INTENT_VALUE_MONTH, true)) {
            val calendar = Calendar.getInstance()
            // In monthly mode each page steps one month further back: page 1 is the current month
            // and page 3 is two months earlier. Crossing January also moves the year back.
            calendar.add(Calendar.MONTH, -(mPageHelper.getCurrentPage() - 1))
            year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so +1 gives 1 to 12 for the request and title.
            month = calendar.get(Calendar.MONTH) + 1
            titleInfo = "${year}年${month}月红人榜"
        } else {
            // Yearly mode leaves month at 0 and ignores the page number when picking the year.
            year = DateUtils.getInstance().getNowYear()
            titleInfo = "${year}年红人榜"
        }

        val last = mApi.queryRankUserDetail(extraEntity.userId, year, month, mPageHelper.currentPage, mPageHelper.pageSize)
                .requestAll(this)
                .flatMap {
                    //请求后处理，记录关注状态并设置列表项类型
                    extraEntity.isFollowed = it.isFollowed
                    // Each returned item gets myItemType 1 before display; a null list is skipped.
                    it.svhdList?.forEach { it.myItemType = 1 }
                    Observable.just(it)
                }
        //多处理一次 ， 需要显示头部信息
        last
                .subscribe(object : RxResponseCallback<RankDetailEntity>(mPageHelper) {
                    override fun accept(t: RankDetailEntity) {

                        // The header is only rebuilt for page 1. Clearing it first keeps refreshes
                        // from stacking duplicate headers, and titleInfo comes from this same
                        // request.
                        if (mPageHelper.getCurrentPage() == 1) {
                            mAdapter.removeAllHeader()
                            mAdapter.addHeader(RankUserDetailHeaderItemViewHolder(titleInfo, extraEntity))
                        }
                        mPageHelper.handlePageDisplay(mAdapter, t.svhdList)
                    }

                })
    }

    companion object {
        private const val INTENT_KEY = "intent_key"
        private const val INTENT_VALUE_YEAR = "intent_value_year"
        private const val INTENT_VALUE_MONTH = "intent_value_month"
        private const val INTENT_USER_ENTITY = "INTENT_User_entity"

        /**
         * Returns null without starting anything when context is null.
         */
        fun openYearActivity(context: Context?, entity: RankUserItemEntity?): Unit? {
            return context?.let {
                AnkoInternals.internalStartActivity(it, RankingUserDetailActivity::class.java, arrayOf(INTENT_KEY to INTENT_VALUE_YEAR, INTENT_USER_ENTITY to entity))
            }
        }

        /**
         * Same as openYearActivity but sets monthly mode, so paging walks back through months.
         */
        fun openMonthActivity(context: Context?, entity: RankUserItemEntity?): Unit? {
            return context?.let {
                AnkoInternals.internalStartActivity(it, RankingUserDetailActivity::class.java, arrayOf(INTENT_KEY to INTENT_VALUE_MONTH, INTENT_USER_ENTITY to entity))
            }
        }

    }

}
