/*
 * Shows one matched user's name and picture, inflating its layout from the given parent on first
 * access of itemView or setData.
 */
package com.cp.game.viewHolder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.cp.game.R

class MatchUserViewHolder(viewGroup: ViewGroup?) {

    private val mItemView by lazy {
        viewGroup?.inflateLayout(R.layout.game_layout_answer_match_user_item)
    }

    val itemView get() = mItemView

    private val imageUserPicture by lazy { mItemView?.findViewById<ImageView>(R.id.imageUserPicture) }
    private val textUserName by lazy { mItemView?.findViewById<TextView>(R.id.textUserName) }

    /**
     * The picture loader gets the URL together with a bundled default image resource.
     */
    fun setData(userName: String?, userPicture: String?) {
        textUserName?.text = userName
        imageUserPicture?.imageLoaderUserPicture(userPicture, R.mipmap.game_answer_match_defualt_user)
    }

}
