/*
 * Shows a rotating image banner as one row of a list, filled from a ServiceMainListEntity's result
 * entries, and routes taps to the tapped entry. The constructor configures and starts the banner
 * once with empty lists. Each setData call then replaces the stored entries and pushes new image
 * and title lists in the same order, which lets onBannerClicked map a page index straight back to
 * its entry.
 */
package com.cp.businessModel.main.viewHolder;

import android.view.ViewGroup;

import com.cp.R;
import com.cp.configuration.AppRouter;
import com.cp.entity.BannerEntity;
import com.cp.entity.ServiceMainListEntity;
import com.cp.utils.ObjectUtils;
import com.cp.utils.bannerView.BannerViewLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ServiceBannerViewHolder extends BaseViewHolder<ServiceMainListEntity> {

    private Banner mBannerView;
    /**
     * Kept in the same order as the image and title lists given to the banner, so index n here is
     * page n.
     */
    private List<BannerEntity> mBannerEntityList = new ArrayList<>();

    public ServiceBannerViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_main_service_banner);

        mBannerView = $(R.id.bannerView);
        // Starts with empty images and titles so the banner is already running before any data
        // arrives; setData later feeds it through update.
        mBannerView.setImages(new ArrayList<String>())
                .setBannerTitles(new ArrayList<String>())
                .setIndicatorGravity(6 | 1)
                .setBannerStyle(5)
                .setDelayTime(3000)
                .setImageLoader(new BannerViewLoader())
                .setOnBannerListener(this::onBannerClicked)
                .start();
    }

    /**
     * Looks up the entry at the tapped page index; any exception from the lookup or the navigation
     * is caught, so a tap with no matching stored entry does nothing.
     */
    final void onBannerClicked(int index) {

        try {
            BannerEntity entity = mBannerEntityList.get(index);


            AppRouter.getInstance().navigate(getContext(), entity);
        } catch (Exception e) {

        }
    }

    @Override
    public void setData(ServiceMainListEntity data) {
        super.setData(data);

        // Skipped when the banner view was not found, leaving the stored entries untouched.
        if (!ObjectUtils.isEmpty(mBannerView)) {
            mBannerEntityList.clear();


            List<String> imagePathList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();

            //生产图片数据
            mBannerEntityList.addAll(data.getResult());
            // Builds parallel lists: with three entries the banner gets three URLs and three
            // titles, and page 0 matches entry 0.
            for (BannerEntity model : mBannerEntityList) {
                imagePathList.add(model.getSourceFirstUrl());
                titleList.add(model.getSourceDescribe());
            }

            mBannerView.update(imagePathList,titleList);
        }
    }
}
