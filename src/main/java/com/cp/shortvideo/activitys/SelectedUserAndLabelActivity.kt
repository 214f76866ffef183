/*
 * Lets the user search either users or topic labels page by page and hands the tapped result back
 * to the caller. The mode comes from an intent extra that the companion openers set, and it
 * decides both the row layout and which search query runs. A keyword is taken when Enter is
 * pressed or cleared by the delete icon. Either way, loading restarts from the first page, and the
 * page helper renders each loaded page into the adapter. Tapping a row returns it with RESULT_OK
 * and finishes the activity, and callers read it back through getResultEntity.
 */
package com.cp.shortvideo.activitys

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
import com.base.ext.getColorByRes
import com.base.ext.hide
import com.base.ext.imageLoaderUserPicture
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseByEditActivity
import com.base.widgets.FollowButton
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.api.ApiSearch
import com.cp.shortvideo.entity.SeachItemEntity
import org.jetbrains.anko.internals.AnkoInternals

class SelectedUserAndLabelActivity : BaseByEditActivity(), View.OnKeyListener, VRecyclerView.RefreshOrMoreListener {

    /**
     * These views are looked up lazily on first access, so they must not be touched before
     * setContentView runs in onCreate.
     */
    private val mEditShearch: EditText? by lazy { findViewById<EditText?>(R.id.editShearch) }
    private val mImageSearchDelate: ImageView? by lazy { findViewById<ImageView?>(R.id.imageSearchDelate) }
    private val mTextCancel: TextView? by lazy { findViewById<TextView?>(R.id.textCancel) }
    private val mRecyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView?>(R.id.vRecyclerView) }
    private val mApi: ApiSearch by lazy { RetrofitHelper.instance.createApi(ApiSearch::class.java) }
    /**
     * This starts as null, so the first load in onCreate sends a null keyword. The delete icon
     * later sets it to an empty string instead.
     */
    private var mKeyword: String? = null
    val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }

    /**
     * Any value other than STATE_LABEL, including a missing extra, makes the screen behave in user
     * mode.
     */
    private val mActivityState: String? by lazy { intent.getStringExtra(INTENT_ACTIVITY_STATE) }
    /**
     * The adapter is built once from the mode and stays fixed for the life of the activity.
     */
    private val mAdapter: RecyclerSimpleAdapter<SeachItemEntity> by lazy {
        if (mActivityState == STATE_LABEL) {
            RecyclerSimpleAdapter(this, R.layout.shortvideo_adapter_search_label, object : RecyclerSimpleAdapter.VH<SeachItemEntity> {
                override fun handleData(data: SeachItemEntity, itemView: View) {
                    itemView.findViewById<TextView?>(R.id.textTitle)?.text = data.tagName
                    itemView.findViewById<TextView?>(R.id.textNumber)?.let {
                        // New topics show a fixed label in the theme color instead of their repeat
                        // count.
                        if (data.type == SeachItemEntity.TYPE_NEW) {
                            it.text = "新话题"
                            it.setTextColor(getColorByRes(R.color.base_themes_color))
                        } else {
                            it.text = data.repeatCount.toString()
                            it.setTextColor(getColorByRes(R.color.base_color_999999))
                        }
                    }
                }
            })
        } else {
            RecyclerSimpleAdapter(this, R.layout.shortvideo_adapter_search_user, object : RecyclerSimpleAdapter.VH<SeachItemEntity> {
                override fun handleData(data: SeachItemEntity, itemView: View) {
                    itemView.findViewById<ImageView?>(R.id.imageUserPicture)?.imageLoaderUserPicture(data.userImgPath)
                    itemView.findViewById<TextView?>(R.id.textUserName)?.text = data.userName
                    // Rows in this picker never show the follow button.
                    itemView.findViewById<FollowButton?>(R.id.followButton)?.hide()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every lazy view lookup depends on it.
        setContentView(R.layout.shortvideo_activity_selected_user_and_label)
        initView()
        initClick()
        onLoadingRefresh()
    }

    override fun clearFocus() {
        super.clearFocus()
        mEditShearch?.clearFocus()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down half of Enter triggers a search, so one press does not run the query
        // twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            mKeyword = mEditShearch?.text.toString()
            onLoadingRefresh()
            val mInputMethodManager: InputMethodManager = this.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // This toggles the soft keyboard rather than forcing it hidden.
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            clearFocus()
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it
        // normally.
        return false
    }

    override fun onLoadingRefresh() {
        // Refresh resets to the first page and then reuses onLoadingMore, so the first page and
        // later pages share one request path.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        // This uses the same mode check as the adapter, so the query type always matches the row
        // layout.
        if (mActivityState == STATE_LABEL) {
            // The page helper supplies the page number and size, is passed into the callback, and
            // places each result list into the adapter.
            mApi.querySearchByLabel(mKeyword, mPageHelper.currentPage, mPageHelper.pageSize).requestAll(this)
                    .subscribe(object : RxResponseCallback<List<SeachItemEntity>>(mPageHelper) {
                        override fun accept(t: List<SeachItemEntity>) {
                            mPageHelper.handlePageDisplay(mAdapter, t)
                        }
                    })
        } else {
            mApi.querySearchByUser(mKeyword, mPageHelper.currentPage, mPageHelper.pageSize).requestAll(this)
                    .subscribe(object : RxResponseCallback<List<SeachItemEntity>>(mPageHelper) {
                        override fun accept(t: List<SeachItemEntity>) {
                            mPageHelper.handlePageDisplay(mAdapter, t)
                        }
                    })
        }
    }

    private fun initView() {
        mEditShearch?.requestFocus()
        mEditShearch?.isFocusable = true
        mEditShearch?.findFocus()
        mEditShearch?.setOnKeyListener(this)
        mEditShearch?.setHint(R.string.shortvideo_search_hint)
        mEditShearch?.setText("")
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setNoRefresh()
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setAdapter(mAdapter)

        // The callback argument is the clicked position. The entity is stored as an extra that
        // getResultEntity reads as a Parcelable.
        mAdapter.setOnItemClickListener {
            val intent = Intent()
            intent.putExtra(RESULT_ENTITY, mAdapter.getItem(it))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initClick() {
        mImageSearchDelate?.onClick {
            mEditShearch?.setText("")
            showKeyboard(mEditShearch)
            // Clearing sets an empty keyword rather than null, then reloads from the first page.
            mKeyword = ""
            onLoadingRefresh()
        }
        mTextCancel?.onClick {
            onBackPressed()
        }
    }

    companion object {

        /**
         * The mode extra is read only by mActivityState, and the result key is shared by the item
         * click handler and getResultEntity.
         */
        private const val INTENT_ACTIVITY_STATE = "intent_activity_State"
        private const val STATE_USER = "STATE_user"
        private const val STATE_LABEL = "STATE_label"
        private const val RESULT_ENTITY = "result_entity"


        /**
         * 打开选择朋友页面
         * @param requestCode 请求码 回来结果码用 [Activity.RESULT_OK]
         * */
        fun openUserActivityForResult(activity: Activity?, requestCode: Int) = openActivityForResult(activity, STATE_USER, requestCode)

        /**
         * 打开选择话题页面
         * @param requestCode 请求码 回来结果码用 [Activity.RESULT_OK]
         * */
        fun openLabelActivityForResult(activity: Activity?, requestCode: Int) = openActivityForResult(activity, STATE_LABEL, requestCode)


        /**
         * This starts nothing and returns null when activity is null or mustLoginReturnContext
         * yields null. Otherwise it opens this activity for a result, with the mode as its only
         * extra.
         */
        private fun openActivityForResult(activity: Activity?, activityState: String, requestCode: Int): Unit? =
                activity?.mustLoginReturnContext()?.let {
                    AnkoInternals.internalStartActivityForResult(it, SelectedUserAndLabelActivity::class.java, requestCode,
                            arrayOf(Pair(INTENT_ACTIVITY_STATE, activityState)))
                }
        /**
         * 获取返回的值
         * @param intent 设置了 RESULT_OK 回调到后用这个方法获取结果数据
         * */
        fun getResultEntity(intent: Intent?): SeachItemEntity? = intent?.getParcelableExtra(RESULT_ENTITY)

    }
}
