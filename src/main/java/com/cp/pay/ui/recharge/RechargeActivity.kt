/*
 * Lists recharge products that are fetched once from the server in onCreate. A header above the
 * list shows the cached user's currency balance, which is refreshed on every onResume. Tapping a
 * row's price button packs that item into a PayEntity and routes to the pay screen. The title
 * bar's right text opens the recharge history. mPageHelper is linked to recyclerView before the
 * request and is then passed to rxSubscribe and handleDefualtDisplay to show the loaded list.
 */
package com.cp.pay.ui.recharge

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.base.cache.UserEntityCache
import com.base.entity.pay.PayEntity
import com.base.ext.imageLoaderThumbnail
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.pay.R
import com.cp.pay.api.ApiPay
import com.cp.pay.entity.RechargeItemEntity
import com.cp.pay.ui.rechargeHistory.RechargeHistoryActivity
import com.cp.pay.viewHolder.CurrencyInfoViewHolder
import com.cp.provider.route.moduleHelper.PayRouteHelper

/**
 * 充值列表
 */
@Route(path = "/pay/recharge")
class RechargeActivity : BaseActivityForTitleBar() {
    private val layoutHeader by lazy { findViewById<FrameLayout>(R.id.layoutHeader) }
    private val recyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }

    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiPay::class.java) }

    //分页Helper
    val mPageHelper by lazy { RecyclerViewPageHelper() }

    //头部视图
    private val mCurrencyInfoHeader by lazy { CurrencyInfoViewHolder(this, layoutHeader) }

    //创建适配器
    private val mAdapter by lazy {
        // Binds one RechargeItemEntity into each pay_adapter_recharge row.
        RecyclerSimpleAdapter(this, R.layout.pay_adapter_recharge, object : RecyclerSimpleAdapter.VH<RechargeItemEntity> {
            override fun handleData(data: RechargeItemEntity, itemView: View) {
                itemView.findViewById<ImageView>(R.id.imageIcon)?.imageLoaderThumbnail(data.iconUrl())
                itemView.findViewById<TextView>(R.id.textTitle)?.text = data.name

                itemView.findViewById<TextView>(R.id.btnPay)?.apply {
                    // An amount of 30 shows as "30元".
                    text = "${data.amount}元"
                    onClick {
                        val entity = PayEntity()
                        entity.productId = data.id
                        entity.titleText = data.name.toString()
                        entity.moneyText = "\u00A5${data.amount}"
                        // payMoney is the numeric amount later handed to the Alipay provider,
                        // separate from the display text.
                        entity.payMoney = data.amount.toDouble()
                        // PayActivity reads this entity from its "webViewEntity" extra.
                        PayRouteHelper.openPayActivity(entity)
                    }
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_activity_recharge)
        setTitleBarTitle(R.string.pay_activity_recharge_titlebar_title)
        setTitleBarRightText(R.string.pay_activity_recharge_titlebar_right_title)

        //布局初始化
        layoutHeader?.removeAllViews()
        // The header holder is first created here; onResume fills in its balance afterwards.
        layoutHeader?.addView(mCurrencyInfoHeader.itemView)

        //recyclerView 初始化
        mPageHelper.setRecyclerView(recyclerView)
        recyclerView?.apply {
            setNoRefresh()
            setHasFixedSize(true)
            setLayoutManagerForLinearVerticalManager(this@RechargeActivity)
            // Setting the adapter here builds the lazy mAdapter before the request can deliver
            // data into it.
            setAdapter(mAdapter)
        }

        //获取数据
        mApi.queryRechargeList()
                .requestHttpAll(this)
                .rxSubscribe(mPageHelper, onNext = { data ->
                    //处理显示默认数据
                    mPageHelper.handleDefualtDisplay(mAdapter, data)
                })

    }

    /**
     * The balance is reread on each resume, so it can change after the user returns from the pay
     * screens. If the cache holds no user, the header keeps whatever it showed before.
     */
    override fun onResume() {
        super.onResume()

        //显示缓存用户的当前余额
        val userEntity = UserEntityCache.getInstance().get()
        if (userEntity != null) {
            val money = userEntity.currencyCount
            mCurrencyInfoHeader.setMoney(money)
        }
    }

    //右侧点击
    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        // Opens the recharge history after the base class has handled the click.
        RechargeHistoryActivity.openActivity(this)
    }
}
