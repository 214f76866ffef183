/*
 * Binds a news row with a single cover thumbnail, a title and a read-count line, and sets the row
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
 * 一个简单图片
 */
class NewsItemFromOneViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_one)) {
    /**
     * Sized once on first access from NewsHelper's image dimensions; the lazy block never reruns
     * for a reused holder.
     */
    private val mImagePicture by lazy {
        findViewById<ImageView>(R.id.imagePicture)?.apply {
            layoutParams.width = NewsHelper.instace.newImageWidth
            layoutParams.height = NewsHelper.instace.newImageHeight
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
                // Only the first cover entry is loaded, and there is no hide step, so the picture
                // view stays visible for every item.
                imageLoaderThumbnail(data.resources?.newsCover?.get(0)?.url)
            }
            mTextTitle.text = data.title
            mTextSubContext.text = "${data.readCount} 阅读"
        }
        // Wired on each bind, also when data is null.
        itemView.onClick {
            NewsHelper.instace.openNewsDetailActivity(context, data)
        }
    }
}
