/*
 * Shows one short video's detail page: a header view holder that plays the video, a paged comment
 * list under it, and a top bar and bottom action bar that float over the list. onCreate wires the
 * views and click handlers, then onLoadingRefresh fetches the video detail, fills both bars and
 * chains into the first page of comments, while onLoadingMore fetches later pages through the same
 * page helper. Each scroll event adds to mScrolledY, and that one value drives three things:
 * switching playback when the video passes under the header, fading the header, and fading the
 * bottom bar. Icons are cached once in mIconList and recolored in place, so every recolor changes
 * the shared drawable objects. Comments and replies come back through onActivityResult and are put
 * at the top of the list.
 */
package com.cp.shortvideo.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.ext.imageLoaderUserPicture
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.requestAll
import com.base.ext.setCompoundDrawablesTop
import com.base.ext.show
import com.base.net.rx.RxResponseCallback
import com.base.net.rx.RxResponseSimpleCallback
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.activity.BaseActivity
import com.base.utils.DensityUtils
import com.base.utils.ToastUtils
import com.base.widgets.FollowButton
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.ShortVideoDetailAdapter
import com.cp.shortvideo.api.ProviderFactory
import com.cp.shortvideo.entity.CommentNoDataEntity
import com.cp.shortvideo.entity.ShortVideoItemEntity
import com.cp.shortvideo.entity.ShrotVideoCommentItemEntity
import com.cp.shortvideo.viewHolder.detail.CommentItemViewHolder
import com.cp.shortvideo.viewHolder.detail.footer.ShortVideoDetailFooterItem
import com.cp.shortvideo.viewHolder.detail.header.ShortVideoDetailHeaderItemViewHolder

/**
 *Describe:短视频详情
 */

@Route(path = "/shortvideo/detail")
@Deprecated(
    message = "已经重构了"
)
/**
 * Implements the recycler view's refresh and load-more callbacks and the comment item's reply
 * callback, so the list and its rows call back into this activity.
 */
