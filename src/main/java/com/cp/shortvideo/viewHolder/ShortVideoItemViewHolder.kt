/*
 * Binds one short-video feed entry to its card view. setData sizes the preview image from the
 * entry's width and height against the item width given to the constructor, then loads images and
 * picks the badge, counter and icon by type. It also formats the distance, colours the group name
 * and sets the click target. Views, drawables and the colour span are created lazily on first use,
 * then reused on every later bind of the same holder. Each optional view is shown or hidden on
 * every bind, so a recycled holder does not keep the previous entry's visibility.
 */
package com.cp.shortvideo.viewHolder

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.ext.getColorByRes
import com.base.ext.getDrawableByRes
import com.base.ext.hide
import com.base.ext.imageLoaderThumbnailForColours
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.setCompoundDrawablesLeft
import com.base.ext.show
import com.base.ext.showOrHide
import com.base.route.module.LiveModuleHelper
import com.base.route.module.ShortVideoModuleHelper
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.shortvideo.R
import com.cp.shortvideo.entity.ShortVideoItemEntity
import java.lang.ref.WeakReference

/**
 * mItemWeight is the card width that sumHeight scales against; activity is read only through
 * mActivity.
 */
class ShortVideoItemViewHolder(activity: Activity?, parent: ViewGroup, val mItemWeight: Int):
    BaseViewHolder<ShortVideoItemEntity>(parent.inflateLayout(R.layout.shortvideo_adapter_item)) {

    private val mImagePicture: ImageView by lazy { itemView.findViewById(R.id.imagePicture) }
    private val mImageUserPicture: ImageView by lazy { itemView.findViewById(R.id.imageUserPicture) }
    private val mImageIsPicture: ImageView by lazy { itemView.findViewById(R.id.imageIsPicture) }
    private val mTextLocation: TextView by lazy { itemView.findViewById(R.id.textLocation) }
    private val mTextForwardCount: TextView by lazy { itemView.findViewById(R.id.textForwardCount) }
    private val mTextIsRank: TextView by lazy { itemView.findViewById(R.id.textIsRank) }
    private val mTextGroupName: TextView by lazy { itemView.findViewById(R.id.textGroupName) }

    /**
     * Used only by the live-room click; when it is null, the click does nothing for live entries.
     */
    private val mActivity: Activity? by lazy { WeakReference(activity).get() }

    private val mHotDrawable: Drawable? by lazy {
        // Bounds are set to the drawable's minimum size so it has a size when drawn beside the
        // text; with no context this stays null.
        this.context?.getDrawableByRes(R.mipmap.shortvideo_adapter_item_icon_hot)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    private val mPlayCountDrawable: Drawable? by lazy {
        this.context?.getDrawableByRes(R.mipmap.shortvideo_adapter_item_icon_play)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    /**
     * One span instance is reused for every group-name text this holder shows.
     */
    private val mThemesColorStyle: ForegroundColorSpan by lazy {
        ForegroundColorSpan(this.context.getColorByRes(
            R.color.base_themes_color))
    }

    override fun setData(data: ShortVideoItemEntity) {
        super.setData(data)
        // 1. 设置预览图(设置根据视频宽高显示视频图)
        mImagePicture.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sumHeight(data.width, data.height))
        mImagePicture.imageLoaderThumbnailForColours(data.shortVideoFirstImgUrl)

        // 2. 设置用户头像
        mImageUserPicture.imageLoaderUserPicture(data.userImgPath)

        // 3. 设置是视频还是图片
        when {
            data.sourceType == 2 -> {
                mImageIsPicture.show()
                mImageIsPicture.setImageResource(R.mipmap.shortvideo_adapter_item_icon_is_live)
            }
            data.sourceType == 1 -> {
                mImageIsPicture.show()
                mImageIsPicture.setImageResource(R.mipmap.shortvideo_adapter_item_icon_is_picture)
            }
            else -> {
                // Any sourceType other than 1 or 2 shows no badge.
                mImageIsPicture.hide()
            }
        }

        // 4. 设置位置
        handleLocationData(data.location)

        // 5. 视频转发和播放次数
        if (data.myItemType == 0) {
            mTextForwardCount.text = data.playCount.toString()
            mTextForwardCount.setCompoundDrawablesLeft(mPlayCountDrawable)
        } else {
            mTextForwardCount.text = data.integral.toString()
            mTextForwardCount.setCompoundDrawablesLeft(mHotDrawable)
        }

        // 6. 设置是否为为推荐作品
        mTextIsRank.showOrHide { data.isRank == 1 }

        // 7. 设置群聊
        mTextGroupName.showOrHide { !data.groupName.isNullOrEmpty() }
        // When groupName is null or empty, the text is not replaced, but the line above has
        // already hidden the view.
        data.groupName?.isNoEmptyToThis()?.also {
            val value = "群聊: $it"
            // Only the name after the prefix is coloured: for "abc" the text is "群聊: abc", giving
            // start 4 and end 7.
            val start = value.indexOf(it)
            val end = value.length
            mTextGroupName.text = SpannableStringBuilder(value).apply {
                setSpan(mThemesColorStyle, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        // 9. 设置整个item点击
        itemView.onClick {
            // 直播跳转
            if (data.sourceType == 2) {
                // Null id and user fields are passed as empty strings.
                LiveModuleHelper.openLiveSericeProvider()?.openEnterRoomActivity(mActivity ?: return@onClick,
                    data.id ?: "", data.userId ?: "", data.userName ?: "", data.userImgPath ?: "", arrayListOf())
            } else {
                ShortVideoModuleHelper.openShortVideoDetailActivity(data.id)
            }
        }
    }

    private fun handleLocationData(location: String?) {
        if (!location.isNullOrEmpty()) {
            mTextLocation.show()
            try {
                // The !! cannot fail here because the check above ruled out null.
                val meter = java.lang.Integer.parseInt(location!!)
                // Integer division drops the remainder, so "2500" shows "2km", while "1000" is not
                // above 1000 and shows "1000m"; text that is not a number is shown unchanged.
                if (meter > 1000) {
                    val kilometer = meter / 1000
                    mTextLocation.text = "${kilometer}km"
                } else {
                    mTextLocation.text = "${meter}m"
                }
            } catch (e: NumberFormatException) {
                mTextLocation.text = location
            }
        } else {
            mTextLocation.hide()
        }
    }

    /**
     * 动态计算item的图片高度
     * @param width Int
     * @param height Int
     * @return Int
     */
    fun sumHeight(width: Int, height: Int): Int {
        val itemHeight = run {
            // 首页item宽度
            val itemWeight = this@ShortVideoItemViewHolder.mItemWeight
            // Scales height by itemWeight/width: with itemWeight 300, width 600 and height 800,
            // the result is 400. A zero width or a non-positive result falls back to itemWeight,
            // giving a square image.
            val calculateHeight = if (width > 0) (itemWeight.toFloat() / width.toFloat()) * height.toFloat() else 0f
            // 防止出现图片宽度为0
            (calculateHeight.takeUnless { it <= 0 } ?: itemWeight.toFloat()).toInt()
        }
        return itemHeight
    }
}
