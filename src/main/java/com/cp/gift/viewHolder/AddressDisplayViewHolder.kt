/*
 * Binds a gift entity's recipient into an address card inflated from the given parent, showing
 * either a no-address panel or a name, phone and address panel. Views resolve lazily, construction
 * forces inflation, and initData and clickOnClickListener return the holder so calls can be
 * chained before getItemView hands the card over.
 */
package com.cp.gift.viewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.isEmptyString
import com.base.ext.onClick
import com.base.ext.show
import com.cp.gift.R
import com.cp.gift.entity.GiftItemEntity
import java.lang.ref.WeakReference

class AddressDisplayViewHolder(_activity: Activity?, _viewGroup: ViewGroup?) {
    private val mActivity: Activity? by lazy { WeakReference(_activity).get() }
    private val mViewGroup: ViewGroup? by lazy { WeakReference(_viewGroup).get() }
    private val mItemView: View? by lazy { mViewGroup?.inflateLayout(R.layout.gift_layout_address_layout) }
    private val layoutNoAddressData: ViewGroup? by lazy { mItemView?.findViewById<ViewGroup>(R.id.layoutNoAddressData) }
    private val layoutAddressDataInfo: ViewGroup? by lazy { mItemView?.findViewById<ViewGroup>(R.id.layoutAddressDataInfo) }
    private val textAddressUserName: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textAddressUserName) }
    private val textAddressPhone: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textAddressPhone) }
    private val textAddressInfo: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textAddressInfo) }

    /**
     * Reading layoutNoAddressData here triggers the lazy chain that inflates mItemView, so the
     * card exists before getItemView is called; both panels start hidden until initData picks one.
     */
    init {
        layoutNoAddressData?.hide()
        layoutAddressDataInfo?.hide()
    }

    fun getItemView() = mItemView

    fun initData(entity: GiftItemEntity): AddressDisplayViewHolder {
        // Only receiver decides the branch; receiverTel and receiverAddress are shown as given
        // even when empty.
        if (entity.receiver.isEmptyString()) {
            layoutNoAddressData?.show()
            layoutAddressDataInfo?.hide()
        } else {
            layoutNoAddressData?.hide()
            layoutAddressDataInfo?.show()
            textAddressUserName?.text = "收件人: ${entity.receiver}"
            textAddressPhone?.text = entity.receiverTel
            textAddressInfo?.text = entity.receiverAddress
        }
        return this
    }

    fun clickOnClickListener(click: () -> Unit): AddressDisplayViewHolder {
        mItemView?.onClick(click)
        return this
    }
}
