/*
 * Shows a list of items repeatedly in a RecyclerView, binding each row through the caller's VH
 * callback. The row count is Int.MAX_VALUE or the list size times itemMultiple, and each position
 * is mapped back onto the list with a modulo. addAll and clear refresh the whole set.
 */
package com.base.widgets.recyclerView.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.ext.isNoEmptyToThis

/**
 * 循环展示的适配器，isInfinite 时条目数为 Int.MAX_VALUE，否则为数据数的 itemMultiple 倍
 */
class RecyclerSimpleInfiniteCountAdapter<T : Any>
constructor(
        context: Context?,
        val _itemLayoutRes: Int,
        _VH: VH<in T>?,
        val isInfinite: Boolean = true,
        val itemMultiple: Int = 3
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val _VH = _VH
    fun addAll(list: List<T>) {
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }


    /**
     * 获取中间位置
     * @return Int
     */
    fun getMoietyCount(): Int {
        var toMax = 0
        try {
            // With isInfinite this is 1073741823. With 4 items and itemMultiple 3 it is 6, a
            // position that has rows on both sides.
            toMax = itemCount / 2
        } catch (e: Exception) {
        }
        return toMax

    }

    override fun getItemCount(): Int {
        // An empty list reports no rows, so no position is bound against an empty list.
        if (mList.isEmpty()) return 0
        return if (isInfinite) Int.MAX_VALUE else (mList.size * itemMultiple)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(parent, _itemLayoutRes)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder && _VH != null) {
            // Position 7 over 3 items maps to index 7 % 3 = 1, so rows cycle through the list in
            // order.
            mList.isNoEmptyToThis()?.let { mList ->
                _VH.handleData(mList[position % mList.size], holder.itemView)
            }
        }
    }

    private class MyViewHolder(parent: ViewGroup, itemLayoutRes: Int)
        : RecyclerView.ViewHolder(parent.inflateLayout(itemLayoutRes))


    interface VH<in T> {
        fun handleData(data: T, itemView: View)
    }

    private val mList = ArrayList<T>()


}
