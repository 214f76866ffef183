/*
 * Binds an ad-style news row: the first cover image is shown as a thumbnail with the title, and a
 * click opens the news detail page for the item.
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

class NewsItemAdViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_ad)) {

    /**
     * The image height is set once, on first access, from NewsHelper's newAdHeight, so every later
     * bind keeps that height.
     */
    private val mImagePicture by lazy {
        itemView.findViewById<ImageView>(R.id.imagePicture)?.apply {
            layoutParams.height = NewsHelper.instace.newAdHeight
        }
    }

    private val mTextTitle by lazy { itemView.findViewById<TextView>(R.id.textTitle) }


    override fun setData(data: NewsItemEntity?) {
        super.setData(data)

        if (null != data) {
            // An item with no covers passes a null URL to the loader.
            val imgUrl = data.resources?.bannerCover?.getOrNull(0)?.url
            mImagePicture?.imageLoaderThumbnail(imgUrl)
            mTextTitle.text = data.title
        }

        itemView.onClick {
            NewsHelper.instace.openNewsDetailActivity(context, data)
        }
    }

}
