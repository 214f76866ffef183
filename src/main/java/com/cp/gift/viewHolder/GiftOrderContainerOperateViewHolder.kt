/*
 * Fills an order detail panel inflated into the given view group. initData stores the gift order
 * and shows its cut-off date, picture, name, source line and pay state. It then places an address
 * view in layoutAddress. Tapping that address opens the address picker with SELECT_ADDRESS, and
 * the host activity has to pass its result to onActivityResult. That method copies the chosen
 * address into the stored order and redraws the address view.
 */
package com.cp.gift.viewHolder

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.base.entity.AddressItemEntity
import com.base.ext.hide
import com.base.ext.imageLoaderThumbnail
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.ext.show
import com.base.route.module.AddressModuleHelper
import com.base.utils.DateUtils
import com.cp.gift.R
import com.cp.gift.entity.GiftItemEntity
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference

class GiftOrderContainerOperateViewHolder(_activity: RxAppCompatActivity, _viewGroup: ViewGroup) {

    companion object {
        // 选择收货地址的请求码
        private const val SELECT_ADDRESS = 501
    }

    private val mActivity by lazy { WeakReference(_activity).get() }
    private val mViewGroup by lazy { WeakReference(_viewGroup).get() }
    /**
     * Inflated on first access of any view field below. If the view group is null, this stays
     * null, every view field is null, and each safe call becomes a no-op.
     */
    private val mItemView by lazy { mViewGroup?.inflateLayout(R.layout.gift_layout_order_detail_container) }

    private val textStateTime by lazy { mItemView?.findViewById<TextView>(R.id.textStateTime) }
    private val imageState by lazy { mItemView?.findViewById<ImageView>(R.id.imageState) }
    private val textTime by lazy { mItemView?.findViewById<TextView>(R.id.textTime) }
    private val imagePicture by lazy { mItemView?.findViewById<ImageView>(R.id.imagePicture) }
    private val text1 by lazy { mItemView?.findViewById<TextView>(R.id.text1) }
    private val text3 by lazy { mItemView?.findViewById<TextView>(R.id.text3) }
    private val layoutAddress by lazy { mItemView?.findViewById<ViewGroup>(R.id.layoutAddress) }
    private val btnPay by lazy { mItemView?.findViewById<Button>(R.id.btnPay) }

    private var mEntity: GiftItemEntity? = null

    /**
     * Reading the item view triggers the inflation, so the host can add it to its layout before
     * initData runs.
     */
    fun getItemView() = mItemView

    /**
     * Built on first use, which is normally the initData call. Its click launches the picker,
     * whose result must come back through onActivityResult with request code 501.
     */
    private val mAddressViewHolder: AddressDisplayViewHolder by lazy {
        AddressDisplayViewHolder(mActivity, layoutAddress).clickOnClickListener {
            AddressModuleHelper.openSelectAddressActivity(mActivity, SELECT_ADDRESS)
        }
    }

    /**
     * 选择地址返回后，用所选地址更新收货信息
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and any non-OK result are ignored.
        when (requestCode) {
            SELECT_ADDRESS -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Nothing changes unless both the returned address and a stored order exist,
                    // so initData has to run first. The stored entity is edited in place, so any
                    // other holder of that same object sees the new receiver fields.
                    val entity = data?.getParcelableExtra<AddressItemEntity>("activity_select_address_result_Entity")
                    entity?.run {
                        mEntity?.run {
                            receiver = entity.name
                            receiverTel = entity.telphone
                            receiverAddress = entity.address
                            mAddressViewHolder.initData(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the layout could not be inflated.
     */
    fun btnPayOnClick(click: () -> Unit) = btnPay?.onClick(click)

    fun initData(entity: GiftItemEntity) {
        mEntity = entity
        textStateTime?.run {
            text = DateUtils.getInstance().handleDate(entity.cutOfDate, "yyyy-MM-dd 24:00")
        }
        imagePicture?.run { imageLoaderThumbnail(entity.productImg) }
        // Only a to-get order can be paid. Every other status shows the invalid badge and disables
        // the button.
        if (entity.orderStatus == GiftItemEntity.ORDERS_STATUS_TOGET) {
            imageState?.hide()
            btnPay?.isEnabled = true
        } else {
            imageState?.setImageResource(R.mipmap.gift_icon_invalid)
            imageState?.show()
            btnPay?.isEnabled = false
        }
        text1?.run { text = entity.productName }
        text3?.run {
            // Exchanged orders read as paid. Lotto, rank and any other source all read as
            // sponsored.
            text = when (entity.orderFrom) {
                GiftItemEntity.ORDERS_FROM_LOTTO -> "赞助: ${entity.productFrom}"
                GiftItemEntity.ORDERS_FROM_RANK -> "赞助: ${entity.productFrom}"
                GiftItemEntity.ORDERS_FROM_CHANGE -> "已支付: ${entity.productFrom}"
                else -> "赞助: ${entity.productFrom}"
            }
        }
        mAddressViewHolder.initData(entity)
        // Clearing the container first keeps repeated initData calls from leaving earlier children
        // in it.
        layoutAddress?.removeAllViews()
        layoutAddress?.addView(mAddressViewHolder.getItemView())
    }

}
