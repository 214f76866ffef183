/*
 * Pager page for a news carousel. createView builds a cropping image view and stores it, and
 * UpdateUI loads the carousel's absolute URL into that view through the fragment. UpdateUI relies
 * on createView having run first, and a second createView makes the holder forget the earlier
 * view.
 */
package com.cp.app.ui.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.cp.app.bean.Carousel;
import com.cp.library.widget.pager.ADHolder;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * Page of a news carousel: the carousel picture, cropped to fill.
 */
public class CarouselHolder implements ADHolder<Carousel> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Fragment fragment, int position, Carousel data) {
        ImageLoader2.getInstance().display(fragment, data.getCarouseAbsoluteUrl(), imageView);
    }
}
