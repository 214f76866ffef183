/*
 * Wraps each reward entity in an item view model for the adapter, and keeps at most one entity
 * marked as selected.
 */
package com.cp.common.ui.reward.itemFragment

import android.app.Application

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.common.BR
import com.cp.common.R
import com.cp.common.ui.reward.itemFragment.itemvm.RewardItemViewModel
import com.cp.shortvideo.entity.RewardItemEntity

class RewardListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays -1 until the first click, then holds the last clicked position.
     */
    private var mCurrentSelectedIndex = -1;
    /**
     * Binds each row's layout to its item view model through the viewModel binding variable.
     */
    val viewType = ItemDataBinding<RewardItemViewModel>(BR.viewModel, R.layout.common_adapter_reward_item)
    val adapter = RecyclerMVVMAdapter<RewardItemViewModel>()

    fun initData(list: ArrayList<RewardItemEntity>) {
        val newList = ArrayList<RewardItemViewModel>()
        list.forEach {
            newList.add(RewardItemViewModel(this, it))
        }
        adapter.removeAll()
        adapter.addAll(newList)
    }

    fun handlerItemClick(position: Int) {
        // Clicking position 2 of four items sets mySelected on item 2 and clears it on items 0, 1
        // and 3. A null list changes nothing.
        adapter.getAllData()?.forEachIndexed { index, itemVm ->
            if (index == position) {
                itemVm.entity.mySelected = true
                mCurrentSelectedIndex = position
            } else {
                itemVm.entity.mySelected = false
            }
        }
        // Refreshes every row, since a click can change the flag on both the old and the new
        // selection.
        adapter.notifyDataSetChanged()
    }
}
