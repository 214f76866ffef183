/*
 * Holds how a RecyclerView item binds: its layout, the variable id that receives the item, and
 * extra variables set on every binding. An optional callback gets this object, the position and
 * the item, so it can call set per item before binding. onBindViewHolder then applies the item and
 * the extras to a ViewDataBinding.
 */
package com.base.binding.viewAdapter.vRecyclerView

import android.databinding.ViewDataBinding
import android.util.SparseArray
import com.base.ui.vm.ItemViewModel

/**
 *   RecyclerView 中各个item的View与ViewModel绑定的工具类
 */
class ItemDataBinding<T : ItemViewModel<*>>
constructor(
        private var variableId: Int = 0,
        private var layoutRes: Int = 0,
        private val getViewTypeCallback: ((binding: ItemDataBinding<T>, type: Int, data: T) -> Unit)? = null) {

    /**
     * Created lazily on the first add call. Keys are variable ids.
     */
    private var extraBindings: SparseArray<Any>? = null

    fun getVariableId(): Int {
        return variableId
    }

    fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Mutates this object and returns it, so it also works as binding[BR.item] = R.layout.item.
     */
    operator fun set(variableId: Int, layoutRes: Int): ItemDataBinding<T> {
        this.variableId = variableId
        this.layoutRes = layoutRes
        return this
    }

    fun add(variableId: Int, any: Any): ItemDataBinding<T> {
        if (extraBindings == null) {
            extraBindings = SparseArray<Any>(1)
        }
        extraBindings!!.put(variableId, any)
        return this
    }

    fun getViewType(position: Int, item: T): Unit? {
        return getViewTypeCallback?.invoke(this, position, item)
    }


    /**
     * 将Item对应的变量绑定到 binding上
     */
    fun onBindViewHolder(binding: ViewDataBinding, item: T): Boolean {
        // An id of 0 means nothing is configured: the call returns false and leaves the binding
        // untouched.
        if (variableId == 0) {
            return false
        }
        // setVariable returns false when the layout declares no such variable, and that case is
        // treated as fatal.
        if (!binding.setVariable(variableId, item)) {
            throw RuntimeException("viewModel没有对应: binding=" + binding
                    + "    variableId=" + variableId
                    + "   layoutRes=" + layoutRes)
        }
        if (extraBindings != null) {
            for (i in 0 until extraBindings!!.size()) {
                val keyAt = extraBindings!!.keyAt(i)
                // Keys of 0 or below are skipped. The results here are ignored, so a missing extra
                // variable is silently skipped.
                if (keyAt > 0) {
                    binding.setVariable(keyAt, extraBindings!!.valueAt(i))
                }
            }
        }
        return true
    }

}
