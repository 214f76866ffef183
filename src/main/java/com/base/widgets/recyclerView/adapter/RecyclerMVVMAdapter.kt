/*
 * Binds ItemViewModel items to data-binding layouts in a RecyclerView. The optional
 * itemDataBinding supplies a layout resource that serves as the view type and comes back as
 * layoutId in OnCreateViewHolder. Each holder gets a rebind callback that cancels binding updates
 * arriving outside a layout pass and turns them into notifyItemChanged calls. OnBindViewHolder
 * then sees the holder's dataInvalidated flag and runs the pending bindings at once.
 */
package com.base.widgets.recyclerView.adapter

import android.databinding.DataBindingUtil
import android.databinding.OnRebindCallback
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * MVVM 使用
 *
 * @property itemDataBinding ItemDataBinding<T>?
 */
class RecyclerMVVMAdapter<T : ItemViewModel<*>>
constructor(
        var itemDataBinding: ItemDataBinding<T>? = null
)
    : RecyclerArrayAdapter<T>(null) {

    private var mInflater: LayoutInflater? = null

    override fun getViewType(position: Int): Int {
        // Without itemDataBinding, the base class picks the view type.
        val itemDataBinding = itemDataBinding ?: return super.getViewType(position)
        val item = getItem(position)
        // The result of this call is discarded. The view type is whatever getLayoutRes reports
        // afterwards, and that same id is the layoutId inflated in OnCreateViewHolder.
        itemDataBinding.getViewType(position, item)
        return itemDataBinding.getLayoutRes()

    }

    override fun OnCreateViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        if (null == mInflater) {
            mInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mInflater!!, layoutId, parent, false)
        val holder = MVVMItemViewHolder<T>(binding)
        binding.addOnRebindCallback(BindingOnRebindCallback<ViewDataBinding>(mRecyclerView, holder, this))
        return holder
    }

    override fun OnBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.OnBindViewHolder(holder, position)
        // This is null when the item view was not inflated through data binding, and then only the
        // base binding runs.
        val mBinding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        if (mBinding != null) {
            val item = getItem(position)
            item.onBindViewHolder(holder, position)
            val bindNow = itemDataBinding?.onBindViewHolder(mBinding, item) ?: false
            // Reads and clears the flag set by onCanceled, so one cancelled rebind forces one
            // immediate execution.
            val invalidated = (holder as? MVVMItemViewHolder<*>)?.let { val v = it.dataInvalidated; it.dataInvalidated = false; v } ?: false
            if (bindNow || invalidated) {
                mBinding.executePendingBindings()
            }
        }
    }

    internal class BindingOnRebindCallback<T : ViewDataBinding>(
            recyclerView: RecyclerView,
            viewHolder: BaseViewHolder<*>,
            adapter: RecyclerMVVMAdapter<*>) : OnRebindCallback<T>() {

        private val mRecyclerView by lazy {
            WeakReference(recyclerView).get()
        }
        private val mViewHolder by lazy {
            WeakReference(viewHolder).get()
        }
        private val mAdapter by lazy {
            WeakReference(adapter).get()
        }

        /**
         * Returning false cancels the rebind. Changes that arrive while RecyclerView is not
         * computing layout, or after it is gone, go to onCanceled instead of updating the view.
         */
        override fun onPreBind(binding: T): Boolean {
            return mRecyclerView != null && mRecyclerView!!.isComputingLayout
        }

        override fun onCanceled(binding: T) {
            if (mRecyclerView == null || mRecyclerView!!.isComputingLayout) {
                return
            }
            // A holder with no adapter position is not refreshed.
            val adapterPosition = mViewHolder?.getAdapterPosition() ?: return
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            (mViewHolder as? MVVMItemViewHolder<*>)?.dataInvalidated = true
            // Requests a partial update for this item. The rebind then happens through
            // OnBindViewHolder during layout.
            mAdapter?.notifyItemChanged(adapterPosition, DATA_INVALIDATION)
        }

        companion object {
            /**
             * A single identity object shared by all callbacks, used only as a marker payload.
             */
            private val DATA_INVALIDATION = Any()
        }
    }

    private class MVVMItemViewHolder<T>(mViewDataBinding: ViewDataBinding) : BaseViewHolder<T>(mViewDataBinding.root) {
        var dataInvalidated = false
    }


}
