/*
 * ImageView extensions that load images with Glide, mostly through the generated GlideApp, taking
 * error and placeholder drawables from GildeImageHelper unless the caller passes its own. Except
 * for plain imageLoader, imageLoaderDownload and imageLoaderResource, each loader passes its URL
 * through the ImageHelper builder, start(url).isList() then end(), before loading. The thumbnail
 * and avatar loaders handle a null or empty URL by clearing the view's request and setting a
 * fallback drawable directly, and return the view for chaining.
 */
package com.base.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.base.R
import com.base.image.glide.CircleTransform
import com.base.image.glide.GildeImageHelper
import com.base.image.glide.GlideApp
import com.base.image.oss.ImageHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 *  加载网络图片
 */
fun ImageView.imageLoader(url: String, @DrawableRes placeholderResId: Int = GildeImageHelper.getInstance().defaultPlaceholderColor()) {
    // DiskCacheStrategy.ALL keeps both the fetched data and the decoded image on disk.
    GlideApp.with(context)
            .load(url)
            .error(GildeImageHelper.getInstance().defaltErrorPicture())
            .placeholder(placeholderResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
}

fun ImageView.imageLoaderDownload(url: String, downloadSuccessCallback: (File) -> Unit, downloadErrorCallback: () -> Unit) {
    // download() yields the cached File and submit() runs without a view target, so the ImageView
    // only supplies its context.
    Glide.with(context)
            .download(url)
            .listener(object : RequestListener<File> {
                // Returning true marks failure or success as handled, so only the callbacks react.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                    downloadErrorCallback.invoke()
                return true
                }

                override fun onResourceReady(resource: File, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    downloadSuccessCallback.invoke(resource)
                    return  true
                }


            })
            .submit()
}

/**
 *  传送网址略缩图
 *  formatWeb 强制转换为 webP
 *  roundDp 圆角
 *  isNocenterCrop 是否跳过裁剪默认false 裁剪
 *  oss 处理
 */
fun ImageView.imageLoaderThumbnail(url: String?, formatWeb: Boolean = false, roundDp: Float = 0F, isNocenterCrop: Boolean = false): ImageView {
    if (url.isNullOrEmpty()) {
        // Clearing cancels any earlier request for this view so a late result cannot replace the
        // error picture.
        GlideApp.with(context).clear(this)
        setImageDrawableByRes(GildeImageHelper.getInstance().defaltErrorPicture())
        return this
    }

    var imageUrl = ImageHelper.start(url).isList()
    if (formatWeb) {
        // webp() is applied to the same builder before end(); its return value is not used.
        imageUrl.webp()
    }

    var imageUrlEnd = imageUrl.end()

    val requestOptions = RequestOptions()

    // Rounded corners with cropping apply CenterCrop then CircleTransform in order; with
    // isNocenterCrop only the rounding is applied, e.g. roundDp 8 and default cropping give
    // MultiTransformation(CenterCrop, CircleTransform(8)).
    if (roundDp > 0) {
        if (isNocenterCrop) {
            requestOptions.transform(CircleTransform(roundDp))
        } else {
            requestOptions.transform(MultiTransformation(CenterCrop(), CircleTransform(roundDp)))
        }
    }

    // Plain centerCrop is reached only when no rounding transform was set.
    if (!isNocenterCrop && roundDp <= 0) {
        requestOptions.centerCrop()
    }

    GlideApp
            .with(context)
            .load(imageUrlEnd)
            .error(GildeImageHelper.getInstance().defaltErrorPicture())
            .placeholder(GildeImageHelper.getInstance().defaultPlaceholderColor())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptions)
            .thumbnail(0.5f)
            .into(this)

    return this
}

/**
 *  视频截图
 *  oss 处理
 */
fun ImageView.imageLoaderVideoPicture(url: String?): ImageView {
    var imageUrl = ImageHelper.start(url).isList().end()

    GlideApp
            .with(context)
            .load(imageUrl)
            .error(R.color.base_black)
            .placeholder(R.color.base_black)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.5f)
            .into(this)

    return this
}

/**
 *  传送网址略缩图,彩虹色占位图
 */
fun ImageView.imageLoaderThumbnailForColours(url: String?)  {

    var imageUrl = ImageHelper.start(url).isList().end()

    GlideApp
            .with(context)
            .load(imageUrl)
            .error(GildeImageHelper.getInstance().defaltErrorPicture())
            .placeholder(GildeImageHelper.getInstance().placeholderColorForColours())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
}

/**
 *  传送网址这里是本地
 */
fun ImageView.imageLoaderResource(@DrawableRes resourceId: Int) {

    GlideApp
            .with(context)
            .load(resourceId)
            .error(GildeImageHelper.getInstance().defaltErrorPicture())
            .placeholder(GildeImageHelper.getInstance().defaultPlaceholderColor())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * 加载用户头像 默认中心裁剪
 */
fun ImageView.imageLoaderUserPicture(url: String?,
                                      @DrawableRes placeholder: Int = R.mipmap.base_user_default_picture,
                                      @DrawableRes error: Int = R.mipmap.base_user_default_picture
): ImageView {
    if (url.isNullOrEmpty()) {
        GlideApp.with(context).clear(this)
        // This path uses the default avatar, not the placeholder or error arguments.
        setImageDrawableByRes(R.mipmap.base_user_default_picture)
        return this
    }

    var imageUrl = ImageHelper.start(url).isList().end()

    GlideApp
            .with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .error(error)
            .fallback(error)
            .centerCrop()
            .apply(RequestOptions.circleCropTransform())
            .thumbnail(0.5f)
            .into(this)

    return this
}
