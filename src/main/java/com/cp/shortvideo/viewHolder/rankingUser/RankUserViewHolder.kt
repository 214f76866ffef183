/*
 * Binds one ranked user entry into a list row and opens that user's detail screen when the row is
 * clicked. Each child view is looked up lazily on first access and then cached, so each lookup
 * runs once per holder. setData fills the picture, name, award name and integral, and hands the
 * rank badge to displayRankIcon. The type given at construction decides which detail screen the
 * click opens.
 */
package com.cp.shortvideo.viewHolder.rankingUser

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.imageLoaderThumbnail
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.ext.show
import com.base.constant.GlobalAppConstant
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.shortvideo.R
import com.cp.shortvideo.activitys.RankingUserDetailActivity
import com.cp.shortvideo.adapter.RankUserListAdapter
import com.cp.shortvideo.entity.RankUserItemEntity

/**
 * type is compared with the adapter's type_year and type_month values; any other value leaves the
 * row clickable but with no action.
 */
class RankUserViewHolder(parent: ViewGroup, val type: String) : BaseViewHolder<RankUserItemEntity>(parent.inflateLayout(R.layout.shortvideo_adapter_ranking_user)) {

    val mImageRankIcon: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.imageRankIcon) }
    val mTextRankNumber: TextView? by lazy { itemView.findViewById<TextView>(R.id.textRankNumber) }

    val mImageUserPicture: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.imageUserPicture) }
    val mTextUserName: TextView? by lazy { itemView.findViewById<TextView>(R.id.textUserName) }
    val mTextPresentInfo: TextView? by lazy { itemView.findViewById<TextView>(R.id.textPresentInfo) }
    val mTextIntegral: TextView? by lazy { itemView.findViewById<TextView>(R.id.textIntegral) }

    override fun setData(data: RankUserItemEntity) {
        super.setData(data)

        //判断显示排名图标
        displayRankIcon(data.rank)

        mImageUserPicture?.imageLoaderUserPicture(data.userImgPath)
        mTextUserName?.text = data.userName
        mTextPresentInfo?.text = data.awardName
        mTextIntegral?.text = data.integral.toString()

        itemView.onClick {
            if (type == RankUserListAdapter.type_year) {
                RankingUserDetailActivity.openYearActivity(context, data)
            } else if (type == RankUserListAdapter.type_month) {
                RankingUserDetailActivity.openMonthActivity(context, data)
            }
        }
    }

    private fun displayRankIcon(rank: Int) {
        // Both rank views are hidden first so a reused row never keeps the previous entry's badge
        // or number; the when branch then shows exactly one of them.
        mImageRankIcon?.hide()
        mTextRankNumber?.hide()

        when (rank) {
            1 -> {
                mImageRankIcon?.imageLoaderThumbnail(GlobalAppConstant.imageRankingUserRank1, true)?.show()
            }

            2 -> {
                mImageRankIcon?.imageLoaderThumbnail(GlobalAppConstant.imageRankingUserRank2, true)?.show()
            }

            3 -> {
                mImageRankIcon?.imageLoaderThumbnail(GlobalAppConstant.imageRankingUserRank3, true)?.show()
            }

            else -> {
                mTextRankNumber?.text = rank.toString()
                mTextRankNumber?.show()
            }
        }
    }

}
