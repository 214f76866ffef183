/*
 * Shows a currency balance header above a paged history list of records. onCreate puts the header
 * into layoutHeader and sets up the page helper with pages of 30. It turns off the pull-to-refresh
 * gesture, attaches the adapter and then loads the first page. onResume sets the header's balance
 * from the cached user entity. onLoadingRefresh resets the helper to its first page before reusing
 * onLoadingMore, which asks for the helper's current page and size and gives the returned records
 * back to the helper for display.
 */
package com.cp.pay.ui.myCurrency

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.base.cache.UserEntityCache
import com.base.ext.getColorByRes
import com.base.ext.onClick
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
import com.cp.pay.viewHolder.CurrencyInfoViewHolder
import com.cp.provider.route.moduleHelper.PayRouteHelper
import kotlin.math.absoluteValue

/**
 * 单币详情 展示【充值】【扣费】等历史记录
 */
@Route(path = "/pay/myCurrency")
class MyCurrencyDetailActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener {

    /**
     * The header and list lookups are nullable, so setup reaches them only through safe calls;
     * btnPay is typed non-null.
     */
    private val layoutHeader: FrameLayout? by lazy { findViewById<FrameLayout?>(R.id.layoutHeader) }
    private val recyclerView: VRecyclerView? by lazy { findViewById<VRecyclerView?>(R.id.vRecyclerView) }
    private val btnPay: Button by lazy { findViewById<Button>(R.id.btnPay) }


    private val mApi by lazy { RetrofitHelper.instance.createApi(ApiPay::class.java) }

    val mPageHelper: RecyclerViewPageHelper by lazy { RecyclerViewPageHelper() }

    /**
     * The header is built with layoutHeader as its parent, then added into that same layout in
     * onCreate.
     */
    private val mCurrencyInfoHeader by lazy { CurrencyInfoViewHolder(this, layoutHeader) }

    private val mAdapter: RecyclerSimpleAdapter<CurrencyItemEntity> by lazy {
        RecyclerSimpleAdapter<CurrencyItemEntity>(
                this, R.layout.pay_adapter_currency_info
                , object : RecyclerSimpleAdapter.VH<CurrencyItemEntity> {
            override fun handleData(data: CurrencyItemEntity, itemView: View) {
                val textTitle = itemView.findViewById<TextView>(R.id.textTitle)
                val textDate = itemView.findViewById<TextView>(R.id.textDate)
                val textNumber = itemView.findViewById<TextView>(R.id.textNumber)

                textTitle.text = data.recordType
                textDate.text = data.createDate
                // Zero counts as a gain: 0 shows "+" in the theme color, while -5 shows "-" plus
                // the formatted 5 in the other color. absoluteValue keeps toMoney from adding a
                // second minus sign.
                if (data.currency >= 0) {
                    textNumber.text = "+" + data.currency.absoluteValue.toMoney()
                    textNumber.setTextColor(getColorByRes(R.color.base_themes_color))
                } else {
                    textNumber.text = "-" + data.currency.absoluteValue.toMoney()
                    textNumber.setTextColor(getColorByRes(R.color.base_color_fc3b68))
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_activity_my_currency_detail)
        setTitleBarTitle(R.string.pay_activity_my_currency_detail_titlebar_title)

        // Clearing first leaves the header's itemView as the only child of the layout.
        layoutHeader?.removeAllViews()
        layoutHeader?.addView(mCurrencyInfoHeader.itemView)
        mPageHelper.setRecyclerView(recyclerView)
        mPageHelper.setPageSize(30)
        // The refresh gesture is off, so the list is loaded only by the call at the end of
        // onCreate and by load-more.
        recyclerView?.setNoRefresh()
        recyclerView?.setLayoutManagerForLinearVerticalManager(this)
        recyclerView?.setRefreshOrMoreListener(this)
        recyclerView?.setAdapter(mAdapter)

        btnPay.onClick {
            PayRouteHelper.openRechargeActivity()
        }

        onLoadingRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The balance is read on each resume, not once, so the header shows whatever the cache
        // holds when the screen returns. If the cache is null, the earlier value stays.
        val entity = UserEntityCache.instance.get()
        if (entity != null) {
            val currencyCount = entity.currencyCount
            mCurrencyInfoHeader.setMoney(currencyCount)
        }
    }

    override fun onLoadingRefresh() {
        // The page is reset before loading, so a refresh asks for the first page again.
        mPageHelper.setPageAtFirst()
        onLoadingMore()
    }

    override fun onLoadingMore() {
        val http = requestHttpAll(mApi.queryCurrencyHistory(mPageHelper.getCurrentPage(), mPageHelper.getPageSize()), this)
        http.rxSubscribe(onNextBlock = {
            mPageHelper.handlePageDisplay(mAdapter, it.records)
        })
    }
}
