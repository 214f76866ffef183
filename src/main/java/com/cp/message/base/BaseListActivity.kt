/*
 * Base screen for the message lists. It inflates a layout that holds a VRecyclerView and wires
 * that view to a page helper, to an adapter that binds DynamicItemEntity rows through
 * MessageDetailItemVH, and to this activity as its refresh/load-more listener. Subclasses give the
 * title resource and use mApi to fetch each page.
 */
package com.cp.message.base

import android.os.Bundle

import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.message.R
import com.cp.message.api.ApiMessage
import com.cp.message.viewHolder.MessageDetailItemVH
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.redPonit.RedPonitManager

abstract class BaseListActivity:BaseActivityForTitleBar(),VRecyclerView.RefreshOrMoreListener{

    /**
     * The lookup is nullable, and every use goes through ?., so if the layout lacks this id the
     * list calls are skipped.
     */
    private val mRecyclerView by lazy {
        findViewById<VRecyclerView?>(R.id.vRecyclerView)
    }

    val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiMessage::class.java)
    }

    val mPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    abstract fun titleBarTitle():Int

    protected val mAdapter by lazy {
        RecyclerSimpleAdapter<DynamicItemEntity>(this, MessageDetailItemVH.layout, MessageDetailItemVH(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_activity_base_list)
        setTitleBarTitle(titleBarTitle())

        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)

        // Starts the first load only after the adapter and listener are attached.
        onLoadingRefresh()

    }


    /**
     * A refresh goes back to the first page and then takes the same path as load-more.
     */
    override fun onLoadingRefresh() {
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    /**
     * Guards sendUpdateReadPotin so the red-point request goes out at most once per activity
     * instance.
     */
    private var mIsSend = false

    protected fun sendUpdateReadPotin(){
        if (!mIsSend){
            mIsSend = true
            RedPonitManager.getInstace().requestRedPoint()
        }
    }
}
