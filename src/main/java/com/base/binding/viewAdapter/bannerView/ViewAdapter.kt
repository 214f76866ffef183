/*
 * Data-binding adapter that configures a BannerView from layout attributes. Because requireAll is
 * false, any subset of attributes may be bound, and unbound ones arrive as default values.
 */
package com.base.binding.viewAdapter.bannerView

import android.databinding.BindingAdapter
import com.base.binding.command.BindingConsumerCommand
import com.base.ext.isNoEmptyToThis
import com.base.widgets.BannerView
import com.youth.banner.listener.OnBannerListener

object ViewAdapter {
    /**
     *
     * 使用：
    <com.base.widgets.BannerView
    imageList="@{domain.listImg}"
    bannerClick="@{domain.onItemClickListener}"
    android:layout_width="match_parent"
    android:layout_height="match_parent" />

    <data>

    <variable
    name="domain"
    type="com.ft.home.viewModel.home.ViewModelChildHotFollowTitleImage" />
    </data>

     */
    @BindingAdapter(
            value = ["scaleX", "scaleY", "bannerClick", "imageList", "titleList"],
            requireAll = false
    )
    @JvmStatic
    fun initBannerView(
            bannerView: BannerView,
            scaleX: Int,
            scaleY: Int,
            bannerClick: BindingConsumerCommand<Int>?,
            imageList: List<String>?,
            titleList: List<String>?
    ) {
        // Unbound Int attributes arrive as 0, so scaling applies only when both values are
        // positive, for example 16 and 9.
        if (scaleX > 0 && scaleY > 0) {
            bannerView.setScaleSizeSumHeight(scaleX, scaleY)
        }

        if (imageList != null) {
            // The banner is configured only when isNoEmptyToThis yields a non-null list, which
            // then becomes this inside apply.
            imageList.isNoEmptyToThis()?.apply {
                // Without bannerClick the listener stays null; otherwise each banner click passes
                // the Int from OnBannerListener to the command.
                val listener = if (bannerClick == null) null else OnBannerListener {
                    bannerClick.execute(it)
                }

                // Titles are passed along only when titleList is bound; otherwise the image-only
                // configuration is used.
                if (titleList != null) {
                    bannerView.seConfigByImageTitle(listener, this, titleList)
                } else {
                    bannerView.setConfigByImage(listener, this)
                }
            }
        }
    }

}
