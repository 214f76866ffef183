/*
 * Shows one news item's comments as a paged list and lets the user post a new comment or reply to
 * an existing one. onCreate reads the news id from the launching intent, wires the page helper,
 * recycler view and adapter, then loads the first page. Refresh resets the helper to its first
 * page before calling request, while load-more calls request directly, so the helper's current
 * page decides what is fetched. Posting and replying both open PublishCommentActivity under one
 * request code, and onActivityResult adds the returned comment to the adapter.
 */
package com.cp.news.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import com.base.entity.CommentItemEntity
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.show
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.news.R
import com.cp.news.adapter.NewsDetailAdapter
import com.cp.news.api.ApiNews
import com.cp.news.viewHolder.CommentItemViewHolder
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import org.jetbrains.anko.startActivity

/**
 * 新闻评论列表
 */
class NewsCommentListActivity : BaseActivityForTitleBar(),
        VRecyclerView.RefreshOrMoreListener,
        CommentItemViewHolder.Callback {
    private val mRecyclerView: VRecyclerView? by lazy {
        findViewById<VRecyclerView>(R.id.vRecyclerView)
    }
    private val mLayoutBottom: RelativeLayout? by lazy {
        findViewById<RelativeLayout>(R.id.layoutBottom)
    }
    private val mPageHelper: RecyclerViewPageHelper by lazy {
        RecyclerViewPageHelper()
    }
    private val mApi: ApiNews by lazy {
        RetrofitHelper.getInstance().createApi(ApiNews::class.java)
    }
    private val mAdapter: NewsDetailAdapter by lazy {
        NewsDetailAdapter(this)
    }
    /**
     * 新闻ID
     */
    private var mExtraNewsId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_activity_comment_list)
        setTitleBarTitle("评论")
        // orEmpty turns a missing extra into an empty string, and that id is then passed unchanged
        // to the query and to the publish screen.
        mExtraNewsId = intent?.getStringExtra(INTENT_NEWS_ID).orEmpty()
        this.initView()
        this.initClick()
        // initView must run first so the page helper already has its recycler view and page size
        // when the first request goes out.
        this.onLoadingRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A result is used only when the request code matches, the result is RESULT_OK and the
            // intent is non-null; every other result is ignored.
            requestCode == REQUEST_CODE_COMMENT && resultCode == Activity.RESULT_OK && data != null -> {
                data.getParcelableExtra<CommentItemEntity>(PublishCommentActivity.RESULT_ENTITY)?.apply {
                    // A first comment is appended at the end and the whole list is redrawn; any
                    // other comment is inserted at position 0.
                    if (isFirst) {
                        //首次评论新闻 跳转领积分界面
                        CommonRouteHelper.openGetIntegralActivity()
                        mAdapter.add(this)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        //插入到列表顶部
                        mAdapter.insert(this, 0)
                    }
                }
            }
        }
    }
    override fun onLoadingRefresh() {
        // Resets the page so a pull-to-refresh always asks for page one.
        mPageHelper.setPageAtFirst()
        this.request()
    }

    override fun onLoadingMore() {
        this.request()
    }
    override fun onClickReplyBtn(item: CommentItemEntity) {
        // Passing the comment's id and user name targets the reply at that comment.
        PublishCommentActivity.openActivity(this, REQUEST_CODE_COMMENT, mExtraNewsId, item.id, item.userName)
    }
    private fun initView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        // Every query sends this size, so each request asks for at most 20 comments.
        mPageHelper.setPageSize(20)
        mRecyclerView?.stateView?.setEmptyLayout(R.layout.base_layout_common_no_data)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        mAdapter.setCommentItemCallback(this)
    }
    private fun initClick() {
        mLayoutBottom?.onClick {
            PublishCommentActivity.openActivity(this, REQUEST_CODE_COMMENT, mExtraNewsId)
        }
    }
    private fun request() {
        mApi.queryNewsDetailCommentList(mExtraNewsId, mPageHelper.getCurrentPage(), mPageHelper.getPageSize())
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper) {
                    // The bottom bar is shown only from this callback, after a page of records has
                    // been handed to the helper.
                    mPageHelper.handlePageDisplay(mAdapter, it.records)
                    mLayoutBottom?.show()
                }
    }
    companion object {
        /**
         * New comments and replies share this code, so onActivityResult treats both the same way.
         */
        private const val REQUEST_CODE_COMMENT = 1
        private const val INTENT_NEWS_ID = "intent_news_id"
        fun openActivity(context: Context, newsId: String) {
            // Stores the id under INTENT_NEWS_ID, the key onCreate reads back.
            context.startActivity<NewsCommentListActivity>(INTENT_NEWS_ID to newsId)
        }
    }
}
