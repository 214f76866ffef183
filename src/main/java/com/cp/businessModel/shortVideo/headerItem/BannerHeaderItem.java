/*
 * Copies the banner entities given by setData into its own list and shows their first source URLs
 * in a Banner built once in onCreateView. A tap routes AppRouter to the entity at the tapped
 * position.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.cp.configuration.AppRouter;
import com.cp.entity.BannerEntity;
import com.cp.utils.bannerView.BannerViewLoader;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners above the short videos to discover; a tap opens what the banner links to.
 */
public class BannerHeaderItem implements RecyclerArrayAdapter.ItemView {
    private final List<BannerEntity> list = new ArrayList<>();
    private Banner banner;

    public void setData(List<BannerEntity> data) {
        list.clear();
        // A null list leaves the banner empty instead of failing.
        if (data != null) list.addAll(data);
        // Before onCreateView there is no banner yet, so the images show at the next onBindView.
        if (banner != null) show();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        banner = new Banner(parent.getContext());
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (150 * Resources.getSystem().getDisplayMetrics().density)));
        banner.setImageLoader(new BannerViewLoader())
                .setOnBannerListener(position -> AppRouter.getInstance().navigate(banner.getContext(), list.get(position)));
        return banner;
    }

    @Override
    public void onBindView(View headerView) {
        show();
    }

    private void show() {
        List<String> images = new ArrayList<>();
        // Images are built in list order, so a tapped position indexes the same entity in list.
        for (BannerEntity entity : list) images.add(entity.getSourceFirstUrl());
        banner.update(images);
    }
}