class ShortVideoDetailActivity : BaseActivity(), VRecyclerView.RefreshOrMoreListener,
        CommentItemViewHolder.Callback
{

    // Views are looked up lazily, so none may be read before setContentView in onCreate; the safe
    // calls on them only guard a null result from findViewById.
    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }

    // Top bar drawn over the video; changeHeaderLayout recomputes its background and tint on every
    // scroll event.
    private val mLayoutHeader by lazy { findViewById<LinearLayout>(R.id.layoutHeader) }
    private val mImageUserPicture by lazy { findViewById<ImageView>(R.id.imageUserPicture) }
    private val mTextUserName by lazy { findViewById<TextView>(R.id.textUserName) }
    private val mFollowButton by lazy { findViewById<FollowButton>(R.id.followButton) }
    private val mImageMore by lazy { findViewById<ImageView>(R.id.imageMore) }
    private val mImageBack by lazy { findViewById<ImageView>(R.id.imageBack) }

    // Bottom action bar; changeBottomLayout recomputes its background, text colors and icon tints
    // from the video's visible height.
    private val mLayoutBottom by lazy { findViewById<LinearLayout>(R.id.layoutBottom) }
    private val mTextComment by lazy { findViewById<TextView>(R.id.textComment) }
    private val mTextLike by lazy { findViewById<TextView>(R.id.textLike) }
    private val mTextShare by lazy { findViewById<TextView>(R.id.textShare) }
    private val mTextReward by lazy { findViewById<TextView>(R.id.textReward) }

    // One API instance per activity, shared by the detail, comment, like and delete calls.
    private val mApi by lazy { ProviderFactory.Main().create() }
    // Page size 10 is what the comment queries send; onLoadingRefresh resets the helper to its
    // first page before querying.
    val mPageHelper by lazy { RecyclerViewPageHelper().apply { setPageSize(10) } }
    val mAdapter by lazy { ShortVideoDetailAdapter(this) }

    //viewholder
    val mHeaderInfoViewHolder by lazy { ShortVideoDetailHeaderItemViewHolder() }

    //viewholder
    val mFooterViewHolder by lazy { ShortVideoDetailFooterItem() }

    // Route parameter "id": the video whose detail and comment pages are requested.
    @Autowired(name = "id")
    @JvmField
    var extraShorVideoId = ""

    // Route parameter passed with the detail, like, follow and reply calls; it stays 2 when
    // nothing sets it.
    @Autowired(name = "openForm")
    @JvmField
    var extraOpenForm = 2

    //短视频实体
    private var mShortVideoItemEntity: ShortVideoItemEntity? = null

    // Only used to forward activity results in onActivityResult.
    private var mShareServiceProvider: UmengShareServiceProvider? =
        UtilsUmengShareModuleHelper.openShareSericeProvider()

    // Together with isCanPause this makes the playback call in onScrolled fire once per threshold
    // crossing; the two flags always hold opposite values.
    private var isCanResume = false
    private var isCanPause = true

    // Running sum of vertical scroll deltas; changeHeaderLayout and changeBottomLayout clamp it to
    // zero when it drops below.
    private var mScrolledY = 0

    // Once a bar has reached its fully opaque style, its flag skips reapplying that style on later
    // scroll events; the partial-fade branch clears it again, and updateBottomLayoutStyle clears
    // the bottom one to force a repaint.
    private var isBootomBarChangeState = false
    private var isHeaderBarChangeState = false

    // Drawables keyed by their resource id, with bounds set to their minimum size because
    // setCompoundDrawables draws nothing without bounds; only these six ids are cached, and a
    // lookup of any other id returns null.
    private val mIconList by lazy {
        val list = SparseArray<Drawable>()

        fun putSparseArray(resId: Int) {
            resources.getDrawable(resId).let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                list.put(resId, it)
            }
        }

        putSparseArray(R.mipmap.shortvideo_detail_icon_more)
        putSparseArray(R.mipmap.shortvideo_detail_icon_back)

        putSparseArray(R.mipmap.shortvideo_detail_icon_comment)
        putSparseArray(R.mipmap.shortvideo_detail_icon_like_default)
        putSparseArray(R.mipmap.shortvideo_detail_icon_like_selected)
        putSparseArray(R.mipmap.shortvideo_detail_icon_share)
        list
    }

    //header的高度
    private val mHeaderLayoutHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.shortvideo_detail_header_size)
    }
    //整个bottom的高度
    private val mBottomBarHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.shortvideo_detail_bottom_size)
    }
    //bottom的起始点坐标
    private val mBottomBarLTPoint by lazy {
        DensityUtils.windowsHeight() - DensityUtils.statusHeight() - mBottomBarHeight
    }

    companion object
    {
        // Shared by new comments and replies, so both results go through the same branch of
        // onActivityResult.
        private const val REQUEST_CODE_COMMENT = 1
    }

    // setContentView must come before initView because the lazy view lookups need the layout; the
    // listeners and footer are in place before onLoadingRefresh delivers data.
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_detail)
        initView()
        initClick()
        onLoadingRefresh()
    }

    private fun initView()
    {
        mPageHelper.setRecyclerView(mRecyclerView)
        mAdapter.setCommentItemCallback(this)

        mRecyclerView?.run {
            setNoRefresh()
            setLayoutManagerForLinearVerticalManager(this@ShortVideoDetailActivity)
            setRefreshOrMoreListener(this@ShortVideoDetailActivity)
            setAdapter(this@ShortVideoDetailActivity.mAdapter)
            // The listener only moves mScrolledY by dy, so the position is tracked by this running
            // sum and not read back from the list.
            addOnScrollListener(object : RecyclerView.OnScrollListener()
            {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
                {
                    super.onScrolled(recyclerView, dx, dy)
                    mScrolledY += dy

                    mShortVideoItemEntity?.run {
                        // Scroll offset at which the video's bottom reaches the header's bottom,
                        // e.g. video 800 and header 150 give 650.
                        var rule = mHeaderInfoViewHolder.getVideoViewHeight() - this@ShortVideoDetailActivity.mHeaderLayoutHeight

                        LogUtils.i("mScrolledY=$mScrolledY     rule=$rule")

                        // clickStartButton runs once when the offset first reaches rule and once
                        // when it drops back below; the flags block repeat calls while the offset
                        // stays on one side. Nothing runs until the detail entity is loaded.
                        if (mScrolledY >= rule && isCanPause)
                        {
                            isCanPause = false
                            isCanResume = true
                            mHeaderInfoViewHolder.clickStartButton()
                            LogUtils.i("isCanPause")
                        }
                        else if (mScrolledY < rule && isCanResume)
                        {
                            isCanPause = true
                            isCanResume = false
                            mHeaderInfoViewHolder.clickStartButton()
                            LogUtils.i("isCanResume")
                        }
                    }

                    // Both bars are restyled on every scroll event, even before the detail has
                    // loaded.
                    changeHeaderLayout()
                    changeBottomLayout()
                }
            })
        }

        // The footer is added once here; the header holder is added only when the first comment
        // page arrives.
        mAdapter.addFooter(mFooterViewHolder)
    }

    private fun initClick()
    {
        // Does nothing until the detail entity is loaded; the user home opens with the value
        // isNoEmptyToThis returns for the userId.
        mImageUserPicture?.onClick {
            mShortVideoItemEntity?.run {
                this.userId?.isNoEmptyToThis()?.let {
                    UserRouteHelper.openUserHomeActivityById(it)
                }
            }
        }
        // The owner of the video gets two entries and anyone else only one; with one entry the
        // report screen opens at once, with no dialog.
        mImageMore?.onClick {
            mShortVideoItemEntity?.run {
                val list = ArrayList<String>()
                if (mShortVideoItemEntity?.userId == UserEntityCache.getInstance().id)
                {
                    list.add("删除")
                    list.add("举报")
                }
                else
                {
                    list.add("举报")
                }
                if (list.size == 1)
                {
                    CommonRouteHelper.openReportActivity(this.id)
                }
                else
                {
                    // The chosen item is matched by its text, so the labels added to the list must
                    // match the checks below exactly.
                    MaterialDialog.Builder(this@ShortVideoDetailActivity)
                        .items(list).itemsCallback { dialog, view, position, text ->
                            if (text == "删除")
                            {
                                // Deletion happens only after a second confirmation dialog.
                                MaterialDialog.Builder(this@ShortVideoDetailActivity)
                                    .content("是否要删除?")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .onPositive { _, _ ->
                                        mApi.deleteShortVideo(mShortVideoItemEntity?.id)
                                            .requestAll(this@ShortVideoDetailActivity)
                                            .subscribe(object :
                                                RxResponseSimpleCallback<Boolean>(this@ShortVideoDetailActivity, false)
                                            {
                                                // The Boolean result is not checked; any accepted
                                                // response goes to the main screen.
                                                override fun onAccept(success: Boolean)
                                                {
                                                    //删除后返回首页
                                                    CommonRouteHelper.openMainActivity()
                                                }
                                            })
                                    }.show()
                            }
                            else if (text == "举报")
                            {
                                CommonRouteHelper.openReportActivity(this.id)
                            }
                        }.show()
                }
            }
        }
        mImageBack?.onClick { onBackPressed() }
        // The publish screen reports back with REQUEST_CODE_COMMENT, and onActivityResult inserts
        // the new comment.
        mTextComment?.onClick {
            mShortVideoItemEntity?.run {
                PublishCommentActivity.openActivity(
                    this@ShortVideoDetailActivity,
                    REQUEST_CODE_COMMENT,
                    this.id,
                    UserEntityCache.getInstance().id
                )
            }
        }
        // A request is sent only while isLiked is not 1; this handler has no path to undo a like.
        mTextLike?.onClick {
            mShortVideoItemEntity?.run {
                if (this.isLiked != 1)
                {
                    mApi.executeLiked(this.id, extraOpenForm)
                        .requestAll(this@ShortVideoDetailActivity)
                        .subscribe(object : RxResponseSimpleCallback<Boolean>(this@ShortVideoDetailActivity, true)
                        {
                            @SuppressLint("SetTextI18n")
                            override fun onAccept(success: Boolean)
                            {
                                // The local entity is updated only after the server reports
                                // success: isLiked becomes 1, forwardCount goes up by one and is
                                // shown on the like text.
                                if (success)
                                {
                                    mShortVideoItemEntity?.let {
                                        it.isLiked = 1
                                        it.incrementForwardCount()
                                        //更新按钮
                                        mTextLike?.text = "${it.forwardCount}"
                                    }
                                    // With isLiked now 1, displayBottomIcon shows the selected
                                    // like icon for textLike, so the white filter passed here is
                                    // not applied.
                                    displayBottomIcon(
                                        mTextLike,
                                        R.mipmap.shortvideo_detail_icon_like_default,
                                        PorterDuffColorFilter(
                                            Color.rgb(
                                                255,
                                                255,
                                                255
                                            ), PorterDuff.Mode.SRC_ATOP
                                        )
                                    )
                                }
                            }
                        })
                }
            }
        }
        mTextShare?.onClick {
            mShortVideoItemEntity?.run {
                "http://www.shortvid.example/wb/".substring(0, 30) + this.shareUrl
            }
        }
        // On one's own video only a toast is shown and the handler returns.
        mTextReward?.onClick {
            mShortVideoItemEntity?.run {
                if (this.userId == UserEntityCache.getInstance().id)
                {
                    ToastUtils.showShort("不能打赏给自己哦")
                    return@onClick
                }
            }
        }
    }

    // Every result is forwarded to the share provider first, whatever its request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        mShareServiceProvider?.onActivityResult(this, requestCode, resultCode, data)

        //新增评论结果
        if (requestCode == REQUEST_CODE_COMMENT && resultCode == Activity.RESULT_OK
            && data != null
        )
        {
            val parcelableExtra = data.getParcelableExtra<ShrotVideoCommentItemEntity>(
                PublishCommentActivity.RESULT_ENTITY
            )
            parcelableExtra?.let {
                //因为没有评论的时候有个空的类型占位
                if (mAdapter.getViewType(0) == ShortVideoDetailAdapter.TYPE_ITEM_NO_COMMENT_DATA)
                {
                    mAdapter.remove(0)
                }
                // The new comment goes to the top, and the whole list is redrawn.
                mAdapter.insert(it, 0)
                mAdapter.notifyDataSetChanged()
                // A comment marked IS_TOP_YES also opens the integral screen.
                if (it.isTop == ShrotVideoCommentItemEntity.IS_TOP_YES)
                {
                    CommonRouteHelper.openGetIntegralActivity()
                }

                // Shows the entity's comment count plus one, e.g. 4 is shown as 5.
                mShortVideoItemEntity?.run {
                    val commentCount = this.commentCount + 1
                    mTextComment?.text = "$commentCount"
                }

                // Forces the bottom bar to restyle, since its texts may have changed.
                updateBottomLayoutStyle()
            }
        }
    }

    // The video holder is told about the back press after the activity has handled it.
    override fun onBackPressed()
    {
        super.onBackPressed()
        //项目中重写back方法-> 告诉view back事件被系统消费了
        mHeaderInfoViewHolder.onBackPressed()
    }

    // Pause, resume and destroy are passed on to the video holder so playback follows the activity
    // lifecycle.
    override fun onPause()
    {
        super.onPause()
        mHeaderInfoViewHolder.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        mHeaderInfoViewHolder.onResume()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        mHeaderInfoViewHolder.onDestroy()
    }

    /**
     * 加载首次刷新数据
     */
    override fun onLoadingRefresh()
    {
        // Page numbering restarts so the chained comment query asks for the first page.
        mPageHelper.setPageAtFirst()

        // The comment query runs only after the detail succeeds, inside flatMap; if the detail
        // request fails, no comments are requested.
        mApi
            .queryDetail(extraShorVideoId, extraOpenForm)
            .requestAll(this@ShortVideoDetailActivity)
            //sourceType为3时高度使用屏幕高度
            .map {
                // For sourceType 3 the video height is replaced by the window height before
                // anything reads it.
                if (it.sourceType == 3)
                {
                    it.height = DensityUtils.windowsHeight()
                }
                it
            }
            .doOnNext {
                // The entity is stored here, before the comments arrive, because the scroll
                // listener and displayBottomIcon do nothing while it is null.
                mShortVideoItemEntity = it
                mHeaderInfoViewHolder.setData(it)
                mImageUserPicture?.imageLoaderUserPicture(it.userImgPath)
                mTextUserName?.text = it.userName
                mFollowButton?.setData(it.userId, it.isFollowed, it.id, extraOpenForm)
                mTextComment?.text = "${it.commentCount}"
                mTextLike?.text = "${it.forwardCount}"
                mTextShare?.text = "分享"
                // Called after the entity is set so displayBottomIcon can draw the bottom icons on
                // its first pass.
                updateBottomLayoutStyle()
            }
            .flatMap {
                //设置第一页数据
                mApi
                    .queryShrotVideoCommentList(
                        extraShorVideoId,
                        mPageHelper.currentPage,
                        mPageHelper.pageSize
                    )
                    .requestAll(this)
            }
            .subscribe(object : RxResponseCallback<MutableList<ShrotVideoCommentItemEntity>>(
                mPageHelper
            )
            {
                // An empty first page becomes one CommentNoDataEntity placeholder, so the list
                // shows a no-comment row and not blank space.
                override fun accept(t: MutableList<ShrotVideoCommentItemEntity>)
                {
                    var list = ArrayList<Any>()
                    if (t.isEmpty())
                    {
                        list.add(CommentNoDataEntity())
                    }
                    else
                    {
                        list.addAll(t)
                    }
                    // The header holder is added before the page is shown; both bars appear only
                    // after detail and comments have both loaded.
                    mAdapter.addHeader(mHeaderInfoViewHolder)
                    mPageHelper.handlePageDisplay(mAdapter, list)
                    mLayoutHeader?.show()
                    mLayoutBottom?.show()
                }
            })
    }

    // Uses the page helper's current page and size; later pages are passed on as they come, with
    // no placeholder row.
    override fun onLoadingMore()
    {
        mApi
            .queryShrotVideoCommentList(
                extraShorVideoId,
                mPageHelper.currentPage,
                mPageHelper.pageSize
            )
            .requestAll(this)
            .subscribe(object : RxResponseCallback<MutableList<ShrotVideoCommentItemEntity>>(
                mPageHelper
            )
            {
                override fun accept(t: MutableList<ShrotVideoCommentItemEntity>)
                {
                    mPageHelper.handlePageDisplay(mAdapter, t)
                }
            })
    }

    /**
     * 回复别人评论
     */
    override fun onClickReplyBtn(item: ShrotVideoCommentItemEntity)
    {
        // Passes the replied comment's id, author id and name, so the result returns through the
        // same REQUEST_CODE_COMMENT branch as a new comment.
        mShortVideoItemEntity?.let {
            PublishCommentActivity.openActivity(
                this, REQUEST_CODE_COMMENT,
                it.id,
                UserEntityCache.getInstance().id,
                item.id,
                item.userId, item.userName, extraOpenForm
            )
        }
    }

    /**
     * 改变header区域的状态栏 -> 在原有布局的基础上改变颜色
     */
    private fun changeHeaderLayout()
    {
        // Clamps overscroll so a negative sum can't give a negative alpha.
        if (mScrolledY <= 0)
        {
            mScrolledY = 0
        }
        // Fades over the header's height, e.g. header 150 and offset 75 give percent 0.5, alpha
        // 127 on the white background and grey 127 on text and icons, so the tint runs from white
        // at the top to black.
        if (mScrolledY <= mHeaderLayoutHeight)
        {
            val percent = mScrolledY.toFloat() / mHeaderLayoutHeight.toFloat()
            //实际为   对应的高度 / 总高度 = 透明的比率
            val finalAlpha = percent * 255
            //根据比率设置透明的值 更改颜色
            mLayoutHeader?.setBackgroundColor(Color.argb(finalAlpha.toInt(), 255, 255, 255))

            //         (255 - finalAlpha) 根据透明率设置灰度
            val greyColor = (255 - finalAlpha).toInt()
            val finalColor = Color.rgb(greyColor, greyColor, greyColor)

            mTextUserName?.setTextColor(finalColor)
            // Cleared so the opaque branch applies again once the offset passes the header height.
            isHeaderBarChangeState = false

            //设置强烈变化的颜色
            val filter = PorterDuffColorFilter(
                finalColor,
                PorterDuff.Mode.SRC_ATOP
            ) //需要渲染的颜色

            //设置图标  这个顶部的图标也需要计算颜色比率计算
            displayHeaderIcon(mImageMore, R.mipmap.shortvideo_detail_icon_more, filter)
            displayHeaderIcon(mImageBack, R.mipmap.shortvideo_detail_icon_back, filter)
        }
        else
        {
            // Past the header height the bar stays solid white with black text and icons; the flag
            // keeps this from being reapplied on each scroll event.
            if (!isHeaderBarChangeState)
            {
                isHeaderBarChangeState = true
                mLayoutHeader?.setBackgroundResource(R.color.base_color_white)
                mTextUserName?.setTextColor(Color.rgb(0, 0, 0))

                //设置图标
                val filter = PorterDuffColorFilter(
                    Color.rgb(0, 0, 0),
                    PorterDuff.Mode.SRC_ATOP
                )
                displayHeaderIcon(mImageMore, R.mipmap.shortvideo_detail_icon_more, filter)
                displayHeaderIcon(mImageBack, R.mipmap.shortvideo_detail_icon_back, filter)
            }
        }
    }

    /**
     * 根据视频剩余可见高度与底部栏起始坐标的差值，改变底部栏背景透明度以及文字、图标颜色
     */
    private fun changeBottomLayout()
    {
        if (mScrolledY <= 0)
        {
            mScrolledY = 0
        }

        //当前视频剩余可见的高度
        val videoViewHeight = mHeaderInfoViewHolder.getVideoViewHeight() - mScrolledY
        //底部栏起始坐标与视频底部的差值
        val ltPoint = mBottomBarLTPoint - videoViewHeight

        // Only a negative ltPoint, where the video still reaches past the bar's top edge, reduces
        // rtPoint; e.g. bar top 1710 and visible 1800 give ltPoint -90 and rtPoint 150 - 90 = 60,
        // or alpha 102, while visible 1600 gives rtPoint 150, the opaque state.
        var rtPoint = if (ltPoint >= 0)
        {
            0
        }
        else ltPoint

        rtPoint = mBottomBarHeight - Math.abs(rtPoint)

        // A video that reaches more than a bar height past the bar's top edge, e.g. visible 2000,
        // would give -140 here, so the bar stays fully transparent.
        if (rtPoint <= 0)
        {
            rtPoint = 0
        }
        // Partial coverage fades the bar the same way as the header: more of the bar clear of the
        // video means more opaque white and darker grey text.
        if (rtPoint < mBottomBarHeight)
        {
            //100 -> rtPoint bottomHeight -> me
            //255 finalAlpha -> x
            val percent = rtPoint.toFloat() / mBottomBarHeight.toFloat()
            val finalAlpha = percent * 255
            mLayoutBottom?.setBackgroundColor(Color.argb(finalAlpha.toInt(), 255, 255, 255))

            val greyColor = (255 - finalAlpha).toInt()
            val endColor = Color.rgb(greyColor, greyColor, greyColor)
            mTextComment?.setTextColor(endColor)
            mTextLike?.setTextColor(endColor)
            mTextShare?.setTextColor(endColor)
            mTextReward?.setTextColor(endColor)
            isBootomBarChangeState = false

            //加上个滤镜
            val filter = PorterDuffColorFilter(
                endColor,
                PorterDuff.Mode.SRC_ATOP
            ) //需要渲染的颜色

            //设置图标  这个是底部的图标也需要计算颜色比率计算
            displayBottomIcon(mTextComment, R.mipmap.shortvideo_detail_icon_comment, filter)
            // The reward text gets a new color but no icon in either branch.
            displayBottomIcon(mTextLike, R.mipmap.shortvideo_detail_icon_like_default, filter)
            displayBottomIcon(mTextShare, R.mipmap.shortvideo_detail_icon_share, filter)
        }
        else
        {
            //此时是完全底部状态了，改变颜色要适宜
            if (!isBootomBarChangeState)
            {
                // The fully opaque style is applied once until the flag is cleared by the partial
                // branch or by updateBottomLayoutStyle.
                isBootomBarChangeState = true
                mLayoutBottom?.setBackgroundResource(R.color.base_color_white)
                val endColor = Color.rgb(0, 0, 0)
                mTextComment?.setTextColor(endColor)
                mTextLike?.setTextColor(endColor)
                mTextShare?.setTextColor(endColor)
                mTextReward?.setTextColor(endColor)

                //滤镜
                val filter = PorterDuffColorFilter(
                    endColor,
                    PorterDuff.Mode.SRC_ATOP
                ) //需要渲染的颜色

                //设置图标
                displayBottomIcon(mTextComment, R.mipmap.shortvideo_detail_icon_comment, filter)
                displayBottomIcon(mTextLike, R.mipmap.shortvideo_detail_icon_like_default, filter)
                displayBottomIcon(mTextShare, R.mipmap.shortvideo_detail_icon_share, filter)
            }
        }
    }

    // Clearing the flag makes changeBottomLayout repaint even when the bar is already opaque, so
    // changed counts and the like icon show at once.
    fun updateBottomLayoutStyle()
    {
        isBootomBarChangeState = false
        changeBottomLayout()
    }


    // resId must be one of the ids cached in mIconList, since the drawable is used without a null
    // check; setting the filter changes the shared cached drawable.
    private fun displayHeaderIcon(view: ImageView?, resId: Int, filter: ColorFilter)
    {
        val drawable = mIconList.get(resId)
        drawable.colorFilter = filter
        view?.setImageDrawable(drawable)
    }

    // Does nothing until the detail entity is loaded; for textLike on a liked video it shows the
    // cached selected icon and ignores the filter passed in.
    fun displayBottomIcon(textView: TextView?, iconResId: Int, colorFilter: ColorFilter)
    {
        mShortVideoItemEntity?.let {
            if (textView?.id == R.id.textLike && it.isLiked == 1)
            {
                textView.setCompoundDrawablesTop(mIconList.get(R.mipmap.shortvideo_detail_icon_like_selected))
            }
            else
            {
                // The filter is set on the shared cached drawable, so the same icon shown anywhere
                // else takes this tint too.
                val drawable = mIconList.get(iconResId)
                drawable.colorFilter = colorFilter
                textView?.setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

}
