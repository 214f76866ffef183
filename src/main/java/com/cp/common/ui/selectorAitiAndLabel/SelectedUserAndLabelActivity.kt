/*
 * Shows a searchable list of either tags or users, chosen by the "INTENT_TYPE" extra, and returns
 * the tapped item to the caller as the activity result. onCreate sets the layout, wires the views
 * and click handlers, then triggers the first load. Every load goes through onLoadingRefresh,
 * which resets paging, or onLoadingMore, which fetches the current page for mKeyword. The Enter
 * key and the clear icon both change mKeyword and restart from the first page. mKeyword starts
 * null, so the first request is sent with a null keyword.
 */
package com.cp.common.ui.selectorAitiAndLabel

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.base.entity.SelectorAitiAndLabelItemEntity
import com.base.ext.getColorByRes
import com.base.ext.hide
import com.base.ext.imageLoaderUserPicture
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseByEditActivity
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.common.R
import com.cp.common.ui.selectorAitiAndLabel.api.ApiSelectorAiti
import com.cp.provider.widget.FollowButton

/**
 * 带关键字的列表选择器
 */
@Route(path = "/common/selectorAitiAndLabel")
class SelectedUserAndLabelActivity : BaseByEditActivity(),
  View.OnKeyListener,
  VRecyclerView.RefreshOrMoreListener {

  /**
   * 输入框
   */
  private val mEditShearch: EditText? by lazy { findViewById(R.id.editShearch) as EditText? }

  /**
   * 清空文字
   */
  private val mImageSearchDelate: ImageView? by lazy { findViewById(R.id.imageSearchDelate) as ImageView? }

  /**
   * 按钮
   */
  private val mTextCancel: TextView? by lazy { findViewById(R.id.textCancel) as TextView? }

  /**
   * 一个列表
   */
  private val mRecyclerView: VRecyclerView? by lazy { findViewById(R.id.vRecyclerView) as VRecyclerView? }
  val mPageHelper by lazy { RecyclerViewPageHelper() }
  val mApi by lazy { RetrofitHelper.instance.createApi(ApiSelectorAiti::class.java) }
  private var mKeyword: String? = null
  /**
   * Read once on first use. Only the exact value "type_label" selects tag mode; any other value,
   * or a missing extra (null), selects user mode.
   */
  private val mActivityState by lazy { intent.getStringExtra("INTENT_TYPE") }
  /**
   * Built lazily with the layout that matches the mode. onLoadingMore repeats the same mode check,
   * so the rows it receives fit the layout chosen here.
   */
  private val mAdapter by lazy {
    if (mActivityState == "type_label") {
      RecyclerSimpleAdapter(this,
        R.layout.common_adapter_search_label,
        object : RecyclerSimpleAdapter.VH<SelectorAitiAndLabelItemEntity> {
          override fun handleData(data: SelectorAitiAndLabelItemEntity,
            itemView: View) {
            itemView.findViewById<TextView>(R.id.textTitle)?.setText(data.tagName)
            itemView.findViewById<TextView>(R.id.textNumber)?.apply {
              setText(data.repeatCount.toString())
              setTextColor(getColorByRes(R.color.base_color_999999))
            }
          }
        })
    } else {
      RecyclerSimpleAdapter(this,
        R.layout.common_adapter_search_user,
        object : RecyclerSimpleAdapter.VH<SelectorAitiAndLabelItemEntity> {
          override fun handleData(data: SelectorAitiAndLabelItemEntity,
            itemView: View) {
            itemView.findViewById<ImageView>(R.id.imageUserPicture)
              ?.imageLoaderUserPicture(data.avatar)
            itemView.findViewById<TextView>(R.id.textUserName)?.setText(data.userName)
            // The follow button in the user row layout is hidden on every row.
            itemView.findViewById<FollowButton>(R.id.followButton)?.apply { hide() }
          }
        })
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before initView, because the lazy view fields call findViewById on first access and
    // would cache null if read before the layout exists.
    setContentView(R.layout.common_activity_selector_user_and_label)
    initView()
    initClick()
    onLoadingRefresh()
  }

  override fun clearFocus() {
    super.clearFocus()
    mEditShearch?.clearFocus()
  }

  override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
      // The keyword is taken only on the key-down of Enter, so one press triggers one search, not
      // two.
      mKeyword = mEditShearch?.text.toString()
      onLoadingRefresh()
      (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
      clearFocus()
    }
    // Returning false lets the EditText still handle the key itself.
    return false
  }

  // 加载列表
  override fun onLoadingRefresh() {
    // Moving back to the first page makes the next fetch start the list over rather than append to
    // it.
    mPageHelper.setPageAtFirst()
    onLoadingMore()
  }

  // 加载列表
  override fun onLoadingMore() {
    // Tag mode queries searchTagsByName and user mode queries searchAitiByUserName, each with the
    // helper's current page and page size. The results are passed to the same adapter.
    if (mActivityState == "type_label") {
      mApi.searchTagsByName(mKeyword,
        mPageHelper.currentPage,
        mPageHelper.pageSize)
        .requestHttpAll(this)
        .rxSubscribe(mPageHelper) {
          mPageHelper.handlePageDisplay(mAdapter, it.records)
        }
    } else {
      mApi.searchAitiByUserName(mKeyword,
        mPageHelper.currentPage,
        mPageHelper.pageSize)
        .requestHttpAll(this)
        .rxSubscribe(mPageHelper) {
          mPageHelper.handlePageDisplay(mAdapter, it.records)
        }
    }
  }

  // 初始化界面控件
  private fun initView() {
    mEditShearch?.requestFocus()
    mEditShearch?.setFocusable(true)
    mEditShearch?.findFocus()
    mEditShearch?.setOnKeyListener(this)
    mEditShearch?.setHint("请输入用户名或标签或群名")
    mEditShearch?.setText("")
    // 设置列表
    mPageHelper.setRecyclerView(mRecyclerView)
    mRecyclerView?.setNoRefresh()
    mRecyclerView?.setRefreshOrMoreListener(this)
    mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
    mRecyclerView?.setAdapter(mAdapter)
    mAdapter.setOnItemClickListener {
      val intent = Intent()
      // The caller must read the result using this exact literal string as the key. The value is
      // the adapter item at the clicked position.
      intent.putExtra("返回: SelectorAitiAndLabelItemEntity 对象", mAdapter.getItem(it))
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  // 设置点击事件
  private fun initClick() {
    // 清空搜索内容
    mImageSearchDelate?.onClick {
      mEditShearch?.setText("")
      showKeyboard(mEditShearch)
      // After clearing, the keyword becomes an empty string rather than null, so later requests
      // send "" instead of the null used on first load.
      mKeyword = ""
      onLoadingRefresh()
    }
    // 返回
    mTextCancel?.onClick {
      onBackPressed()
    }
  }
}
