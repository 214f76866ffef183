/*
 * Shows the detail of one gift order, fetched with the "giftId" intent extra. onCreate puts the
 * state view into loading and sends the first request, and an error click on the state view sends
 * the same request again. initData chooses one of two reused view holders from the order status
 * and puts only that holder's view into the container. For two statuses the operate holder's
 * button re-submits the receiver details and then reloads the order.
 */
package com.cp.gift.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.StateView
import com.cp.gift.R
import com.cp.gift.api.ApiGift
import com.cp.gift.entity.GiftItemEntity
import com.cp.gift.viewHolder.GiftOrderContainerInfoViewHolder
import com.cp.gift.viewHolder.GiftOrderContainerOperateViewHolder

@Route(path = "/gift/giftDetail")
class GiftOrderDetailActivity :BaseActivityForTitleBar(){

    internal val mStateView: StateView? by lazy {
        findViewById<StateView>(R.id.vStateView)
    }
    private val layoutContainer:LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.layoutContainer)
    }
    /**
     * Null when the extra is missing, and it is passed to queryDetail as it is.
     */
    private val extraId:String?  by lazy {
        intent.getStringExtra("giftId")
    }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiGift::class.java) }
    /**
     * Both holders are built once and reused on every reload, so each reload draws into the same
     * item views.
     */
    private val mContainerOperateviewHolder: GiftOrderContainerOperateViewHolder by lazy {
        GiftOrderContainerOperateViewHolder(this,layoutContainer)
    }
    private val mGiftOrderContainerInfoViewHolder by lazy {
        GiftOrderContainerInfoViewHolder(this,layoutContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gift_activity_order_detail)
        setTitleBarTitle(getString(R.string.gift_activity_order_detail_titlebar_title))

        mStateView?.showLoading()
        mStateView?.setErrorListener(object : StateView.OnErrorListener {
            override fun onErrorClick(view: View) {
                requestInfo()
            }
        })
        requestInfo()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the operate holder unchanged, whatever the current order
        // status.
        mContainerOperateviewHolder.onActivityResult(requestCode,resultCode,data)
    }

    internal fun requestInfo(){
        mApi.queryDetail(extraId)
            .requestHttpAll(this)
            .rxSubscribe(null,mStateView,{
                initData(it)
                mStateView?.recycle()
            })
    }

    private fun initData(entity:GiftItemEntity){
        // Clearing first keeps exactly one holder view in the container. Without it, a reload
        // would add a view that is still attached here, and Android throws when a view that
        // already has a parent is added.
        layoutContainer.removeAllViews()
        // Only ORDERS_STATUS_LOSE and ORDERS_STATUS_TOGET get the operate holder, and any other
        // status, including unknown ones, gets the read-only info holder.
        if (entity.orderStatus == GiftItemEntity.ORDERS_STATUS_LOSE || entity.orderStatus == GiftItemEntity.ORDERS_STATUS_TOGET){
            mContainerOperateviewHolder.initData(entity)
            mContainerOperateviewHolder.btnPayOnClick {
                //设置收货新地址
                mApi.executeUpdateGiftAddress(entity.id,entity.receiver,entity.receiverTel,entity.receiverAddress)
                    .requestHttpAll(this).rxSubscribeNullData {
                        mStateView?.showLoading()
                        requestInfo()
                    }
            }
            layoutContainer.addView(mContainerOperateviewHolder.getItemView())

        }else{
            mGiftOrderContainerInfoViewHolder.initData(entity)
            layoutContainer.addView(mGiftOrderContainerInfoViewHolder.getItemView())

        }
    }
}
