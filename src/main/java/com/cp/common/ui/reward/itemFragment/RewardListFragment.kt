/*
 * A lazily loaded page that shows one group of reward items in a four-column grid. The factory
 * puts the list into the fragment arguments, and on first load the list is read back and handed to
 * the view model, which builds the rows. Grid clicks are passed to the view model, which keeps a
 * single selected item.
 */
package com.cp.common.ui.reward.itemFragment

import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.base.ui.fargment.LazyMvvmFragment
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.common.BR
import com.cp.common.R
import com.cp.common.databinding.CommonFramgentRewardListBinding
import com.cp.shortvideo.entity.RewardItemEntity

class RewardListFragment : LazyMvvmFragment<CommonFramgentRewardListBinding, RewardListViewModel>(), RecyclerArrayAdapter.OnItemClickListener {
    companion object {
        private val ARGUMENT_ENTITY_LIST = "argument_entity_list"

        /**
         * Callers must pass a non-null ArrayList whose elements are Parcelable, because the cast
         * targets a non-null ArrayList type.
         */
        fun createFragment(list: List<RewardItemEntity>?): RewardListFragment {
            val fragment = RewardListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARGUMENT_ENTITY_LIST, list as ArrayList<out Parcelable>)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read only on first access, in initData, after the factory has set the arguments, so every
     * page reads its own group.
     */
    private val mArgumentsList: ArrayList<RewardItemEntity> by lazy {
        arguments?.getParcelableArrayList<RewardItemEntity>(ARGUMENT_ENTITY_LIST) as ArrayList<RewardItemEntity>
    }

    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.common_framgent_reward_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        super.initViews()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        // Row clicks arrive in onItemClick below.
        viewModel.adapter.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        // The view model replaces the adapter contents rather than appending, so a repeated load
        // does not duplicate rows.
        viewModel.initData(mArgumentsList)
        setIsLoadOnce()
    }

    override fun onItemClick(position: Int) {
        viewModel.handlerItemClick(position)
    }
}
