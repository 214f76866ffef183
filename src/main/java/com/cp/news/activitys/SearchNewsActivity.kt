/*
 * Shows a news search screen where the user types a keyword, presses Enter, and results load page
 * by page into a list. onKey calls requestSearch, which stores the trimmed keyword, shows the
 * loading state, resets the page helper to the first page and calls request. Scrolling to the end
 * calls onLoadingMore, which asks for the next page with the same stored keyword. mPageHelper
 * holds the current page and is handed each response to fill mAdapter, so it is attached to the
 * recycler view before any request can run.
 */
package com.cp.news.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseByEditActivity
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.news.R
import com.cp.news.adapter.NewsListAdapter
import com.cp.news.api.ApiNews
import org.jetbrains.anko.internals.AnkoInternals

class SearchNewsActivity : BaseByEditActivity(), View.OnKeyListener, VRecyclerView.RefreshOrMoreListener {

    companion object {
        /** 启动页 */
        fun openActivity(mContext: Context?): Unit? = mContext?.let {
            AnkoInternals.internalStartActivity(it, SearchNewsActivity::class.java, emptyArray())
        }
    }

    private val mEditShearch: EditText? by lazy { findViewById<EditText>(R.id.editShearch) }
    private val mImageSearchDelate: ImageView? by lazy { findViewById<ImageView>(R.id.imageSearchDelate) }
    private val mTextCancel: TextView? by lazy { findViewById<TextView>(R.id.textCancel) }
    private val mRecyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }


    private val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }
    private val mApi: ApiNews by lazy { RetrofitHelper.getInstance().createApi(ApiNews::class.java) }


    private val mAdapter by lazy { NewsListAdapter(this) }
    /**
     * Starts as a single space and changes only when a search runs, so load-more requests always
     * reuse the last searched keyword.
     */
    private var mKeyword: String = " "


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the window content is created, so the keyboard shows on entry and the layout
        // pans instead of resizing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_activity_search)
        initEdit()
        initRecyclerView()
        initClick()
    }

    override fun clearFocus() {
        super.clearFocus()
        // Also drops focus from the search field, so the cursor leaves it after a search.
        mEditShearch?.clearFocus()
    }


    private fun initClick() {
        mImageSearchDelate?.onClick {
            mEditShearch?.setText("")
            // Reopens the keyboard so a new keyword can be typed at once.
            showKeyboard(mEditShearch)
        }
        mTextCancel?.onClick {
            onBackPressed()
        }
    }

    /**
     * recyclerView
     */
    private fun initRecyclerView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        // Pull-to-refresh is off, so a first-page load only starts from requestSearch calling
        // onLoadingRefresh.
        mRecyclerView?.setNoRefresh()
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        mRecyclerView?.stateView?.showEmpty()
    }


    //初始化输入控件
    private fun initEdit() {
        mEditShearch?.requestFocus()                                       // 焦点
        mEditShearch?.isFocusable = true                                   // 用户的聚焦
        mEditShearch?.findFocus()                                          // 查找焦点
        mEditShearch?.setOnKeyListener(this)
        mEditShearch?.setHint(R.string.news_search_hint)
        mEditShearch?.setText("")
    }

    /**
     * 监听回车键,执行搜索
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of Enter searches, so the matching key-up does not run it twice;
        // returning false leaves the key to the field's normal handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_DOWN) {
            requestSearch()
            clearFocus()
        }
        return false
    }


    override fun onLoadingRefresh() {
        // Without this reset, a new keyword would continue from the previous search's page.
        mPageHelper.setPageAtFirst()
        request()
    }

    override fun onLoadingMore() {
        request()
    }


    private fun requestSearch() {
        // Trimming every char up to a space removes spaces and control chars at both ends, so "
        // news\t" becomes "news"; null text gives an empty keyword.
        mKeyword = mEditShearch?.text?.toString()?.trim { it <= ' ' } ?: ""
        mRecyclerView?.stateView?.showLoading()
        onLoadingRefresh()

        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles the keyboard, hiding it while it is open after typing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    @SuppressLint("CheckResult")
    private fun request() {
        // Page number and size come from mPageHelper, and each result goes back to it with
        // mAdapter for display.
        mApi.querySearchList(mKeyword, mPageHelper.currentPage, mPageHelper.pageSize)
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper) {
                    mPageHelper.handlePageDisplay(mAdapter, it)
                }
    }
}
