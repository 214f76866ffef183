/*
 * Wraps the currency info layout. The view is inflated from pay_include_currency_info only when
 * itemView or setMoney is first used, and it is not attached to the given group, so the caller
 * must add itemView itself. setMoney then writes the amount, formatted by toMoney, into textMoney.
 */
package com.cp.pay.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.toMoney
import com.cp.pay.R
import java.lang.ref.WeakReference

class CurrencyInfoViewHolder(_context: Context, _viewGroup: ViewGroup?) {

    private val mContext: Context? by lazy { WeakReference(_context).get() }
    private val mViewGroup: ViewGroup? by lazy { WeakReference(_viewGroup).get() }

    private val mItemView: View? by lazy {
        LayoutInflater.from(mContext)?.inflate(R.layout.pay_include_currency_info, mViewGroup, false)
    }
    private val mTextMoney: TextView? by lazy { mItemView?.findViewById<TextView>(R.id.textMoney) }

    val itemView: View? get() = mItemView

    fun setMoney(money: Double) {
        mTextMoney?.text = money.toMoney()
    }

}
