/*
 * Sets up a third-party Banner carousel through chained calls that each return the same view.
 * setScaleSizeSumHeight sizes it from the window width. Both config methods pass their images, and
 * optionally titles, through defaultConfig, which installs an image loader and a click listener
 * and then starts playback.
 */
package com.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.base.entity.BannerEntity
import com.base.ext.imageLoaderThumbnail
import com.base.utils.DensityUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner(context, attrs, defStyleAttr) {

    /**
     * 设置views的宽高
     * @param scaleX Int
     * @param scaleY Int
     * @return BannerView
     */
    fun setScaleSizeSumHeight(scaleX: Int, scaleY: Int): BannerView {
        var layoutParams = this.layoutParams
        // Multiplying before dividing keeps integer precision. For example, a 1080-wide window
        // with scaleX 9 and scaleY 16 gives 9720 / 16 = 607. A scaleY of 0 throws
        // ArithmeticException.
        val height = DensityUtils.windowsWidth() * scaleX / scaleY
        // With no params yet, full-width FrameLayout params are created; otherwise only the height
        // of the existing params changes.
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        } else {
            layoutParams.height = height
        }
        this.layoutParams = layoutParams
        return this
    }

    /**
     * 设置banner数据是图片和标题
     * @param listener OnBannerListener?
     * @param imageList List<String>
     * @param titleList List<String>
     */
    fun seConfigByImageTitle(
        listener: OnBannerListener?,
        imageList: List<String> = emptyList(),
        titleList: List<String> = emptyList()
    ): BannerView {
        // An empty title list leaves any titles set earlier in place, and the title style is
        // applied either way.
        if (titleList.isNotEmpty()) {
            setBannerTitles(titleList)
        }
        // 标题样式
        setBannerStyle(5)
        return defaultConfig(listener, imageList)
    }

    /**
     * 设置banner只是图片
     * @param listener OnBannerListener?
     * @param imageList List<String>
     */
    fun setConfigByImage(
        listener: OnBannerListener?,
        imageList: List<String> = emptyList()
    ): BannerView {
        return defaultConfig(listener, imageList)
    }

    private fun defaultConfig(
        listener: OnBannerListener?,
        imageList: List<String> = emptyList()
    ): BannerView {
        // An empty list skips setImages, so images set earlier remain.
        if (imageList.isNotEmpty()) {
            //设置图片集合
            setImages(imageList)
        }
        // 指示器位置
        setIndicatorGravity(7)

        setDelayTime(3000)
        setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // BannerEntity items load their first source URL; any other item loads its string
                // form, so a null path becomes the text "null".
                when (path) {
                    is BannerEntity -> {
                        imageView?.imageLoaderThumbnail(
                            path.sourceFirstUrl
                        )
                    }
                    else -> {
                        imageView?.imageLoaderThumbnail(
                            path.toString()
                        )
                    }
                }
            }
        })
        if (listener != null) {
            setOnBannerListener(listener)
        }
        // Called last so playback begins with the delay, loader and listener above already set.
        start()
        return this
    }
}
