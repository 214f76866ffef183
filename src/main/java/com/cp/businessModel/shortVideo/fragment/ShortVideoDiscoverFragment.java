/*
 * Lists discover short videos in the shared paged grid. On each non-empty first page it keeps a
 * banner header in step with the banner list in the response.
 */
package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.businessModel.shortVideo.headerItem.BannerHeaderItem;
import com.cp.entity.BannerEntity;
import com.cp.entity.ShortVideoEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;

import java.util.List;

public class ShortVideoDiscoverFragment extends ShortVideoBaseFragment {


    /**
     * Created when banners arrive and reused across refreshes; later pages never touch it.
     */
    private BannerHeaderItem mHeaderItem;


    @Override
    protected void setHeaderView(RecyclerArrayAdapter<ShortVideoItemEntity> adapter, ShortVideoEntity entity) {

        // Only first pages reach this hook, so banners in later pages are ignored.
        List<BannerEntity> svbList = entity.getSvbList();

        if (!ObjectUtils.isEmpty(svbList)) {
            // The header is added to the adapter only once; a later refresh just updates its data.
            if (ObjectUtils.isEmpty(mHeaderItem)) {
                mHeaderItem = new BannerHeaderItem();
                adapter.addHeader(mHeaderItem);
            }
            // The newest banner list replaces the old one on each refresh.
            mHeaderItem.setData(svbList);
        } else {
            // When a refresh carries no banners, every header is removed and the item is dropped,
            // so the next banner list builds a new one.
            if (!ObjectUtils.isEmpty(mHeaderItem)) {
                adapter.removeAllHeader();
                mHeaderItem = null;
            }
        }
    }

    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryHomeShortVideoDiscover(getCurrentPage());
    }

}
