/*
 * Lists hot short videos in the shared paged grid. On each non-empty first page it keeps a rank
 * header in step with the rank users in the response.
 */
package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.businessModel.shortVideo.headerItem.RankHeaderItem;
import com.cp.entity.RankUserEntity;
import com.cp.entity.ShortVideoEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;

import java.util.List;

public class ShortVideoHotFragment extends ShortVideoBaseFragment {


    /**
     * Created when ranks arrive and reused across refreshes; later pages never touch it.
     */
    private RankHeaderItem mHeaderItem;

    @Override
    protected void setHeaderView(RecyclerArrayAdapter<ShortVideoItemEntity> adapter, ShortVideoEntity entity) {

        // Only first pages reach this hook, so rank data in later pages is ignored.
        List<RankUserEntity> svrList = entity.getSvrList();
        if (!ObjectUtils.isEmpty(svrList)) {
            // The header is created and added only once; later refreshes only update its data.
            if (ObjectUtils.isEmpty(mHeaderItem)) {
                mHeaderItem = new RankHeaderItem(getActivity());
                adapter.addHeader(mHeaderItem);
            }
            // The newest rank list replaces the previous one on each refresh.
            mHeaderItem.setData(svrList);
        } else {
            // With no ranks, all headers are removed and the item is cleared, so ranks in a later
            // refresh build a fresh header.
            if (!ObjectUtils.isEmpty(mHeaderItem)) {
                adapter.removeAllHeader();
                mHeaderItem = null;
            }
        }
    }

    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryHomeShortVideoHot(getCurrentPage());
    }

}
