/*
 * Drives the follow tab, which pages through queryMainFollow by page number and size. It replaces
 * the list's empty state with a layout holding two buttons: one posts an event to switch to the
 * discover tab, and the other opens the followed-user list. A token error shows that empty layout
 * instead of an error. NoDataViewHolder inflates the layout from the RecyclerView passed in and
 * wires both buttons in its init block. Its hideBtn and showBtn return the holder so calls can be
 * chained.
 */
package com.cp.shortvideo.fragment.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.net.entity.CommonResponse
import com.base.net.exception.CommonException
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.shortvideo.R
import com.cp.shortvideo.activitys.FollowUserListActivity
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.eventbus.SkipToMainDiscoveTabEvent
import com.cp.shortvideo.fragment.base.BaseShortVideoListFragment
import io.reactivex.Observable
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * @desction：短视频 首页关注
 */
class ShortVideoMainFollowFragment : BaseShortVideoListFragment() {

    override fun initRecyclerView(recyclerView: VRecyclerView?) {
        // The RecyclerView itself is passed as the view group, so the holder's context comes from
        // it.
        recyclerView?.stateView?.setEmptyLayout(view = NoDataViewHolder(recyclerView).getItemView())
    }

    override fun errorToken(exception: CommonException, recyclerView: VRecyclerView?) {
        recyclerView?.stateView?.showEmpty()
    }

    override fun getApi(): Observable<CommonResponse<ShortVideoListEntity>> = mApi.queryMainFollow(mPageHelper.currentPage, mPageHelper.pageSize)

    class NoDataViewHolder(_viewGroup: ViewGroup) {

        // get() is called at once, so this field and mContent hold plain references to the view
        // group and its context.
        private val mViewGroup = WeakReference(_viewGroup).get()
        private var mContent = WeakReference(mViewGroup?.context).get()
        // This is null when the view group is null. In that case both button lookups yield null,
        // every method below does nothing, and getItemView returns null.
        private var mItemView: View? = mViewGroup?.inflateLayout(R.layout.shortvideo_fragment_main_follow_no_data)

        // The lazy lookups first run in the init block. Initializers run top to bottom, so
        // mItemView is already inflated by then.
        private val mTextGoDiscove: TextView? by lazy { mItemView?.findViewById<View>(R.id.vTextGoDiscove) as TextView? }
        private val mTextGoAttention: TextView? by lazy { mItemView?.findViewById<View>(R.id.vTextGoAttention) as TextView? }

        init {
            mTextGoDiscove?.onClick {
                EventBus.getDefault().post(SkipToMainDiscoveTabEvent())
            }
            mTextGoAttention?.onClick {
                // Opens the activity with the context taken from the view group at construction.
                FollowUserListActivity.opnenActivity(mContent)
            }
        }

        fun getItemView() = mItemView

        fun hideBtn(): NoDataViewHolder {
            mTextGoDiscove?.visibility = View.GONE
            mTextGoAttention?.visibility = View.GONE
            return this
        }

        fun showBtn(): NoDataViewHolder {
            mTextGoDiscove?.visibility = View.VISIBLE
            mTextGoAttention?.visibility = View.VISIBLE
            return this
        }
    }

    override fun getFragmentType() = "fragment_type_follow"
}
