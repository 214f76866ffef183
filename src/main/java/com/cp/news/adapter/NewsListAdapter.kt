/*
 * Maps each item in a mixed list to a view type and builds the matching view holder for that type.
 * getViewType tests NewsItemEntity flags, and OnCreateViewHolder turns the resulting number into a
 * holder. Items that are not NewsItemEntity, or that match no flag, get TYPE_NO_DATA and are shown
 * with a NoDataViewHolder. The class is open, and a subclass can extend both steps for extra item
 * kinds.
 */
package com.cp.news.adapter

import android.content.Context
import android.view.ViewGroup
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.base.widgets.recyclerView.adapter.viewholder.NoDataViewHolder
import com.cp.news.entity.NewsItemEntity
import com.cp.news.viewHolder.BannerForNewsViewHolder
import com.cp.news.viewHolder.NewsItemAdViewHolder
import com.cp.news.viewHolder.NewsItemFromMoreViewHolder
import com.cp.news.viewHolder.NewsItemFromOneViewHolder
import com.cp.news.viewHolder.NewsItemVideoLeftViewHolder
import com.cp.news.viewHolder.NewsItemVideoMiddleViewHolder
import com.cp.news.viewHolder.NewsItemVideoRightViewHolder

/**
 * @desc :资讯--资讯列表
 */
open class NewsListAdapter(context: Context?) : RecyclerArrayAdapter<Any>(context) {

    /**
     * The flags are tested in a fixed order and the first true one wins, so an entity that reports
     * both banner and ad gets TYPE_BANNER.
     */
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        // The safe cast yields null for any other item class, which leaves the type at
        // TYPE_NO_DATA.
        val newsItemEntity = item as? NewsItemEntity
        var type = TYPE_NO_DATA
        if (newsItemEntity != null) {
            if (newsItemEntity.vtIsBanner()) {
                type = TYPE_BANNER
            } else if (newsItemEntity.vtIsNewsOnePicture()) {
                type = TYPE_NEWS_ONE
            } else if (newsItemEntity.vtIsNewsMorePicture()) {
                type = TYPE_NEWS_MORE
            } else if (newsItemEntity.vtIsAd()) {
                type = TYPE_NEWS_AD
            } else if (newsItemEntity.vtIsVideoLeft()) {
                type = TYPE_VIDEO_LEFT
            } else if (newsItemEntity.vtIsVideoContent()) {
                type = TYPE_VIDEO_CONTENT
            } else if (newsItemEntity.vtIsVideoRight()) {
                type = TYPE_VIDEO_RIGHT
            } else if (newsItemEntity.vtIsAudioLeft()) {
                type = TYPE_MUSICE_LEFT
            } else if (newsItemEntity.vtIsAudioContent()) {
                type = TYPE_MUSICE_CONTENT
            } else if (newsItemEntity.vtIsAudioRight()) {
                type = TYPE_MUSICE_RIGHT
            }
        }

        return type
    }

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_BANNER //轮播图
            -> BannerForNewsViewHolder(parent)
            TYPE_NEWS_ONE //一张图的文章
            -> NewsItemFromOneViewHolder(parent)
            TYPE_NEWS_MORE //多张图的文章
            -> NewsItemFromMoreViewHolder(parent)
            TYPE_NEWS_AD  //广告
            -> NewsItemAdViewHolder(parent)
            TYPE_VIDEO_LEFT -> NewsItemVideoLeftViewHolder(parent)
            TYPE_VIDEO_CONTENT -> NewsItemVideoMiddleViewHolder(parent)
            TYPE_VIDEO_RIGHT -> NewsItemVideoRightViewHolder(parent)
            // Audio left and right reuse the video holders with isMusic applied, while audio
            // content reuses the middle video holder with no isMusic call.
            TYPE_MUSICE_LEFT -> NewsItemVideoLeftViewHolder(parent).isMusic()
            TYPE_MUSICE_RIGHT -> NewsItemVideoRightViewHolder(parent).isMusic()
            TYPE_MUSICE_CONTENT -> NewsItemVideoMiddleViewHolder(parent)
            else -> NoDataViewHolder(parent)
        }
    }

    /**
     * Values 0 to 10 are taken here, so subclasses must use numbers outside this range for their
     * own types, as the detail adapter does with 61 to 66.
     */
    companion object {
        const val TYPE_NO_DATA = 0

        const val TYPE_BANNER = 1
        const val TYPE_NEWS_ONE = 2
        const val TYPE_NEWS_MORE = 3
        const val TYPE_NEWS_AD = 4
        const val TYPE_VIDEO_LEFT = 5
        const val TYPE_VIDEO_CONTENT = 6
        const val TYPE_VIDEO_RIGHT = 7
        const val TYPE_MUSICE_LEFT = 8
        const val TYPE_MUSICE_RIGHT = 9
        const val TYPE_MUSICE_CONTENT = 10

    }

}
