package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.entity.ShortVideoEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.e_2;

/**
 * Lists results of queryMyShortVideoLove; paging and refresh come from ShortVideoBaseFragment.
 */
public class MyShortVideoLoveFragment extends ShortVideoBaseFragment {
    @Override
    protected e_2<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryMyShortVideoLove(getCurrentPage());
    }
}
