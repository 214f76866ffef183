/*
 * Builds one payment option row from pay_include_currency_pay, inflated lazily with the parent's
 * context and not attached, so the caller adds itemView to the parent. initData fills the logo,
 * title and content, and marks whether the option starts selected.
 */
package com.cp.pay.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderThumbnail
import com.cp.pay.R
import java.lang.ref.WeakReference

class PayItemViewHolder(_viewGroup: ViewGroup) {

    private val mViewGroup: ViewGroup? by lazy { WeakReference(_viewGroup).get() }
    private val mItemView: View by lazy { LayoutInflater.from(mViewGroup?.context).inflate(R.layout.pay_include_currency_pay, mViewGroup, false) }
    private val mImageLogo: ImageView? by lazy { mItemView.findViewById<ImageView>(R.id.imageLogo) }
    private val mTextTitle: TextView? by lazy { mItemView.findViewById<TextView>(R.id.textTitle) }
    private val mTextContent: TextView? by lazy { mItemView.findViewById<TextView>(R.id.textContent) }
    private val mImageSelected: ImageView by lazy { mItemView.findViewById<ImageView>(R.id.imageSelected) }

    val itemView: View get() = mItemView

    fun initData(iconUrl: String?, title: String?, content: String?, defaultSelected: Boolean) {
        mImageLogo?.let { it.imageLoaderThumbnail(iconUrl) }
        mTextTitle?.text = title
        mTextContent?.text = content
        // Whether the option starts chosen lives only in the selected state of imageSelected; the
        // other views are nullable and are skipped when findViewById finds nothing.
        mImageSelected.isSelected = defaultSelected
    }

}
