/*
 * Lists recharge records page by page in a recycler view, showing each amount with its sign and a
 * colour. onCreate connects the page helper, layout manager, this activity as refresh/load-more
 * listener and the adapter to the view, then starts a first load. A refresh moves the page helper
 * back to its first page and then runs the same request as load-more. Each request asks
 * queryRechargeHistory for the helper's current page with a page size of 30, and hands the
 * returned records to handlePageDisplay together with the adapter.
 */
package com.cp.pay.ui.rechargeHistory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.base.ext.getColorByRes
import com.base.ext.mustLoginReturnContext
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.toMoney
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.pay.R
import com.cp.pay.api.ApiPay
import com.cp.pay.entity.CurrencyItemEntity
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class RechargeHistoryActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {

    private val recyclerView: VRecyclerView?  by lazy { findViewById<VRecyclerView?>(R.id.vRecyclerView) }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiPay::class.java) }

    val mPageHelper by lazy { RecyclerViewPageHelper() }

    private val mAdapter by lazy {
        RecyclerSimpleAdapter<CurrencyItemEntity>(this, R.layout.pay_adapter_currency_info, object : RecyclerSimpleAdapter.VH<CurrencyItemEntity> {
            override fun handleData(data: CurrencyItemEntity, itemView: View) {
                val textTitle = itemView.findViewById<TextView>(R.id.textTitle)
                val textDate = itemView.findViewById<TextView>(R.id.textDate)
                val textNumber = itemView.findViewById<TextView>(R.id.textNumber)

                textTitle.text = data.recordType
                textDate.text = data.createDate
                // Zero and positive amounts get "+" and the theme colour, while negative ones get
                // "-" and the other colour. The sign is written by hand on Math.abs of the value
                // so it never shows twice: -12.5 goes through toMoney as 12.5 and is shown after a
                // "-".
                if (data.currency >= 0) {
                    textNumber.text = "+${Math.abs(data.currency).toMoney()}"
                    textNumber.textColor = getColorByRes(R.color.base_themes_color)
                } else {
                    textNumber.text = "-${Math.abs(data.currency).toMoney()}"
                    textNumber.textColor = getColorByRes(R.color.base_color_fc3b68)
                }
            }
        })
    }

    companion object {
        /**
         * The chain returns null and starts nothing when context is null or mustLoginReturnContext
         * yields null.
         */
        fun openActivity(context: Context?): Unit? =
            context?.mustLoginReturnContext()?.startActivity<RechargeHistoryActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_activity_recharge_history)
        setTitleBarTitle(R.string.pay_activity_recharge_history_titlebar_title)

        // The helper needs the recycler view and the page size before onLoadingRefresh runs at the
        // end of onCreate, because each request reads both values from it.
        mPageHelper.setRecyclerView(recyclerView)
        mPageHelper.setPageSize(30)
        recyclerView?.setLayoutManagerForLinearVerticalManager(this)
        recyclerView?.setRefreshOrMoreListener(this)
        recyclerView?.setAdapter(mAdapter)

        onLoadingRefresh()
    }

    override fun onLoadingRefresh() {
        // The page is reset first so that a refresh asks for the first page and not the helper's
        // current one.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        mApi.queryRechargeHistory(mPageHelper.getCurrentPage(), mPageHelper.getPageSize()).requestHttpAll(this)
                .rxSubscribe {
                    // Whatever handlePageDisplay does with the adapter for this page is decided by
                    // the helper, using its page state.
                    mPageHelper.handlePageDisplay(mAdapter, it.records)
                }
    }

}
