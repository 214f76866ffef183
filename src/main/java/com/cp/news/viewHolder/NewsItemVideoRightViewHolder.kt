/*
 * Binds one news item into a list row, showing a thumbnail, the title, a play icon and a line made
 * of the read count plus a label, and opens the detail screen when the row is tapped. The views
 * are looked up lazily on the first bind. Calling isMusic() before binding switches the row to the
 * music icon and label. Nothing resets that flag, so a holder marked as music stays that way.
 */
package com.cp.news.viewHolder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderThumbnail
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.NewsHelper
import com.cp.news.R
import com.cp.news.entity.NewsItemEntity

class NewsItemVideoRightViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_video_right)) {

    private var mIsMusic: Boolean = false

    /**
     * The width and height from NewsHelper are applied only once, when the lazy lookup first runs,
     * and not on every bind.
     */
    private val mImagePicture: ImageView? by lazy {
        findViewById<ImageView>(R.id.imagePicture)?.apply {
            layoutParams.width = NewsHelper.instace.newVideoWidth
            layoutParams.height = NewsHelper.instace.newVideoHeight
        }
    }

    private val mTextTitle: TextView? by lazy {
        findViewById<TextView>(R.id.textTitle)
    }

    private val mImageIcon: ImageView? by lazy {
        findViewById<ImageView>(R.id.imageIcon)
    }

    private val mTextSubContext: TextView? by lazy {
        findViewById<TextView>(R.id.textSubContext)
    }

    override fun setData(data: NewsItemEntity?) {
        super.setData(data)

        data?.apply {

            // The url is null when resources or newsPoster is null, and that null is passed on to
            // the thumbnail loader.
            val url = resources?.newsPoster?.get(0)?.url

            mImagePicture?.apply {
                imageLoaderThumbnail(url)
            }

            mTextTitle!!.text = title

            var txt: String?
            var icon: Int
            // The label and icon are chosen here. With readCount 120 and no music flag, the text
            // becomes "120 播放" next to the video play icon.
            if (mIsMusic) {
                txt = "收听"
                icon = R.mipmap.news_item_music_icon_play
            } else {
                txt = "播放"
                icon = R.mipmap.news_item_video_icon_play
            }

            mImageIcon!!.setImageResource(icon)
            mTextSubContext!!.text = "$readCount $txt"

        }

        // The click handler captures the data from this bind, so the row opens whichever item was
        // bound to it last.
        itemView.onClick {
            NewsHelper.instace.openNewsDetailActivity(context, data)
        }

    }

    /**
     * This returns the same holder so the call can be chained right after construction.
     */
    fun isMusic(): NewsItemVideoRightViewHolder {
        mIsMusic = true
        return this
    }

}
