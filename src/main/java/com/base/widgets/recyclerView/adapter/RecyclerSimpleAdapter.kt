package com.base.widgets.recyclerView.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.base.ext.inflateLayout
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder

/**
 * 有时候使用adapter只是增删改，没必要做成继承抽象
 *
 * @Description:  RecyclerSimpleAdapter<Name>(context, item, object : RecyclerSimpleAdapter.VH<Name> {
 *    override fun handleData(data: Name, itemView: View) {
 *
 *    }
 * })
 *
 * @param T ViewHolder泛型
 * @property _itemLayoutRes Int
 * @property mVH VH<in T>? 基于itemView的自定义处理
 * @param context Context?
 */
open class RecyclerSimpleAdapter<T>(
        context: Context?,
        val _itemLayoutRes: Int,
        val mVH: VH<in T>?)
    : RecyclerArrayAdapter<T>(context) {

    /**
     * viewType is ignored, so every row inflates _itemLayoutRes.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return SimpleViewHolder(parent, _itemLayoutRes, mVH)
    }

    class SimpleViewHolder<T> constructor(
            parent: ViewGroup,
            itemLayoutRes: Int,
            _VH: VH<in T>?)
        : BaseViewHolder<T>(parent.inflateLayout(itemLayoutRes)) {
        val _VH = _VH

        override fun setData(data: T) {
            super.setData(data)
            // With a null mVH, only the base setData runs.
            _VH?.handleData(data, itemView)
        }
    }


    /**
     * Contravariant, so a handler for a supertype of T can serve this adapter.
     */
    interface VH<in T> {
        fun handleData(data: T, itemView: View)
    }

}
