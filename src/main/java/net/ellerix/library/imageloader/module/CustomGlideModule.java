/*
 * Configures Glide when it starts. The memory cache and the bitmap pool are both sized 20% above
 * what Glide's calculator picks for the device. The disk cache takes its directory and size from
 * the image loader singleton's config. registerComponents adds nothing, so Glide keeps its default
 * loaders.
 */
package net.ellerix.library.imageloader.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

import net.ellerix.library.imageloader.DiskCacheConfig;
import net.ellerix.library.imageloader.ImageLoader2;

public class CustomGlideModule implements GlideModule {

    private static final String TAG = "CustomGlideModule";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Multiplying by 1.2 and truncating to int turns a calculated 10,000,000-byte cache into
        // 12,000,000 bytes.
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));


        // The config is used right away, so it must already exist when Glide first initializes.
        DiskCacheConfig diskCacheConfig = ImageLoader2.getInstance().getDiskCacheConfig();
        builder.setDiskCache(new DiskLruCacheFactory(diskCacheConfig.getCacheDir(),
                diskCacheConfig.getCacheSize()));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
