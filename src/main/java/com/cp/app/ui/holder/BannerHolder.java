/*
 * Pager page for a banner. createView builds a cropping image view and keeps it in a field, and
 * UpdateUI loads the banner's image URL into it through the fragment. createView must run before
 * UpdateUI or the field is null, and each createView replaces the field, so the holder tracks only
 * its latest view.
 */
package com.cp.app.ui.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.cp.app.ui.carloans.bean.CarouselBean;
import com.cp.library.widget.pager.ADHolder;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * Page of the car loan banner: the banner picture, cropped to fill.
 */
public class BannerHolder implements ADHolder<CarouselBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Fragment fragment, int position, CarouselBean data) {
        ImageLoader2.getInstance().display(fragment, data.getImgUrl(), imageView);
    }
}
