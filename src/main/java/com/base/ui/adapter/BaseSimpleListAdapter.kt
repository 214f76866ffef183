/*
 * Fills a RecyclerView from a list kept inside the adapter, using one item layout and a VH
 * callback to fill each row, so simple lists need no adapter class of their own. addAll and clear
 * change the list and refresh every row.
 */
package com.base.ui.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.ext.isNoEmptyToThis

/**
 * Des：通用简单列表适配器，无需单独写适配器
 */


class BaseSimpleListAdapter<T>(context: Context?,
                               val _itemLayoutRes: Int,
                               val _VH: VH<T>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same item layout, so viewType is ignored.
     */
    private class MyViewHolder(parent: ViewGroup, @LayoutRes itemLayoutRes: Int) :
            RecyclerView.ViewHolder(parent.inflateLayout(itemLayoutRes))

    private val mList: ArrayList<T> = ArrayList()

    interface VH<in T> {
        fun handleData(data: T, itemView: View)
    }

    fun addAll(list: List<T>) {
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getList():List<T>{
        return mList
    }

    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(parent, _itemLayoutRes)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // When _VH is null, rows are inflated but left unfilled.
            if (_VH != null) {
                mList.isNoEmptyToThis()?.let {
                    // The modulo wraps the position onto the list. For example, position 7 with 5
                    // items gives index 2. With the count equal to the size, the index is the
                    // position itself.
                    val data = it[position % it.size]
                    _VH.handleData(data, holder.itemView)
                }
            }
        }
    }
}
