/*
 * Holds one count cell, inflated lazily into the given parent with a key text and a value text.
 * setData writes only the non-null strings, so passing null for either keeps that view's current
 * text.
 */
package com.cp.my.ui.main.header

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.inflateLayout
import com.cp.my.R

class MyMainUserInfoItemHeaderHolder(viewGroup: ViewGroup?) {

    private val mItemView: View? by lazy {
        viewGroup?.inflateLayout(R.layout.my_header_main_user_info_item)
    }

    private val textKey: TextView? by lazy { mItemView?.findViewById<TextView?>(R.id.textKey) }

    private val textValue: TextView? by lazy { mItemView?.findViewById<TextView?>(R.id.textValue) }


    fun getItemView() = mItemView

    /**
     * 设置数据
     */
    fun setData(key: String?, value: String?) {
        if (key != null) textKey?.text = key
        if (value != null) textValue?.text = value
    }
}
