/*
 * Shows a paged list of ranked users for either a month or a year, chosen by a string extra that
 * the two companion launchers put in the intent. onCreate sets the layout and title, sets up the
 * title bar, adapter type and recycler view, then starts a first refresh. Each refresh or
 * load-more runs requestList, which reads the page helper's current page to build the API call.
 * The reply has blank award names filled in, gets a heading string placed in front, and goes to
 * the page helper to show.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.os.Bundle
import android.view.View
import com.base.ext.getColorByRes
import com.base.ext.getDrawableByRes
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.DateUtils
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.RankUserListAdapter
import com.cp.shortvideo.api.ApiHot
import com.cp.shortvideo.entity.RankUserItemEntity
import java.util.Calendar
import org.jetbrains.anko.startActivity

/**
 * 红人榜列表
 */
class RankingUserListActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {

    private val mRecyclerView by lazy {
        findViewById<VRecyclerView?>(R.id.vRecyclerView)
    }


    internal val mAdapter by lazy {
        RankUserListAdapter(this)
    }

    private val mApi by lazy{
        RetrofitHelper.getInstance().createApi(ApiHot::class.java)
    }

    val mPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    private val extraAcitivtyState by lazy {
        intent.getStringExtra(INTENT_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_ranking_user)
        setTitleBarTitle("红人榜")
        initView()
        onLoadingRefresh()
    }

    private fun initView() {
        // The right-hand year button is only set up in month mode, so only month lists show a way
        // to open the yearly list.
        if (extraAcitivtyState== INTENT_VALUE_MONTH){
            mTitleBar?.setRightTitleIcon(getDrawableByRes(R.mipmap.shortvideo_more_ranking_user_icon_time))
            mTitleBar?.setRightTitle("年度")
            mTitleBar?.setRightTitleColor(getColorByRes(R.color.base_themes_color))
        }

        if (extraAcitivtyState== INTENT_VALUE_MONTH){
            mAdapter.initType(RankUserListAdapter.type_month)
        }else{
            mAdapter.initType(RankUserListAdapter.type_year)
        }


        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setAdapter(mAdapter)
    }

    override fun onClickTitleBarRight(view: View) {
        openYearActivity(this)
    }

    override fun onLoadingRefresh() {
        // Going back to the first page keeps the month offset in requestList at zero, so a refresh
        // always starts from the current month.
        mPageHelper.setPageAtFirst()
        requestList()
    }

    override fun onLoadingMore() {
        requestList()
    }

    private fun requestList() {
        // Both branches assign s, and the callback below uses it as the heading for this page.
        val s: String
        val observable = if (extraAcitivtyState== INTENT_VALUE_MONTH) {
            // 月榜：每翻一页往前推一个月
            val calendar = Calendar.getInstance()
            // Page 1 subtracts 0 months and page 3 goes back 2; Calendar rolls the year back when
            // this passes January.
            calendar.add(Calendar.MONTH, -(mPageHelper.getCurrentPage() - 1))
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so adding 1 gives the 1–12 value used for the API
            // and the heading.
            val month = calendar.get(Calendar.MONTH) + 1
            s=year.toString()+"年"+month+"月红人榜"
            mApi.queryMonthRankUserList(year,month,
                    mPageHelper.getCurrentPage(),
                    mPageHelper.getPageSize())
        }else{
            val nowYear = DateUtils.getInstance().getNowYear()
            s=nowYear.toString() + "年" + "红人榜"
            mApi.queryYearRankUserList(nowYear,
                    mPageHelper.getCurrentPage(),
                    mPageHelper.getPageSize())
        }
        observable.requestAll(this)
                .map {
                    // 没有奖品名称时显示默认文案
                    it.forEach {
                        // Entities are changed in place, so the adapter gets the default text
                        // instead of an empty award.
                        if (it.awardName.isNullOrEmpty()) {
                            it.awardName = ("谢谢参与")
                        }
                    }
                    it
                }
                .subscribe(object :RxResponseCallback<List<RankUserItemEntity>>(mPageHelper){
                    override fun accept(t: List<RankUserItemEntity>) {
                        val list = mutableListOf<Any>()
                        // An empty page adds no heading, so the list never shows a heading with no
                        // rows under it.
                        if (t.isNotEmpty()) {
                            list.add(s)
                        }
                        // The list mixes one String heading with entity rows, so the adapter must
                        // handle both kinds of item.
                        list.addAll(t)
                        mPageHelper.handlePageDisplay(mAdapter,list)
                    }

                })
    }

    companion object{
        private const val INTENT_KEY = "intent_key"
        private const val INTENT_VALUE_YEAR = "intent_value_year"
        private const val INTENT_VALUE_MONTH = "intent_value_month"
        /**
         * The launchers do nothing and return null when the context is null.
         */
        fun openYearActivity(context: Context?) = context?.startActivity<RankingUserListActivity>(
                INTENT_KEY to INTENT_VALUE_YEAR
        )

        fun openMonthActivity(context: Context?) = context?.startActivity<RankingUserListActivity>(
                INTENT_KEY to INTENT_VALUE_MONTH
        )

    }
}
