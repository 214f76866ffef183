/*
 * Binds a video row with a wide poster thumbnail, a title and a play-count line, and sets the row
 * click to open the detail screen for the bound item.
 */
package com.cp.news.viewHolder

import android.annotation.SuppressLint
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

/**
 * 视频item
 */
class NewsItemVideoMiddleViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_video_middle)) {
    /**
     * Only the height is set, from NewsHelper's middle-video height; the width stays as the layout
     * defines it.
     */
    private val mImagePicture by lazy {
        findViewById<ImageView>(R.id.imagePicture)?.apply {
            layoutParams.height = NewsHelper.instace.newVideoMiddleHeight
        }
    }
    private val mTextTitle by lazy {
        findViewById<TextView>(R.id.textTitle)
    }
    private val mTextSubContext by lazy {
        findViewById<TextView>(R.id.textSubContext)
    }


    @SuppressLint("SetTextI18n")
    override fun setData(data: NewsItemEntity?) {
        super.setData(data)
        data?.let {
            mImagePicture?.run {
                // Loads the first poster entry, not the cover list used by the picture rows.
                imageLoaderThumbnail(data.resources?.newsPoster?.get(0)?.url)
            }
            mTextTitle.text = data.title
            mTextSubContext.text = "${data.readCount} 播放"
        }
        // Registered on every bind, even for null data.
        itemView.onClick {
            NewsHelper.instace.openNewsDetailActivity(context, data)
        }
    }
}
