/*
 * Shows user search results, one inflated row per SeachItemEntity. Each bind fills the avatar and
 * name, wires a FollowButton whose success callback writes the new follow state back into the
 * entity, and makes the row open that user's home screen. Views absent from the layout are skipped
 * by the safe calls.
 */
package com.cp.shortvideo.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.widgets.FollowButton
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.SeachItemEntity
import javax.inject.Inject

class SearchUserListAdapter @Inject constructor(context: Context?) : RecyclerArrayAdapter<SeachItemEntity>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SeachItemEntity> {
        val view = parent.inflateLayout(R.layout.shortvideo_adapter_search_user)
        return object : BaseViewHolder<SeachItemEntity>(view) {
            override fun setData(data: SeachItemEntity) {
                super.setData(data)
                itemView.findViewById<ImageView>(R.id.imageUserPicture)?.imageLoaderUserPicture(data.userImgPath)
                itemView.findViewById<TextView>(R.id.textUserName)?.text = data.userName
                itemView.findViewById<FollowButton>(R.id.followButton)?.setData(data.userId, data.isFollowed)?.setCallback(object : FollowButton.Callback {
                    override fun onClickStateSuccess(isFollowed: Int) {
                        // Storing the state in the entity means a row that is recycled and bound
                        // again shows the follow state the user last set, not the one loaded with
                        // the results.
                        data.isFollowed = isFollowed
                    }
                })
                itemView.onClick {
                    // The route opens only when userId is non-null and isNoEmptyToThis yields a
                    // non-null value.
                    data.userId?.isNoEmptyToThis()?.let { UserRouteHelper.openUserHomeActivityById(it) }
                }
            }
        }
    }
}
