/*
 * Binding adapters that put images into ImageViews from several sources: network thumbnails, user
 * pictures with placeholder and error fallbacks, video previews, local bitmaps, drawable
 * resources, and a sex icon chosen from a string. The main adapter picks one network source per
 * call, and the others each handle a single attribute.
 */
package com.base.binding.viewAdapter.image

import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.support.annotation.DrawableRes
import android.widget.ImageView
import com.base.R
import com.base.ext.imageLoaderThumbnail
import com.base.ext.imageLoaderUserPicture
import com.base.ext.imageLoaderVideoPicture
import com.base.ext.isNoEmptyToThis

/**
 * 占位符和错误图片等网络请求型图片下载显示工具类
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("loaderThumbnail", "loaderUserPicture", "isNoCenterCrop", "placeholderRes", "errorRes"),
            requireAll = false)
    /**
     * Because requireAll is false, any unset attribute arrives as its default: null for the
     * strings, false for isNoCenterCrop, and 0 for the resources.
     */
    fun setLoaderImage(imageView: ImageView, loaderThumbnail: String?, loaderUserPicture: String?,
                       isNoCenterCrop: Boolean, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int) {

        //未设置时使用默认头像
        val placeholderResT = if (placeholderRes <= 0) R.mipmap.base_user_default_picture else placeholderRes
        // For example, an unset errorRes arrives as 0, so the user default picture is used for
        // both error and placeholder.
        val errorResT = if (errorRes <= 0) R.mipmap.base_user_default_picture else errorRes

        // A thumbnail wins when both URLs are set, and the placeholder and error resources only
        // reach the user-picture branch. With both URLs null, the view keeps whatever it already
        // shows.
        when {
        //加载图片
            loaderThumbnail != null -> imageView.imageLoaderThumbnail(loaderThumbnail.isNoEmptyToThis(), isNocenterCrop = isNoCenterCrop)
        //加载头像用
            loaderUserPicture != null -> imageView.imageLoaderUserPicture(loaderUserPicture.isNoEmptyToThis(), placeholderResT, errorResT)
            else -> {
            }
        }


    }

    /**
     * 视频预览图
     */
    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("loaderVideoPicture"),
            requireAll = false)
    fun setLoaderVideoPicture(imageView: ImageView, loaderVideoPicture: String?) {

        // A null URL leaves the current image untouched.
        if (loaderVideoPicture != null) {
            imageView.imageLoaderVideoPicture(loaderVideoPicture.isNoEmptyToThis())
        }
    }

    /**
     * 本地bitMap
     */
    @JvmStatic
    @BindingAdapter(
            value = *arrayOf("loaderBitMap"),
            requireAll = false)
    fun setLoaderBitMap(imageView: ImageView, loaderBitMap: Bitmap?) {
        // A null bitmap clears the image.
        imageView.setImageBitmap(loaderBitMap)
    }


    /**
     * 本地mipmap
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(imageView: ImageView, @DrawableRes mipmapRes: Int) {
        imageView.setImageResource(mipmapRes)
    }


    /**
     * 加载性别
     */
    @JvmStatic
    @BindingAdapter("loader_sex")
    fun setSex(imageView: ImageView, sexString: String?) {
        // Only an exact match of the literal picks the man icon. Null or any other text shows the
        // girl icon.
        imageView.setImageResource(if (sexString == "男") R.mipmap.base_user_icon_sex_man else R.mipmap.base_user_icon_sex_girl)
    }


}
