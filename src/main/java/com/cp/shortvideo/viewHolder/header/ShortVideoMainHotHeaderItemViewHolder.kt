/*
 * Builds the hot section at the top of the short-video home page. It has two entry layouts that
 * open the user ranking and more-hot-videos screens, and a horizontal strip of ranked users'
 * avatars. setList copies the given users and calls onBindView, which refills the lazily created
 * adapter. onCreateView attaches that same adapter to the recycler view, so data set either before
 * or after view creation reaches the strip. Clicking an avatar opens that user's detail screen.
 */
package com.cp.shortvideo.viewHolder.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.decoration.DefaultItemDecoration
import com.cp.shortvideo.R
import com.cp.shortvideo.activitys.MoreHotShortVideActivity
import com.cp.shortvideo.activitys.RankingUserDetailActivity
import com.cp.shortvideo.activitys.RankingUserListActivity
import com.cp.shortvideo.entity.RankUserItemEntity
import java.lang.ref.WeakReference

/**
 * <短视频首页热点>
 */
class ShortVideoMainHotHeaderItemViewHolder(context: Context?) : RecyclerArrayAdapter.ItemView, View.OnClickListener {
    private var mlist: MutableList<RankUserItemEntity>? = null
    internal val mContext: Context? by lazy {
        WeakReference<Context>(context).get()
    }

    private val mAdapter by lazy {
        RecyclerSimpleAdapter<RankUserItemEntity>(mContext, R.layout.shortvideo_adapter_header_main_discover_user,
                object : RecyclerSimpleAdapter.VH<RankUserItemEntity> {
                    // Casts the item root to ImageView, so the item layout's root must be an
                    // ImageView.
                    override fun handleData(data: RankUserItemEntity, itemView: View) {
                        (itemView as ImageView).imageLoaderUserPicture(data.userImgPath)
                        itemView.onClick {
                            // Opens the detail screen for the user bound to this item.
                            RankingUserDetailActivity.openMonthActivity(mContext, data)
                        }
                    }
                })
    }

    fun setList(list: List<RankUserItemEntity>) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        mlist = ArrayList(list.size)
        mlist?.addAll(list)
        onBindView(null)
    }

    override fun onCreateView(parent: ViewGroup): View {
        val view = parent.inflateLayout(R.layout.shortvideo_adapter_header_main_hot)
        // Both layouts share this holder as their listener, and onClick picks the screen by view
        // id.
        view.findViewById<ViewGroup>(R.id.vLayoutHotUser).onClick(this)
        view.findViewById<ViewGroup>(R.id.vLayoutHotVideo).onClick(this)
        val mVRecyclerView = view.findViewById<VRecyclerView>(R.id.vRecyclerView)
        initRecyclerView(mVRecyclerView)
        return view
    }

    override fun onBindView(headerView: View?) {
        // Replaces the adapter's content rather than appending to it. Before setList runs, mlist
        // is still null.
        mAdapter?.clear()
        mAdapter?.addAll(mlist)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.vLayoutHotUser -> {
                RankingUserListActivity.openMonthActivity(mContext)
            }
            R.id.vLayoutHotVideo -> {
                MoreHotShortVideActivity.openActivity(mContext)
            }
        }
    }


    private fun initRecyclerView(mVRecyclerView: VRecyclerView) {
        mVRecyclerView.setNoStateView()
        // Lays the avatars out in a single horizontal row.
        mVRecyclerView.setLayoutManagerForLinearHorizontalManager(mContext)
        mVRecyclerView.addItemDecoration(DefaultItemDecoration(8, 15, 0, 15))


        mVRecyclerView?.setAdapter(mAdapter, true)
    }
}
