/*
 * Binding adapters that attach a RecyclerMVVMAdapter either to a VRecyclerView or to a plain
 * RecyclerView. Both copy an optional ItemDataBinding into the adapter before attaching it. On
 * VRecyclerView, refresh and load-more commands go through a listener. On a plain RecyclerView,
 * load-more goes through a MoreLayoutHelper with default or custom footer layouts.
 */
package com.base.binding.viewAdapter.vRecyclerView

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import com.base.binding.command.BindingActionCommand
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.MoreLayoutHelper

/**
 * VRecyclerView ViewAdapter
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("onLoadingRefreshCommand",
                             "onLoadingMoreCommand",
                             "viewType",
                             "adapter"),
            requireAll = false)
    fun <T : ItemViewModel<*>> initVRecyclerView(
            recyclerView: VRecyclerView,
            onLoadingRefreshCommand: BindingActionCommand?,
            onLoadingMoreCommand: BindingActionCommand?,
            viewType: ItemDataBinding<T>?,
            adapter: RecyclerMVVMAdapter<T>?) {

        // One listener serves both commands, and a null command makes its callback do nothing.
        // When both are null, no listener is set here.
        if (onLoadingRefreshCommand != null || onLoadingMoreCommand != null) recyclerView.setRefreshOrMoreListener(object : VRecyclerView.RefreshOrMoreListener {
            override fun onLoadingRefresh() {
                onLoadingRefreshCommand?.execute()
            }

            override fun onLoadingMore() {
                onLoadingMoreCommand?.execute()
            }
        })


        // With a null adapter, viewType is ignored and nothing is attached.
        if (adapter != null) {
            // The item config is replaced before the adapter is attached, so the first bind
            // already uses it.
            if (viewType != null) adapter.itemDataBinding = viewType
            recyclerView.setAdapter(adapter, onLoadingMoreCommand == null)
        }


    }



    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("viewType",
                             "adapter",
                             "onLoadingMoreCommand",
                             "moreLayoutCommand"),
            requireAll = false)
    fun <T : ItemViewModel<*>> setAdapter(
            recyclerView: RecyclerView,
            viewType: ItemDataBinding<T>?,
            adapter: RecyclerMVVMAdapter<T>?,
            onLoadingMoreCommand: BindingActionCommand?,
            moreLayoutCommand: MoreLayoutBinding?) {

        if (adapter != null) {
            if (viewType != null) adapter.itemDataBinding = viewType
            // The footer helper is built only when a load-more command exists. Without one,
            // moreLayoutCommand is ignored.
            if (onLoadingMoreCommand != null) {
                val helper = MoreLayoutHelper()
                if (moreLayoutCommand != null) {
                    helper.initMoreLayout(adapter, moreLayoutCommand.moreLayoutRes,
                            moreLayoutCommand.errorLayoutRes, moreLayoutCommand.noMoreLayoutRes)
                } else {
                    helper.initMoreLayout(adapter)
                }
                // The helper is configured before the adapter is set on the view.
                helper.setOnLoadingMore { onLoadingMoreCommand.execute() }
            }
            recyclerView.adapter = adapter
        }


    }


}
