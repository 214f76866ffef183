/*
 * Adapts the banner library's ImageLoader callback to ImageLoader2, which loads each slide's path
 * into its view.
 */
package com.cp.utils.bannerView;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * Loads each banner slide's image (a URL or a resource) into its view.
 */
public class BannerViewLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The context's hash code is passed as the first argument, so every load started for the
        // same context carries the same value.
        ImageLoader2.getInstance().display(context.hashCode(), path, imageView);
    }
}
