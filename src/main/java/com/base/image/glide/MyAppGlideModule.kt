/*
 * Glide finds this annotated AppGlideModule and calls applyOptions on its builder before Glide is
 * created. The memory cache and bitmap pool keep the calculator's default sizes. Decoding prefers
 * RGB_565 for every request, and a disk cache lives in the directory given by
 * GlobalFilePathConstant.
 */
package com.base.image.glide

import android.content.Context

import com.base.constant.GlobalFilePathConstant
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The calculator derives its sizes from the device's memory and screen, so passing them
        // unchanged keeps Glide's default limits.
        val calc = MemorySizeCalculator.Builder(context).build()
        // 内存默认大小
        val defaultMemoryCacheSize = calc.memoryCacheSize
        // 图片池默认大小
        val defaultBitmapPoolSize = calc.bitmapPoolSize

        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 1000x1000 image needs
        // about 2 MB instead of 4 MB. The disk cache below is 30 * 1024 * 1024 = 31,457,280 bytes.
        val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        // 设置默认的配置选项
        builder.setDefaultRequestOptions(options)
        // 设置内存缓存
        builder.setMemoryCache(
                LruResourceCache(defaultMemoryCacheSize.toLong())
        )
        // 设置图片池的大小
        builder.setBitmapPool(
                LruBitmapPool(defaultBitmapPoolSize.toLong())
        )
        // 设置磁盘配置
        builder.setDiskCache(
                DiskLruCacheFactory(
                        GlobalFilePathConstant.instance.getGildeCacheFilePage(),
                        30 * 1024 * 1024.toLong()  // 30M大小的磁盘缓存
                )
        )

    }
}
