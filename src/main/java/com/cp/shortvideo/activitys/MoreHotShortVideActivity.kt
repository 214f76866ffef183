/*
 * Shows the hot short videos for the current year and month as a two-column staggered grid, loaded
 * page by page through RecyclerViewPageHelper. onCreate sets up the title bar, header and list,
 * then starts a first refresh. A refresh moves the helper back to its first page before it
 * requests, while load-more requests whatever page the helper currently holds. Each response has
 * every item tagged with item type 1 before the helper passes it to the adapter.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.TextView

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
import com.cp.shortvideo.adapter.ShortVideoListAdapter
import com.cp.shortvideo.api.ApiHot
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.utils.ShortVideoItemDecorationUtils

import java.util.Date

import org.jetbrains.anko.startActivity

/**
 * 最热视频--更多
 */
class MoreHotShortVideActivity: BaseActivityForTitleBar(),VRecyclerView.RefreshOrMoreListener{


    companion object {
        /**
         * Returns null and starts nothing when context is null.
         */
        fun openActivity(context : Context?): Unit?{
            return context?.startActivity<MoreHotShortVideActivity>()
        }
    }

    /**
     * These lazy view lookups resolve on first use, so they must not be read before setContentView
     * runs in onCreate.
     */
    private val mTitleHeader by lazy { findViewById<TextView>(R.id.titleHeader) }
    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }

    //适配器
    private val mAdapter by lazy { ShortVideoListAdapter(this)}

    //api接口
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiHot::class.java) }

    //分页帮助类
    val mPageHelper by lazy { RecyclerViewPageHelper() }

    //当前年月
    private var mCurrentYear = DateUtils.getInstance().getYear(Date())
    /**
     * Set once when the activity is built; the header and every page request use these same
     * values.
     */
    private var mCurrentMonth = DateUtils.getInstance().getMonth(Date())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_more_hot)
        setTitleBarTitle("推荐的用户")
        initView()
        // Runs after initView, so the helper already has its recycler view and page size when the
        // first request goes out.
        onLoadingRefresh()
    }

    private fun initView(){
        //设置标题右边按钮的值
        mTitleBar?.setRightTitleIcon(getDrawableByRes(R.mipmap.shortvideo_more_hot_icon_history))
        mTitleBar?.setRightTitle("年度")
        mTitleBar?.setRightTitleColor(getColorByRes(R.color.base_themes_color))

        //设置标题头部
        setTitleHeaderData()

        //分页初始化
        mPageHelper.setRecyclerView(mRecyclerView)
        // Each request asks the server for 20 items per page.
        mPageHelper.setPageSize(20)

        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setLayoutManager(StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL))
        mRecyclerView?.addItemDecoration(ShortVideoItemDecorationUtils.getRecyclerViewItemDecoration())
        mRecyclerView?.setAdapter(mAdapter)
    }

    /**
     * 刷新
     */
    override fun onLoadingRefresh() {
        // Resetting first makes a pull-to-refresh start again from page one; onLoadingMore skips
        // this step.
        mPageHelper.setPageAtFirst()
        requestList()
    }

    /**
     * 加载更多
     */
    override fun onLoadingMore() {
        requestList()
    }

    /**
     * api接口请求
     */
    private fun requestList(){
        mApi.queryMoreHotList(mCurrentYear,mCurrentMonth,mPageHelper.getCurrentPage(),mPageHelper.getPageSize()).requestAll(this)
                .map {
                    // Changes each entity in place and passes the same list on, so the adapter
                    // receives items already set to type 1.
                    it.forEach { entity-> entity.myItemType = 1 }
                    return@map it
                }
                .subscribe(object :RxResponseCallback<List<ShortVideoItemEntity>>(mPageHelper){
                    override fun accept(t: List<ShortVideoItemEntity>) {
                        mPageHelper.handlePageDisplay(mAdapter,t)
                    }

                })
    }

    /**
     * 设置标题头部
     */
    private fun setTitleHeaderData(){
        // The header text is the year followed by 年 and then the month followed by 月, using the
        // values exactly as DateUtils returned them.
        mTitleHeader?.text = "$mCurrentYear"+"年"+"$mCurrentMonth"+"月"
    }

}
