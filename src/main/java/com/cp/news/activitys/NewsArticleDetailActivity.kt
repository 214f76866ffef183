/*
 * Shows one news article by its "newsId" intent extra. onCreate fetches the article's detail and
 * loads its linkUrl into a web view. The page and the bottom bar stay hidden behind a loading
 * state view until the web view reports success. mDetailEntity is set only by a successful fetch,
 * and the comment badge, collect toggle and share button all read it. Links with an "nid"
 * parameter open another detail screen, and page scripts can open an image preview through a
 * JavaScript bridge.
 */
package com.cp.news.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route

import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.ext.hideInvisible
import com.base.ext.isNoNullOrNoEmpty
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
import com.base.widgets.StateView
import com.cp.news.R
import com.cp.news.api.ApiNews
import com.cp.news.entity.NewsItemEntity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.widget.webView.VWebView

/**
 * 新闻详情
 */
@Route(path = NewsModuleHelper.activity_news_detial)
class NewsArticleDetailActivity : BaseActivityForTitleBar() {

    /**
     * 跳转到评论页
     */
    companion object {
        /**
         * Passed to PublishCommentActivity; onActivityResult matches it together with RESULT_OK to
         * bump the comment count locally.
         */
        private const val REQUEST_CODE_COMMENT = 1
    }

    /**
     * Stays null until requestDetail succeeds, so favorite, share and the comment bump must all
     * handle null.
     */
    private var mDetailEntity: NewsItemEntity? = null

    private val mWebView: VWebView by lazy {
        findViewById<VWebView>(R.id.vWebView)
    }

