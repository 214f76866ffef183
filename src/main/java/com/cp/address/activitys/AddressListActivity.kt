/*
 * Shows a paged list of the user's addresses and returns the tapped one to the calling screen as a
 * result. Addresses can also be added or edited through PublishAddressActivity, deleted after a
 * confirmation dialog, or marked as the default. onCreate wires the list, then onLoadingRefresh
 * resets the page and calls onLoadingMore, which queries the API with the helper's current page
 * and size and hands the records to the helper for display. mPageHelper's page state and
 * mAdapter's data are shared by loading, deleting and default switching.
 */
package com.cp.address.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.base.entity.AddressItemEntity
import com.base.ext.isEmptyList
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxTargetViewEnabled
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.decoration.SpaceItemDecoration
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.address.R
import com.cp.address.api.ApiAddress
import com.cp.address.viewHolder.AddressItemAdapterVH

@Route(path = "/address/selectAddress")
class AddressListActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener, AddressItemAdapterVH.Callback {

    private val mRecyclerView by lazy {
        findViewById<VRecyclerView>(R.id.vRecyclerView)
    }

    private val mBtnAdd by lazy {
        findViewById<Button>(R.id.btnAdd)
    }

    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiAddress::class.java)
    }

    private val mPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    private val mAdapter by lazy {
        // The view holder receives this activity as its Callback, so the delete, default and edit
        // taps in each row come back to the click methods below.
        RecyclerSimpleAdapter<AddressItemEntity>(this, R.layout.address_adapter_item, AddressItemAdapterVH(this) as RecyclerSimpleAdapter.VH<AddressItemEntity>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_activity_list)
        setTitleBarTitle(R.string.address_activity_list_titlebar_title)

        // The helper is bound to the list here, before the first load at the end of onCreate.
        mPageHelper.setRecyclerView(mRecyclerView)

        // Sets a 10 dp gap, with padding at the edges, the start and around the header and footer
        // turned off.
        val decoration = SpaceItemDecoration(DensityUtils.dp2px(10F))
        decoration.setPaddingEdgeSide(false)
        decoration.setPaddingStart(false)
        decoration.setPaddingHeaderFooter(false)
        mRecyclerView?.addItemDecoration(decoration)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener { position ->
            val intent = Intent()
            // The caller reads the chosen address under this key, and the cast to Parcelable
            // throws if the item does not implement it.
            intent.putExtra("activity_select_address_result_Entity", mAdapter.getItem(position) as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        mBtnAdd.onClick {
            //打开发布地址页面，并获得结果回调
            PublishAddressActivity.openActivity(this, REQUEST_CODE_ADD)
        }

        onLoadingRefresh()
    }

    override fun onLoadingRefresh() {
        // Resetting first means onLoadingMore requests page one, so a refresh and a load-more
        // share one request path.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        mApi.queryAddressList(mPageHelper.currentPage, mPageHelper.pageSize).requestHttpAll(this).rxSubscribe(mPageHelper) {
            mPageHelper.handlePageDisplay(mAdapter, it.records)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens change nothing. A successful add or edit reloads from page one instead
        // of patching the adapter.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD -> {
                    //添加
                    onLoadingRefresh()
                }
                REQUEST_CODE_UPDATE -> {
                    //修改
                    onLoadingRefresh()
                }
            }
        }
    }

    override fun clickDeleteBtn(textView: TextView, data: AddressItemEntity) {
        // Nothing is deleted until the positive button is pressed, and an address without an id is
        // silently skipped.
        MaterialDialog.Builder(this)
                .content("是否要删除这个地址?")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive { _, _ ->
                    data.id?.let { id ->
                        mApi.executeDelete(id).requestHttpAll(this).rxTargetViewEnabled(textView).rxSubscribe {
                            // The row is removed locally only after the server call succeeds, so a
                            // failed delete leaves the list unchanged.
                            mAdapter.remove(data)
                            if (mAdapter.allData.isEmptyList() == null) {
                                //刷新
                                onLoadingRefresh()
                            }
                        }
                    }
                }
                .show()
    }

    override fun clickIsdefault(textView: TextView, data: AddressItemEntity) {
        mApi.executeUpdate(data).requestHttpAll(this).rxTargetViewEnabled(textView).rxSubscribe(mPageHelper) {
            // This runs only after the update succeeds. Clearing every loaded item before setting
            // this one leaves at most one loaded address marked default, and the full redraw
            // updates all rows.
            mAdapter.allData?.forEach { e -> e.isdefault = false }
            data.isdefault = true
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun clickUpdateBtn(textView: TextView, data: AddressItemEntity) {
        PublishAddressActivity.openActivity(this, REQUEST_CODE_UPDATE, data)
    }

    companion object {
        /**
         * These codes tell onActivityResult whether PublishAddressActivity was opened to add or to
         * edit, so the two values must differ.
         */
        private const val REQUEST_CODE_ADD = 1
        private const val REQUEST_CODE_UPDATE = 2
    }
}
