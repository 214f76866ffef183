/*
 * Shows a news item that plays as video or audio, with recommended items and a paged comment list
 * below it and a bottom bar for commenting, collecting and sharing. On start it reads the "newsId"
 * extra and fetches the detail. initData stores that detail and calls refreshRequest, which zips
 * the recommend request and the first comment page into one list built by refreshHandleData; that
 * method also rebuilds the header for the media type. NextEvent and LastEvent from the music
 * header switch the current item by pushing onto or popping mLastEntityList and re-running
 * initData. mExtraNewsId is shared by every request and every comment publish, so it is set before
 * initData runs.
 */
package com.cp.news.activitys

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.cache.UserEntityCache
import com.base.entity.CommentItemEntity
import com.base.entity.PagingEntity
import com.base.ext.hide
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.ext.show
import com.base.ext.showOrHideByNumberAndSetData
import com.base.net.helper.RetrofitHelper
import com.base.route.module.NewsModuleHelper
import com.base.route.module.UserModuleHelper
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.news.R
import com.cp.news.adapter.NewsDetailAdapter
import com.cp.news.api.ApiNews
import com.cp.news.entity.NewsItemEntity
import com.cp.news.entity.itemEntity.CommentNoDataEntity
import com.cp.news.entity.itemEntity.NewDateilTItleForComment
import com.cp.news.entity.itemEntity.NewDateilTItleForMore
import com.cp.news.entity.itemEntity.NewDateilTItleForRecommend
import com.cp.news.viewHolder.CommentItemViewHolder
import com.cp.news.viewHolder.NewsDetailMoreViewHolder
import com.cp.news.viewHolder.header.NewsMusicDetailHeaderViewHolder
import com.cp.news.viewHolder.header.NewsVideoDetailHeaderViewHolder
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = NewsModuleHelper.activity_news_music_detial)
class NewsMediaDetailActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener, CommentItemViewHolder.Callback, NewsDetailMoreViewHolder.Callback {

