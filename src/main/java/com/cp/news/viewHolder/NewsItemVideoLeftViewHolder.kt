/*
 * Binds a media row with a poster thumbnail, a title, a play icon and a count line. The isMusic
 * flag is read on each bind and switches the icon and label between music and video, so it must be
 * set before the first setData.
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
import org.jetbrains.anko.imageResource

/**
 * 视频item
 */
class NewsItemVideoLeftViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_video_left)) {
    /**
     * Sized once from NewsHelper's video dimensions rather than the image dimensions used by the
     * picture rows.
     */
    private val mImagePicture by lazy {
        findViewById<ImageView>(R.id.imagePicture)?.apply {
            layoutParams.width = NewsHelper.instace.newVideoWidth
            layoutParams.height = NewsHelper.instace.newVideoHeight
        }
    }
    private val mTextTitle by lazy {
        findViewById<TextView>(R.id.textTitle)
    }
    private val mImageIcon by lazy {
        findViewById<ImageView>(R.id.imageIcon)
    }
    private val mTextSubContext by lazy {
        findViewById<TextView>(R.id.textSubContext)
    }
    /**
     * Starts in video mode and, in this class, is never set back to false.
     */
    private var mIsMusic = false

    @SuppressLint("SetTextI18n")
    override fun setData(data: NewsItemEntity?) {
        super.setData(data)
        data?.let {
            mImagePicture?.run {
                imageLoaderThumbnail(data.resources?.newsPoster?.get(0)?.url)
            }
            mTextTitle.text = data.title
            // For example, with the flag set and readCount 12, the icon becomes the music play
            // icon and the line reads "12 收听".
            val name = if (mIsMusic) {
                mImageIcon.imageResource = R.mipmap.news_item_music_icon_play
                "收听"
            } else {
                mImageIcon.imageResource = R.mipmap.news_item_video_icon_play
                "播放"
            }
            mTextSubContext.text = "${data.readCount} $name"
        }
        itemView.onClick {
            NewsHelper.instace.openNewsDetailActivity(context, data)
        }
    }

    /**
     * Returns the holder itself so it can be chained onto the constructor call.
     */
    fun isMusic(): NewsItemVideoLeftViewHolder {
        mIsMusic = true
        return this
    }
}
