/*
 * Implements Matisse's ImageEngine on top of GlideApp so the picture picker loads images through
 * the project's Glide setup. All four loaders share one pipeline: they decode as Bitmap or Gif,
 * use GildeImageHelper's shared placeholder and error images, center-crop, and request a half-size
 * thumbnail first. The full-image loaders pass the requested size to Glide. The thumbnail loaders
 * ignore their resize and placeholder arguments.
 */
package com.cp.picture.selector.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.base.image.glide.GildeImageHelper
import com.base.image.glide.GlideApp
import com.bumptech.glide.Priority
import com.zhihu.matisse.engine.ImageEngine

class GildePictureSelectorEngine : ImageEngine {
    /**
     * Glide loads exactly resizeX by resizeY pixels. thumbnail(0.5f) loads the same image at half
     * that size, and that smaller copy shows while the full request finishes.
     */
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(GildeImageHelper.getInstance().defaultPlaceholderColor())
                .error(GildeImageHelper.getInstance().defaltErrorPicture())
                .centerCrop()
                .override(resizeX, resizeY)
                .thumbnail(0.5f)
                .into(imageView)
    }

    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(GildeImageHelper.getInstance().defaultPlaceholderColor())
                .error(GildeImageHelper.getInstance().defaltErrorPicture())
                .centerCrop()
                .thumbnail(0.5f)
                .into(imageView)
    }

    /**
     * Tells Matisse that animated GIFs are unsupported, whatever the asGif loaders below can do.
     */
    override fun supportAnimatedGif(): Boolean {
        return false
    }

    /**
     * Same pipeline as loadImage, but decoded as a GIF and scheduled at HIGH priority ahead of
     * normal Glide requests.
     */
    override fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
                .asGif()
                .load(uri)
                .placeholder(GildeImageHelper.getInstance().defaultPlaceholderColor())
                .error(GildeImageHelper.getInstance().defaltErrorPicture())
                .centerCrop()
                .thumbnail(0.5f)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView)
    }

    /**
     * No override is set, so Glide sizes the GIF from the ImageView's own layout.
     */
    override fun loadGifThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
                .asGif()
                .load(uri)
                .placeholder(GildeImageHelper.getInstance().defaultPlaceholderColor())
                .error(GildeImageHelper.getInstance().defaltErrorPicture())
                .centerCrop()
                .thumbnail(0.5f)
                .into(imageView)
    }
}
