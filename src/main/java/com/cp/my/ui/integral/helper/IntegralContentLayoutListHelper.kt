/*
 * Builds two number tiles from the same layout, one for integral points and one for currency, each
 * with a fixed title and its own click action. They are exposed in creation order, points first,
 * through viewList. Callers push values with setNumberToIntegral and setNumberToCurrency. Each of
 * those writes into the matching holder's number view.
 */
package com.cp.my.ui.integral.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.toMoney
import com.base.ext.toResString
import com.base.ext.onClick
import com.base.utils.ToastUtils
import com.cp.my.R
import com.cp.provider.route.moduleHelper.PayRouteHelper
import java.lang.ref.WeakReference

class IntegralContentLayoutListHelper(viewGroup: ViewGroup?) {
    private val mViewGroup: ViewGroup? by lazy { WeakReference(viewGroup).get() }
    private val mBottomLayoutDrawableArray = ArrayList<View>(2)
    /**
     * Property initializers run in declaration order, so mViewGroup is forced here. The integral
     * holder is also created before the currency holder, and the init block below relies on that
     * order.
     */
    private val mIntegralViewHolder = ViewHolder(mViewGroup, R.string.my_integral_number_title_my_integral.toResString()).setjifenClick()
    private val mCurrencyViewHolder = ViewHolder(mViewGroup, R.string.my_integral_number_title_my_currency.toResString()).setCurrencyClick()

    /**
     * Only non-null item views are added, so viewList holds at most two entries, with integral
     * before currency.
     */
    init {
        mIntegralViewHolder.itemView?.let {
            mBottomLayoutDrawableArray.add(it)
        }
        mCurrencyViewHolder.itemView?.let {
            mBottomLayoutDrawableArray.add(it)
        }
    }


    /**
     * Shown as a plain integer, so 1200 becomes "1200".
     */
    fun setNumberToIntegral(number: Int) {
        mIntegralViewHolder.setNumber(number.toString())
    }

    /**
     * Formatting is delegated to toMoney before the text is written.
     */
    fun setNumberToCurrency(currency: Double) {
        mCurrencyViewHolder.setNumber(currency.toMoney())
    }

    val viewList: List<View>
        get() = mBottomLayoutDrawableArray

    private class ViewHolder(viewGroup: ViewGroup?, text: String) {
        private val mViewGroup: ViewGroup? by lazy { WeakReference(viewGroup).get() }
        /**
         * Lazy, but first read in init below, so inflation happens while the holder is being
         * constructed.
         */
        val itemView: View? by lazy {
            LayoutInflater.from(mViewGroup?.context)?.inflate(R.layout.my_layout_integral_number, mViewGroup, false)
        }
        /**
         * textKey shows the number from setNumber, while textValue receives the fixed title in
         * init.
         */
        private val textKey: TextView? by lazy { itemView?.findViewById<TextView>(R.id.textKey) }

        init {
            itemView?.findViewById<TextView>(R.id.textValue)?.let {
                it.text = text
            }
        }

        /**
         * Until this is called, textKey shows whatever the layout defines.
         */
        fun setNumber(text: String) {
            textKey?.let {
                it.text = text
            }
        }

        /**
         * 余额
         */
        fun setCurrencyClick(): ViewHolder {
            // Clicking opens the currency screen through a method reference.
            itemView?.onClick(PayRouteHelper::openCurrencyActivity)
            return this
        }

        fun setjifenClick(): ViewHolder {
            // The text is read at click time, so the toast reflects the last setNumber value. For
            // example, after setNumberToIntegral(50) it shows 当前积分:50.
            itemView?.onClick {
                ToastUtils.showShort("当前积分:${textKey?.text}")
            }
            return this
        }
    }
}
