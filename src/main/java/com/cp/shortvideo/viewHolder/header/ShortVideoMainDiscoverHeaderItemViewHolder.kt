/*
 * Shows a banner carousel at the top of the discover screen. setList keeps the entities and
 * collects every non-null sourceFirstUrl into imageList. onCreateView configures the banner with a
 * scale from GlobalPictureSpecification and a copy of the current images. Clicks map back to
 * entities by filtering out the same null URLs, so click positions line up with the images.
 */
package com.cp.shortvideo.viewHolder.header

import android.view.View
import android.view.ViewGroup
import com.base.constant.GlobalPictureSpecification
import com.base.entity.BannerEntity
import com.base.ext.inflateLayout
import com.base.route.module.other.BannerClickHelper
import com.base.widgets.BannerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.R
import com.youth.banner.listener.OnBannerListener

/**
 * <短视频发现界面轮播>
 */
class ShortVideoMainDiscoverHeaderItemViewHolder : RecyclerArrayAdapter.ItemView {
    private var mBannerView: BannerView? = null
    private var mList: List<BannerEntity>? = null
    private val imageList: ArrayList<String> by lazy {
        ArrayList<String>()
    }


    fun setList(list: List<BannerEntity>?) {
        mList = list
        // Cleared on each call, so imageList reflects only the latest list.
        imageList.clear()
        mList?.let {
            for (entity in it) {
                entity.sourceFirstUrl?.let {
                    imageList.add(it)
                }
            }
        }

        // Before onCreateView, mBannerView is null and this call is skipped; the images then reach
        // the banner through initBannerView.
        mBannerView?.update(imageList)
    }

    override fun onCreateView(parent: ViewGroup): View {
        val view = parent.inflateLayout(R.layout.shortvideo_adapter_header_main_discover)
        mBannerView = view.findViewById(R.id.vBannerView)
        mBannerView?.let {
            initBannerView(it)
        }
        return view
    }

    override fun onBindView(headerView: View?) {
    }

    private fun initBannerView(mBannerView: BannerView?): BannerView? {
        if (mBannerView == null) return null
        // Hands the banner a separate copy, so a later imageList.clear in setList does not empty
        // it.
        val listUrls = ArrayList<String>()
        listUrls.addAll(imageList)
        return mBannerView.setScaleSizeSumHeight(GlobalPictureSpecification.short_video_main_discover_banner_scale_x, GlobalPictureSpecification.short_video_main_discover_banner_scale_y)
                .setConfigByImage(OnBannerListener { position ->
                    mList?.filter { entity -> entity.sourceFirstUrl != null }?.let {
                        // For entities with URLs [a, null, b], imageList is [a, b], and a click at
                        // position 1 opens the entity with URL b.
                        BannerClickHelper.openBannerActivity(it[position])
                    }
                }, listUrls)
    }
}
