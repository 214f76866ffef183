/*
 * Binds a news row with up to three cover thumbnails, a title and a read-count line. Each bind
 * hides all three image slots, then shows and loads them in cover order, so a recycled row keeps
 * no pictures from its previous item. Every bind also sets the row click to open the detail screen
 * for that item.
 */
package com.cp.news.viewHolder

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.imageLoaderThumbnail
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.ext.show
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.NewsHelper
import com.cp.news.R
import com.cp.news.entity.NewsItemEntity

/**
 * 多个图片
 */
class NewsItemFromMoreViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_more)) {
    /**
     * Sized once, on first access, from NewsHelper's shared image dimensions; the lazy block never
     * reruns for a reused holder.
     */
    private val mImagePicture1 by lazy {
        findViewById<ImageView>(R.id.imagePicture1)?.apply {
            layoutParams.width = NewsHelper.instace.newImageWidth
            layoutParams.height = NewsHelper.instace.newImageHeight
        }
    }
    private val mImagePicture2 by lazy {
        findViewById<ImageView>(R.id.imagePicture2)?.apply {
            layoutParams.width = NewsHelper.instace.newImageWidth
            layoutParams.height = NewsHelper.instace.newImageHeight
        }
    }
    private val mImagePicture3 by lazy {
        findViewById<ImageView>(R.id.imagePicture3)?.apply {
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
            mImagePicture1?.hide()
            mImagePicture2?.hide()
            mImagePicture3?.hide()
            // If a cover lookup throws, for example asking for index 2 when only two covers exist,
            // the empty catch skips the remaining calls: slots 1 and 2 show, and slot 3 stays
            // hidden from the reset above.
            try {
                updatePicture(data.resources?.newsCover?.get(0)?.url, mImagePicture1)
                updatePicture(data.resources?.newsCover?.get(1)?.url, mImagePicture2)
                updatePicture(data.resources?.newsCover?.get(2)?.url, mImagePicture3)
            } catch (e: Exception) {
            }
            mTextTitle.text = data.title
            mTextSubContext.text = "${data.readCount} 浏览"
        }
        // Registered even when data is null; the lambda uses the data from this bind.
        itemView.onClick {
            NewsHelper.instace.openNewsDetailActivity(context, data)
        }
    }

    /**
     * Shows the slot before loading, even when the url is null.
     */
    private fun updatePicture(url: String?, imageView: ImageView?) {
        imageView?.show()
        imageView?.imageLoaderThumbnail(url)
    }
}