    private val mLayoutBottom: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.layoutBottom)
    }


    private val mTextEditor: TextView by lazy {
        findViewById<TextView>(R.id.textEditor)
    }

    private val mTextRedPoint: TextView by lazy {
        findViewById<TextView>(R.id.vTextRedPoint)
    }

    private val mImageComment: ImageView by lazy {
        findViewById<ImageView>(R.id.imageComment)
    }

    private val mImageCollect: ImageView by lazy {
        findViewById<ImageView>(R.id.imageCollect)
    }

    private val mImageShare: ImageView by lazy {
        findViewById<ImageView>(R.id.imageShare)
    }

    private val mStateView: StateView by lazy {
        findViewById<StateView>(R.id.vStateView)
    }

    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiNews::class.java)
    }

    /**
     * Null when the extra is absent; it is passed on unchecked to the API and to the comment
     * screens.
     */
    private val extraNewsId by lazy {
        intent.getStringExtra("newsId")
    }

    /**
     * Every activity result is forwarded to this instance, but the share click builds its own
     * local provider instead.
     */
    private var mShareServiceProvider: UmengShareServiceProvider? = UtilsUmengShareModuleHelper.openShareSericeProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.news_activity_article_detail)
        setTitleBarTitle("兀卡")
        // The body stays invisible until the web view's success callback calls showBody, even
        // after the detail request returns.
        hideBody()
        initView()
        initClick()
        requestDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mShareServiceProvider?.onActivityResult(this, requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_COMMENT && resultCode == Activity.RESULT_OK) {
            mDetailEntity?.let {
                // Updates the count without refetching, e.g. 3 becomes 4, and re-renders the
                // red-point badge from it; nothing happens if the detail never loaded.
                it.commentCount = it.commentCount + 1
                mTextRedPoint.showOrHideByNumberAndSetData(it.commentCount, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView.close()
    }

    /**
     * 初始化view信息
     */
    private fun initView() {
        mWebView.hideProgressBar()

        mWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the web view from navigating when the link carries an nid,
                // which opens a new detail screen instead.
                return handlerUrlToDetail(url ?: "")
            }
        })

        mWebView.setLoadingSuccessCallbackListener(object : VWebView.LoadingSuccessCallbackListener {
            override fun loadingSuccess() {
                // showBody is called only from here, so a page that never reports success leaves
                // the state view showing.
                showBody()
            }
        }, 75)

        // Registered under "imageHandler" so that page scripts can call
        // ImageHandlerInterface.openImage.
        mWebView.addJavascriptInterface(ImageHandlerInterface(), "imageHandler")
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        mStateView.setErrorListener(object : StateView.OnErrorListener {
            override fun onErrorClick(view: View) {
                // Retry puts the state view back to loading and repeats the whole fetch.
                mStateView.showLoading()
                requestDetail()
            }
        })

        mTextEditor.onClick {
            PublishCommentActivity.openActivity(this, REQUEST_CODE_COMMENT, extraNewsId)
        }

        mImageComment.onClick {
            NewsCommentListActivity.openActivity(this, extraNewsId)
        }

        mImageCollect.onClick {
            requestFavorite()
        }

        mImageShare.onClick {
            // This local shadows the mShareServiceProvider field.
            val mShareServiceProvider = UtilsUmengShareModuleHelper.openShareSericeProvider()
            // Does nothing until the detail has loaded and carries share data.
            mDetailEntity?.share?.let { mShareServiceProvider?.share(this, it) }
        }
    }

    /**
     * 请求数据
     */
    private fun requestDetail() {
        // On success it stores the entity, sets the badge and collect icon, then starts loading
        // the page.
        mApi.queryNewsDateil(extraNewsId).requestHttpAll(this).rxSubscribe(stateView = mStateView) {
            this.mDetailEntity = it
            mTextRedPoint.showOrHideByNumberAndSetData(it.commentCount, 0)
            mImageCollect.isSelected = it.isCollection
            mWebView.loadUrl(it.linkUrl)
        }
    }

    /**
     * 请求收藏/取消/收藏
     */
    private fun requestFavorite() {
        // With no cached user it opens login and sends no request.
        if (UserEntityCache.getInstance().get() == null) {
            UserModuleHelper.openLoginActivity()
            return
        }
        // Copied to a local val so the smart cast on the mutable property works.
        val mDetailEntity = mDetailEntity
        // If the detail has not loaded, this falls through to the favorite branch.
        if (mDetailEntity != null && mDetailEntity.isCollection) {
            mApi.executeUnFavorite(extraNewsId).requestHttpAll(this).rxSubscribeNullData(nextvalueBlock = {
                this.mDetailEntity?.let {
                    it.isCollection = false
                }
                mImageCollect.isSelected = this.mDetailEntity?.isCollection ?: false
            })
        } else {
            mApi.executeFavorite(extraNewsId).requestHttpAll(this).rxSubscribeNullData(nextvalueBlock = {
                this.mDetailEntity?.let {
                    it.isCollection = true
                }
                mImageCollect.isSelected = this.mDetailEntity?.isCollection ?: false
            })
        }
    }

    private fun hideBody() {
        mStateView.showLoading()
        mWebView.hideInvisible()
        mLayoutBottom.hideInvisible()
    }

    private fun showBody() {
        mStateView.recycle()
        mWebView.show()
        mLayoutBottom.show()
    }

    private fun handlerUrlToDetail(url: String): Boolean {
        val queryParams = getQueryParams(url)
        LogUtils.i(queryParams)

        // nid
        val nid = queryParams["nid"]
        if (nid.isNoNullOrNoEmpty()) {
            NewsModuleHelper.openDetailActivity(nid)
            return true
        }

        return false
    }

    /**
     * 获取参数信息
     */
    private fun getQueryParams(link: String): Map<String, String> {
        val map = HashMap<String, String>()
        if (link.isNoNullOrNoEmpty()) {
            // Keeps the text after the last '?'. With no '?', lastIndexOf gives -1, so the whole
            // link is parsed as the query.
            val query = link.substring(link.lastIndexOf('?') + 1, link.length)
            var params = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }

            // Keeps only pieces that split into exactly two parts. "a=b=c" and "flag" are dropped,
            // and "a=" becomes ["a"] after trailing empties are removed, so it is dropped too. For
            // a repeated key, the later value overwrites the earlier one.
            params.map { it.split("=".toRegex()).dropLastWhile { it.isEmpty() } }
                    .filter { it.size == 2 }
                    .forEach { map.put(it[0], it[1]) }
        }
        return map;
    }

    /**
     * 供js调用，打开图片预览
     */
    class ImageHandlerInterface {

        @JavascriptInterface
        fun openImage(start: Int, src: String) {
            // An empty src opens nothing.
            if (TextUtils.isEmpty(src)) {
                return
            }
            val mListImages = ArrayList<String>()
            // The comma-separated URLs become the preview list, and start is the index to show
            // first. For example, "a.jpg,b.jpg" with start 1 opens on b.jpg.
            src.split(",").forEach { mListImages.add(it) }
            CommonRouteHelper.openPreviewPictureActivity(mListImages, start)
        }
    }

}