    /**
     * These views are found on first access, so none of them may be read before setContentView in
     * onCreate.
     */
    private val mLayoutVideoFrame: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.layoutVideoFrame) }
    private val mLayoutFullScreenVideo: FrameLayout? by lazy { findViewById<FrameLayout>(R.id.layoutFullScreenVideo) }

    private val mRecyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mLayoutBottom: RelativeLayout? by lazy { findViewById<RelativeLayout>(R.id.layoutBottom) }
    private val mTextEditor: TextView? by lazy { findViewById<TextView>(R.id.textEditor) }
    private val mTextRedPoint: TextView? by lazy { findViewById<TextView>(R.id.vTextRedPoint) }
    private val mImageComment: ImageView? by lazy { findViewById<ImageView>(R.id.imageComment) }
    private val mImageCollect: ImageView? by lazy { findViewById<ImageView>(R.id.imageCollect) }
    private val mImageShare: ImageView? by lazy { findViewById<ImageView>(R.id.imageShare) }

    /**
     * Holds the current page and page size for comment requests; each rxSubscribe call receives it
     * so it can drive paging display.
     */
    private val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }
    private val mApi: ApiNews by lazy { RetrofitHelper.getInstance().createApi(ApiNews::class.java) }
    private val mAdapter: NewsDetailAdapter by lazy { NewsDetailAdapter(this) }
    private var mHeaderVideoView: NewsVideoDetailHeaderViewHolder? = null
    private var mHeaderMusicView: NewsMusicDetailHeaderViewHolder? = null
    /**
     * May be null; each use is null-safe, so sharing and result forwarding do nothing without a
     * provider.
     */
    private var mShareServiceProvider: UmengShareServiceProvider? = UtilsUmengShareModuleHelper.openShareSericeProvider()
    private var mDetailEntity: NewsItemEntity? = null
    /**
     * The first recommended item from the latest refresh; NextEvent switches to it.
     */
    private var mNextEntity: NewsItemEntity? = null
    // The items played before the current one, the last played at the end.
    private val mLastEntityList = ArrayList<NewsItemEntity>()

    /**
     * Recommended items past the first six, kept back until the More row is clicked; replaced with
     * a new list on every refresh.
     */
    private var mNoDisplayRecommendList: ArrayList<NewsItemEntity>? = null
    /**
     * Set true when a next or last switch starts and cleared in refreshHandleData's recommend
     * branch, so events that arrive in between are ignored.
     */
    private var isGoNext: Boolean = false

    private var mExtraNewsId: String = ""

    /**
     * One player for the activity's lifetime, handed to each audio header that addHeaderView
     * builds; released and nulled in onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_activity_media_detail)
        // Registered here for NextEvent and LastEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this)

        mTitleBar?.hide()
        setTitleBarTitle("汽车立体声")

        // A missing extra leaves an empty id, which is still sent to the detail request.
        mExtraNewsId = intent.getStringExtra("newsId") ?: ""


        initView()
        initClick()
        requestDetailInfo()
    }

    // 下一首
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") nextEvent: NewsMusicDetailHeaderViewHolder.NextEvent) {
        // With current item A and next B, A is pushed onto mLastEntityList, the id becomes B's and
        // initData(B) reloads recommends and comments using the recommend entity itself, with no
        // new detail request.
        mNextEntity?.let {
            if (!isGoNext) {
                isGoNext = true
                mExtraNewsId = it.id ?: ""
                mDetailEntity?.let { current -> mLastEntityList.add(current) }
                initData(it)
            }
        }
    }

    // 上一首
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") lastEvent: NewsMusicDetailHeaderViewHolder.LastEvent) {
        // Goes back to the item played before this one, if any; isGoNext drops repeat events as for NextEvent.
        if (!isGoNext && mLastEntityList.isNotEmpty()) {
            isGoNext = true
            // Pops the most recent item: after A→B→C the list is [A, B], Last shows B and leaves
            // [A]; C is not pushed, so Next then goes to B's first recommendation.
            val last = mLastEntityList.removeAt(mLastEntityList.size - 1)
            mExtraNewsId = last.id ?: ""
            initData(last)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the request-code check so the share provider sees every result.
        mShareServiceProvider?.onActivityResult(this, requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_COMMENT && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<CommentItemEntity>(PublishCommentActivity.RESULT_ENTITY)?.let {entity ->

                val allData = mAdapter.allData
                var commentTitleIndex = -1
                // Keeps the last index whose view type is the comment title; with no such row it
                // stays -1 and the new comment is inserted at position 0.
                allData.forEachIndexed { index, _ ->
                    if (mAdapter.getViewType(index) == NewsDetailAdapter.TYPE_TITLE_COMMENT) {
                        commentTitleIndex = index
                    }
                }

                // For an isFirst comment the last row is dropped, which after a refresh with no
                // comments is the CommentNoDataEntity placeholder, and the new comment goes right
                // below the comment title.
                if (entity.isFirst) {
                    CommonRouteHelper.openGetIntegralActivity()
                    mAdapter.remove(mAdapter.allData.size - 1)
                    mAdapter.insert(entity, commentTitleIndex + 1)
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.insert(entity, commentTitleIndex + 1)
                }
            }
        }
    }
    /**
     * The video header gets the new configuration before super so it can adjust its layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        mHeaderVideoView?.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }
    /**
     * Without a video header the default back runs; otherwise the header handles back first and
     * the default runs only when it returns false.
     */
    override fun onBackPressed() {
        mHeaderVideoView ?: run {
            super.onBackPressed()
            return
        }
        if (mHeaderVideoView?.onBackPressed() == false) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        mHeaderVideoView?.onPause()
        mHeaderMusicView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mHeaderVideoView?.onResume()
        mHeaderMusicView?.onResume()
    }


    /**
     * Headers are destroyed and the bus unregistered before the shared player is stopped and
     * released, then the header references are cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHeaderVideoView?.onDestroy()
        mHeaderMusicView?.onDestroy()
        EventBus.getDefault().unregister(this)
        mMediaPlayer?.apply {
            stop()
            release()
            mMediaPlayer = null
        }
        mHeaderVideoView = null
        mHeaderMusicView = null
    }


    /**
     * Resets to the first page and reloads both recommends and comments, rebuilding the whole
     * list.
     */
    override fun onLoadingRefresh() {
        mPageHelper.setPageAtFirst()
        refreshRequest()
    }

    /**
     * Fetches only the comment page the page helper currently points at; handlePageDisplay adds
     * the records to the adapter.
     */
    override fun onLoadingMore() {
        moreRequest()
    }

    override fun onClickReplyBtn(item: CommentItemEntity) {
        // Passing the comment id and user name makes the published comment a reply; the result
        // comes back through onActivityResult under REQUEST_CODE_COMMENT.
        PublishCommentActivity.openActivity(this, REQUEST_CODE_COMMENT, mExtraNewsId, item.id, item.userName)
    }


    /**
     * position is the More row: with 9 recommends the rows are the title, items at 1 to 6 and More
     * at 7, so a click removes row 7 and inserts the 3 hidden items at 7 to 9.
     */
    override fun onClickMoreItemBtn(position: Int) {
        mAdapter.remove(position)
        mAdapter.insertAll(mNoDisplayRecommendList, position)
        mAdapter.notifyDataSetChanged()
    }


    private fun initView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        // Each comment page request asks for 20 records.
        mPageHelper.pageSize = 20

        mRecyclerView?.setNoRefresh()
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        mAdapter.setCommentItemCallback(this)
        mAdapter.setDetailMoreCallback(this)
    }

    private fun initClick() {
        mTextEditor?.onClick {
            PublishCommentActivity.openActivity(this, REQUEST_CODE_COMMENT, mExtraNewsId)
        }
        mImageComment?.onClick {
            PublishCommentActivity.openActivity(this, REQUEST_CODE_COMMENT, mExtraNewsId)
        }
        mImageCollect?.onClick {
            requestFavorite()
        }
        mImageShare?.onClick {
            // Nothing happens when the detail or its share data is null.
            mDetailEntity?.share?.let { mShareServiceProvider?.share(this, it) }
        }
    }

    private fun requestDetailInfo() {
        mApi.queryNewsDateil(mExtraNewsId)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper) { detail -> initData(detail) }
    }

    private fun initData(detail: NewsItemEntity) {
        mDetailEntity = detail

        mTextRedPoint.showOrHideByNumberAndSetData(detail.commentCount, 0)
        mImageCollect?.isSelected = detail.isCollection
        // Reset so the new item's comments start from the first page.
        mPageHelper.setPageAtFirst()

        refreshRequest()
    }


    /**
     * Pairs the two zipped results; either list may be null.
     */
    data class RefreshRequestData(val recommendList: List<NewsItemEntity>?, val commentItemList: List<CommentItemEntity>?)
    private fun refreshRequest() {
        val recommendListRequest = mApi.queryNewsDetailRecommendList(mExtraNewsId)
                .requestHttpAll(this)

        val commentListRequest = mApi.queryNewsDetailCommentList(mExtraNewsId, mPageHelper.currentPage, mPageHelper.pageSize)
                .requestHttpAll(this)

        /**
         * zip emits once both requests have emitted and errors if either fails; only the records
         * of the comment page are kept, the paging fields are dropped.
         */
        Observable.zip(recommendListRequest, commentListRequest, BiFunction<List<NewsItemEntity>, PagingEntity<CommentItemEntity>, RefreshRequestData>
        { rList, cList -> return@BiFunction RefreshRequestData(rList, cList.records) })
                .observeOn(AndroidSchedulers.mainThread())
                .rxSubscribe(mPageHelper) { data -> refreshHandleData(data) }
    }

    private fun moreRequest() {
        mApi.queryNewsDetailCommentList(mExtraNewsId, mPageHelper.currentPage, mPageHelper.pageSize)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper) { commentPagingEntity -> mPageHelper.handlePageDisplay(mAdapter, commentPagingEntity.records) }
    }


    private fun refreshHandleData(requestData: RefreshRequestData) {

        // Row order: recommend title, up to six recommends, an optional More row, the comment
        // title, then comments or a placeholder.
        val outResultList = mutableListOf<Any>()

        mNoDisplayRecommendList = ArrayList()
        // 1、推荐数据显示不超过6条，否则显示更多按钮
        requestData.recommendList.isNoEmptyToThis()?.let {
            mNextEntity = it[0]
            isGoNext = false
            // 如果没有数据就不需要显示
            if (it.isNotEmpty()) {
                outResultList.add(NewDateilTItleForRecommend())
                // With 8 items, indices 0 to 5 are shown and 6 and 7 go to the hidden list behind
                // a More row; with exactly 6, all are shown and no More row is added.
                if (it.size > DISPLAY_RECOMMEND_ITEM_COUNT) {
                    for (index in 0..(it.size - 1)) {
                        if (index > (DISPLAY_RECOMMEND_ITEM_COUNT - 1)) {
                            mNoDisplayRecommendList!!.add(it[index])
                        } else {
                            outResultList.add(it[index])
                        }
                    }
                    outResultList.add(NewDateilTItleForMore())

                } else {
                    outResultList.addAll(it)
                }
            }
        }

        // 2、评论数据
        outResultList.add(NewDateilTItleForComment())
        // When the comment list is null only the title row is added, with neither comments nor the
        // placeholder.
        requestData.commentItemList?.let {
            if (it.isNotEmpty()) {
                outResultList.addAll(it)
            } else {
                outResultList.add(CommentNoDataEntity())
            }
        }

        // The header is rebuilt before the rows are shown so it matches mDetailEntity.
        addHeaderView()
        mPageHelper.handlePageDisplay(mAdapter, outResultList)
        mLayoutBottom?.show()

        mAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the old video view and removes and recycles the old music header, so at most one
     * header of the current item's type remains; types other than "video" and "audio" get none.
     */
    private fun addHeaderView() {
        mLayoutVideoFrame?.removeAllViews()
        mHeaderVideoView = null

        mHeaderMusicView?.let {
            mAdapter.removeHeader(it)
            it.recycle()
            mHeaderMusicView = null
        }

        mDetailEntity?.let { entity ->
            when (entity.newsType) {
                "video" -> {
                    mHeaderVideoView = NewsVideoDetailHeaderViewHolder(this, mLayoutVideoFrame)
                    // Only the first newsSrc entry's url is used; any null step along the chain
                    // passes null.
                    mHeaderVideoView!!.setData(entity.resources?.newsSrc?.get(0)?.url, entity.title, entity.readCount)
                    mLayoutVideoFrame?.addView(mHeaderVideoView!!.getItemView())
                }
                "audio" -> {
                    // The audio header gets the shared player and the entity, and only this branch
                    // shows the title bar that onCreate hid.
                    mHeaderMusicView = NewsMusicDetailHeaderViewHolder(this, mRecyclerView, mMediaPlayer, mDetailEntity)
                    mAdapter.addHeader(mHeaderMusicView)
                    mAdapter.notifyDataSetChanged()
                    mTitleBar?.show()
                }
            }
        }
    }

    private fun requestFavorite() {
        // With no cached user the login screen opens and no request is sent.
        UserEntityCache.getInstance().get() ?: let {
            UserModuleHelper.openLoginActivity()
            return
        }
        mImageCollect?.let {
            // The icon's selected state picks unfavorite or favorite, and rxEnd flips the icon to
            // the new state.
            if (it.isSelected) {
                mApi.executeUnFavorite(mExtraNewsId)
                        .requestHttpAll(this)
                        .rxSubscribeNullData(rxEnd = { mImageCollect?.isSelected = false })
            } else {
                mApi.executeFavorite(mExtraNewsId)
                        .requestHttpAll(this)
                        .rxSubscribeNullData(rxEnd = { mImageCollect?.isSelected = true })
            }
        }
    }

    companion object {
        /**
         * The number of recommends shown before the rest are hidden behind the More row.
         */
        private const val DISPLAY_RECOMMEND_ITEM_COUNT = 6
        private const val REQUEST_CODE_COMMENT = 1
    }

}
