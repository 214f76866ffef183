/*
 * Shows reward items from the fragment arguments in a four-column grid and keeps at most one item
 * selected. getInstance puts the list into a Bundle. initView attaches the adapter to the root
 * view, and initData then fills the adapter from the argument list. onItemClick rewrites every
 * item's mySelected flag so only the tapped item is set, then redraws the grid.
 */
package com.cp.shortvideo.fragment

import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.base.ext.imageLoaderThumbnail
import com.base.ext.showOrHide
import com.base.ui.fargment.LazyFragment
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.RewardItemEntity___Old

class RewardListFragment : LazyFragment(), RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Safe cast; if the root view is not a VRecyclerView, every mRecyclerView call in initView is
     * skipped.
     */
    private val mRecyclerView by lazy { mRootView as? VRecyclerView }

    /**
     * Requires the list stored by getInstance; if the arguments or the list are missing, the
     * non-null cast fails on first access in initData.
     */
    private val mArgumentsList by lazy { arguments?.getParcelableArrayList<RewardItemEntity___Old>(ARGUMENT_LIST) as ArrayList<RewardItemEntity___Old> }

    /**
     * -1 means no item has been tapped yet.
     */
    private var mCurrentSelectedIndex = -1

    private val mAdatper by lazy {
        RecyclerSimpleAdapter<RewardItemEntity___Old>(context, R.layout.shortvideo_adapter_reward_item,
                object : RecyclerSimpleAdapter.VH<RewardItemEntity___Old> {

                    // Binds one grid cell; the checkmark image is visible only while the item's
                    // mySelected is true.
                    override fun handleData(data: RewardItemEntity___Old, itemView: View) {
                        itemView.findViewById<ImageView?>(R.id.imageIcon)?.imageLoaderThumbnail(data.imgUrl, true)
                        itemView.findViewById<TextView?>(R.id.textTitle)?.text = data.name
                        itemView.findViewById<TextView?>(R.id.textMoney)?.text = data.price.toString()
                        itemView.findViewById<ImageView?>(R.id.imageSelected)?.showOrHide { data.mySelected }
                    }
                })
    }

    companion object {
        /** 存储的礼物列表 */
        private const val ARGUMENT_LIST = "ARGUMENT_list"

        /**
         * The list must be an ArrayList or null, because it is cast to ArrayList before being put
         * into the Bundle.
         */
        fun getInstance(list: List<RewardItemEntity___Old>?): RewardListFragment {
            val f = RewardListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARGUMENT_LIST, list as ArrayList<out Parcelable>)
            f.arguments = bundle
            return f
        }
    }

    override fun getLayoutIds() = R.layout.shortvideo_framgent_reward_list

    override fun initView() {
        mRecyclerView?.stateView?.recycle()
        mRecyclerView?.setNoRefresh()
        mRecyclerView?.layoutManager = GridLayoutManager(activity, 4)
        mRecyclerView?.setAdapter(mAdatper)
        mAdatper.setOnItemClickListener(this)
    }

    override fun initData() {
        // Clearing first keeps repeated initData calls from duplicating items.
        mAdatper.removeAll()
        mAdatper.addAll(mArgumentsList)
        setIsLoadOnce()
    }

    /**
     * Example: tapping position 2 of five items sets item 2 to true and items 0, 1, 3 and 4 to
     * false. It then stores 2 and redraws the whole list, so the previous checkmark disappears.
     */
    override fun onItemClick(position: Int) {
        mAdatper.getAllData()?.forEachIndexed { index, rewardItemBean ->
            if (index == position) {
                rewardItemBean.mySelected = true
                mCurrentSelectedIndex = position
            } else {
                rewardItemBean.mySelected = false
            }
        }
        mAdatper.notifyDataSetChanged()
    }
}
