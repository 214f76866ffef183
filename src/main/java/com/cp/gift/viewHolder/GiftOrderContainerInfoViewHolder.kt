/*
 * Fills an order detail card with shipping info, the recipient address and the gift item for one
 * gift entity. The card is inflated lazily from the given parent; initData sets the express lines,
 * then rebuilds both inner containers, reusing one AddressDisplayViewHolder for the address and
 * inflating a new item view each call for MyGiftOrderItemVH to fill.
 */
package com.cp.gift.viewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.isEmptyString
import com.base.ext.show
import com.cp.gift.R
import com.cp.gift.entity.GiftItemEntity
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference

class GiftOrderContainerInfoViewHolder(_activity: RxAppCompatActivity, _viewGroup: ViewGroup) {
    private val mActivity: RxAppCompatActivity? by lazy { WeakReference(_activity).get() }
    private val mViewGroup: ViewGroup? by lazy { WeakReference(_viewGroup).get() }
    private val mItemView: View? by lazy { mViewGroup?.inflateLayout(R.layout.gift_layout_order_detail_info) }
    private val textExpressCompany: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textExpressCompany) }
    private val textExpressNumber: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textExpressNumber) }
    private val textExpressNoData: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textExpressNoData) }
    private val layoutAddress: ViewGroup? by lazy { mItemView?.findViewById<ViewGroup>(R.id.layoutAddress) }
    private val layoutGiftInfo: ViewGroup? by lazy { mItemView?.findViewById<ViewGroup>(R.id.layoutGiftInfo) }
    /**
     * Built once with layoutAddress as its parent, so the same address card is reused by every
     * initData call.
     */
    private val mAddressDisplayViewHolder: AddressDisplayViewHolder by lazy { AddressDisplayViewHolder(mActivity, layoutAddress) }
    private val mMyGiftOrderItemVH by lazy { MyGiftOrderItemVH() }

    fun getItemView() = mItemView

    fun initData(entity: GiftItemEntity) {
        // With an empty expressCompany only the no-data text shows; otherwise company and number
        // both show, even if expressNumber is empty.
        if (entity.expressCompany.isEmptyString()) {
            textExpressNoData?.show()
            textExpressCompany?.hide()
            textExpressNumber?.hide()
            textExpressNoData?.text = "暂无物流信息"
        } else {
            textExpressNoData?.hide()
            textExpressCompany?.show()
            textExpressNumber?.show()
            textExpressCompany?.text = "快递公司: ${entity.expressCompany}"
            textExpressNumber?.text = "快递单号: ${entity.expressNumber}"
        }
        // Clearing first matters because the address card is the same View on every call, and
        // Android throws if a view that already has a parent is added again.
        layoutAddress?.removeAllViews()
        layoutGiftInfo?.removeAllViews()
        mAddressDisplayViewHolder.initData(entity)
        layoutAddress?.addView(mAddressDisplayViewHolder.getItemView())
        layoutAddress?.let {
            val view = it.inflateLayout(R.layout.gift_adapter_my_order_item)
            view?.let {
                // This changes the caller's entity, clearing isForbidClick before it goes to
                // handleData.
                entity.isForbidClick = false
                mMyGiftOrderItemVH.handleData(entity, view)
                layoutGiftInfo?.addView(view)
            }
        }
    }
}
