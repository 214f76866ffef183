/*
 * Shows a news entity's banner items as an image carousel: each cover of each item becomes one
 * slide captioned with that item's title, and clicking a slide opens that item's detail page.
 * setData stores the entity, and OnBannerClick flattens it the same way, so clicks follow the last
 * bind.
 */
package com.cp.news.viewHolder

import android.view.ViewGroup
import com.base.constant.GlobalPictureSpecification
import com.base.ext.inflateLayout
import com.base.widgets.BannerView
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.news.NewsHelper
import com.cp.news.R
import com.cp.news.entity.NewsItemEntity
import com.youth.banner.listener.OnBannerListener

class BannerForNewsViewHolder(parent: ViewGroup) : BaseViewHolder<NewsItemEntity>(parent.inflateLayout(R.layout.news_adapter_news_banner)), OnBannerListener {

    private val mBannerView by lazy { itemView.findViewById<BannerView>(R.id.vBannerView) }

    private var mEntity: NewsItemEntity? = null

    init {
        // Sizes the banner from the fixed scale ratio and registers this holder to receive slide
        // clicks.
        mBannerView.setScaleSizeSumHeight(
                GlobalPictureSpecification.news_item_banner_scale_x,
                GlobalPictureSpecification.news_item_banner_scale_y)
                .seConfigByImageTitle(this)
    }

    override fun setData(data: NewsItemEntity?) {
        super.setData(data)
        mEntity = data

        val imgs = ArrayList<String?>()
        val imgTitles = ArrayList<String?>()
        // An item with two covers adds two slides with the same title, and one with no covers adds
        // none, so both lists stay the same length.
        mEntity?.bannerEntity?.forEach {
            it.resources?.bannerCover?.forEach { img ->
                imgs.add(img.url)
                imgTitles.add(it.title)
            }
        }
        try {
            mBannerView.update(imgs, imgTitles)
        } catch (e: Exception) {
            // a failed banner refresh is ignored
        }
    }

    override fun OnBannerClick(position: Int) {
        // The slides are one per cover, as in setData, so the position is mapped back to the item of its cover.
        NewsHelper.instace.openNewsDetailActivity(context, mEntity?.bannerEntity?.flatMap { item -> item.resources?.bannerCover.orEmpty().map { item } }?.get(position))
    }
}
