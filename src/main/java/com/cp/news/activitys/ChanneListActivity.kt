/*
 * Shows the channel categories from ChannelCache in a four-column draggable grid and reports
 * changes back to the caller as an activity result. The adapter is built from the cached fixed,
 * selected and unselected lists, and ItemDragHelperCallback handles dragging through the
 * ItemTouchHelper given to the adapter. On back or on a channel click, if the adapter reports a
 * change, its three lists are written back to the cache and the result intent carries the new
 * list. A click also carries the clicked entity and closes the screen, so callers must open it
 * through openActivity to receive these extras.
 */
package com.cp.news.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.widget.ImageView
import com.apkfuns.logutils.LogUtils
import com.base.ext.onClick
import com.base.ui.activity.BaseActivity
import com.cp.news.R
import com.cp.news.adapter.ChanneListAdapter
import com.cp.news.cache.ChannelCache
import com.cp.news.channeListener.ItemDragHelperCallback
import com.cp.news.entity.CategorieEntity

/**
 * 可拖动的频道分类
 */

class ChanneListActivity : BaseActivity(), ChanneListAdapter.OnMyChannelItemClickListener {

    companion object {

        /**
         * RESULT_STATE holds VALUE_UPDATE (changed, then back pressed), VALUE_CLICK (unchanged,
         * channel clicked) or VALUE_UPDATE_CLICK (changed and clicked); RESULT_LIST and
         * RESULT_ENTITY carry the list and the clicked entity.
         */
        const val RESULT_STATE = "result_state"
        const val VALUE_UPDATE = "value_update"
        const val VALUE_CLICK = "value_click"
        const val VALUE_UPDATE_CLICK = "value_update_click"
        const val RESULT_LIST = "result_list"
        const val RESULT_ENTITY = "result_entity"

        fun openActivity(context: Activity?, requestCode: Int) {
            // A null context starts nothing; otherwise the result comes back to the caller's
            // onActivityResult with this requestCode.
            context?.apply {
                val intent = Intent(context, ChanneListActivity::class.java)
                startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Nullable because it is only created in initRecyclerView; the lazy views need setContentView
     * to have run before first use.
     */
    private var mAdapter: ChanneListAdapter? = null
    private val mImageBack by lazy { findViewById<ImageView>(R.id.imageBack) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_activity_channel_list)

        initRecyclerView()
        initClick()
    }

    /**
     * setResult must run before super.onBackPressed finishes the activity; with no change no
     * result is set, so the caller sees RESULT_CANCELED.
     */
    override fun onBackPressed() {
        mAdapter?.apply {
            if (isDataChange()) {
                LogUtils.i("数据被改变: $data")
                saveData()
                val intent = Intent()
                intent.putExtra(RESULT_STATE, VALUE_UPDATE)
                intent.putParcelableArrayListExtra(RESULT_LIST, data)
                setResult(Activity.RESULT_OK, intent)
            } else {
                LogUtils.i("数据没有改变过")
            }
        }
        super.onBackPressed()
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A null type, as before the adapter exists, falls to the else branch and spans all 4
            // columns.
            override fun getSpanSize(position: Int): Int {
                val type = mAdapter?.getItemViewType(position)
                //条目类型 1、2、4 占一格，其余占满一行
                return if (type == 1 || type == 2 || type == 4) {
                    1
                } else {
                    4
                }
            }
        }
        mRecyclerView.layoutManager = gridLayoutManager

        // The same helper goes to the adapter so it can start drags on its items.
        val callback: ItemTouchHelper.Callback = ItemDragHelperCallback()
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mRecyclerView)
        /*设置适配器*/
        val fixedList = ChannelCache.getInstance().getFixedList()
        val selectedList = ChannelCache.getInstance().getSelectedList()
        val unSelectedList = ChannelCache.getInstance().getUnSelectedList()

        mAdapter = ChanneListAdapter(this, helper, fixedList, selectedList, unSelectedList)
        mRecyclerView.adapter = mAdapter
        // This activity is registered for both listeners, so fixed items also end up in
        // onItemClick.
        mAdapter?.setOnMyChannelItemClickListener(this)
        //固定项的点击监听
        mAdapter?.setOnNoTouchItemClickListener(this)
    }

    private fun initClick() {
        mImageBack.onClick { onBackPressed() }
    }

    /**
     * Unlike back, a click always sets a result and finishes; with a null adapter nothing happens
     * and the screen stays open.
     */
    override fun onItemClick(entity: CategorieEntity) {
        mAdapter?.apply {
            if (isDataChange()) {
                saveData()
                val intent = Intent()
                intent.putExtra(RESULT_STATE, VALUE_UPDATE_CLICK)
                intent.putParcelableArrayListExtra(RESULT_LIST, data)
                intent.putExtra(RESULT_ENTITY, entity)
                setResult(Activity.RESULT_OK, intent)
            } else {
                val intent = Intent()
                intent.putExtra(RESULT_STATE, VALUE_CLICK)
                intent.putExtra(RESULT_ENTITY, entity)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
    }

    /**
     * Writing all three lists keeps the cache in the order the user left, so the next opening of
     * this screen shows it; evaluates to null when the adapter is missing.
     */
    private fun saveData() = mAdapter?.let {
        //修改缓存中的顺序
        ChannelCache.getInstance().saveFixedList(it.noTouchList)
        ChannelCache.getInstance().saveSelectedList(it.selectedList)
        ChannelCache.getInstance().saveUnSelectedList(it.otheItemList)
    }
}
