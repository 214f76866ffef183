/*
 * Builds a single header that shows one user's ranking details and a follow button above a list.
 * The title and entity are fixed at construction. onCreateView inflates the layout and stores each
 * child view in a field, and onBindView later reads those fields to fill them. onCreateView must
 * run first: if it has not run, or if parent was null, the fields stay null and binding does
 * nothing. Follow changes are written back into the entity passed in.
 */
package com.cp.shortvideo.viewHolder.rankingUser.header

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.constant.GlobalAppConstant
import com.base.ext.hide
import com.base.ext.imageLoaderThumbnail
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.show
import com.base.widgets.FollowButton
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.RankUserItemEntity

class RankUserDetailHeaderItemViewHolder(val titleInfo: String, val rankUserEntity: RankUserItemEntity) : RecyclerArrayAdapter.ItemView {

    var textView: TextView? = null
    var mImageRankIcon: ImageView? = null
    var mTextRankNumber: TextView? = null

    var mImageUserPicture: ImageView? = null
    var mTextUserName: TextView? = null
    var mTextPresentInfo: TextView? = null
    var mFollowButton: FollowButton? = null

    override fun onCreateView(parent: ViewGroup?): View? {
        return parent?.inflateLayout(R.layout.shortvideo_adapter_header_rank_user_detail).also {
            // A null parent yields a null view, so the lookups are skipped and every field stays
            // null.
            if (it == null) return@also
            textView = it.findViewById(R.id.titleHeader)
            mImageRankIcon = it.findViewById(R.id.imageRankIcon)
            mTextRankNumber = it.findViewById(R.id.textRankNumber)
            mImageUserPicture = it.findViewById(R.id.imageUserPicture)
            mTextUserName = it.findViewById(R.id.textUserName)
            mTextPresentInfo = it.findViewById(R.id.textPresentInfo)
            mFollowButton = it.findViewById(R.id.followButton)
        }
    }

    override fun onBindView(headerView: View) {
        textView?.text = titleInfo

        displayRankIcon(rankUserEntity.rank)

        mImageUserPicture?.imageLoaderUserPicture(rankUserEntity.userImgPath)
        mTextUserName?.text = rankUserEntity.userName
        // Unlike the list row, this slot shows the integral score rather than the award name.
        mTextPresentInfo?.text = rankUserEntity.integral.toString()
        mFollowButton?.setData(rankUserEntity.userId, rankUserEntity.isFollowed)?.setCallback(object : FollowButton.Callback {
            // Keeps the entity's follow state in step with the button, so a later bind shows the
            // updated state.
            override fun onClickStateSuccess(isFollowed: Int) {
                rankUserEntity.isFollowed = isFollowed
            }
        })
    }

    private fun displayRankIcon(rank: Int) {
        // Both views are hidden first so only the one chosen below is visible; for example, rank 2
        // shows the image and rank 7 shows the text "7".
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
