/*
 * Binds one row of a gift-order list. It looks up the row's views and picks the header icon, title
 * and source line from where the order came from. It takes the status label from the order status,
 * then fills in the creation time, picture and product name. Rows whose isForbidClick flag is set
 * also get a click that opens the gift detail screen for the order's id.
 */
package com.cp.gift.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderThumbnail
import com.base.ext.onClick
import com.base.utils.DateUtils
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.gift.R
import com.cp.gift.entity.GiftItemEntity
import com.base.route.module.GiftModuleHelper

class MyGiftOrderItemVH : RecyclerSimpleAdapter.VH<GiftItemEntity> {

    /**
     * Views are looked up on every bind instead of being cached, so each call works on whatever
     * row view the adapter passes.
     */
    override fun handleData(data: GiftItemEntity, itemView: View) {
        val imageHeaderIcon = itemView.findViewById<ImageView>(R.id.imageHeaderIcon)
        val textHeaderTitle = itemView.findViewById<TextView>(R.id.textHeaderTitle)
        val textHeaderTime = itemView.findViewById<TextView>(R.id.textHeaderTime)
        val textHeaderState = itemView.findViewById<TextView>(R.id.textHeaderState)
        val imagePicture = itemView.findViewById<ImageView>(R.id.imagePicture)
        val text1 = itemView.findViewById<TextView>(R.id.text1)
        val text3 = itemView.findViewById<TextView>(R.id.text3)

        // Exchanged orders say paid and get the shop icon. Lotto orders get the lottery icon.
        // Every other source, rank included, falls to the hot-gift header.
        when (data.orderFrom) {
            GiftItemEntity.ORDERS_FROM_LOTTO -> {
                imageHeaderIcon?.setImageResource(R.mipmap.gift_icon_lottery)
                textHeaderTitle?.text = "抽奖礼物"
                text3?.run { text = "赞助: ${data.productFrom}" }
            }
            GiftItemEntity.ORDERS_FROM_CHANGE -> {
                imageHeaderIcon?.setImageResource(R.mipmap.gift_icon_shop)
                textHeaderTitle?.text = "兑换礼物"
                text3?.run { text = "已支付: ${data.productFrom}" }
            }
            else -> {
                imageHeaderIcon?.setImageResource(R.mipmap.gift_icon_hot)
                textHeaderTitle?.text = "红人礼物"
                text3?.run { text = "赞助: ${data.productFrom}" }
            }
        }
        textHeaderState?.run {
            // An unknown status leaves the label empty.
            text = when (data.orderStatus) {
                GiftItemEntity.ORDERS_STATUS_TOGET -> "待领取"
                GiftItemEntity.ORDERS_STATUS_TOSEND -> "待发货"
                GiftItemEntity.ORDERS_STATUS_GET -> "已兑换"
                GiftItemEntity.ORDERS_STATUS_LOSE -> "已失效"
                else -> ""
            }
        }
        textHeaderTime?.run {
            // Creation time uses minute precision, unlike the cut-off date on the detail panel.
            text = DateUtils.getInstance().handleDate(data.createTime, "yyyy-MM-dd HH:mm")
        }
        imagePicture?.run { imageLoaderThumbnail(data.productImg) }
        text1?.run { text = data.productName }
        if (data.isForbidClick) {
            // The detail screen is not opened when the order id is null.
            itemView.onClick { data.id?.let { GiftModuleHelper.openGiftDetailActivity(it) } }
        }
    }

}
