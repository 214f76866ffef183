/*
 * Lists the short videos the current user has loved as a paged grid, requesting the base
 * fragment's current page.
 */
package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.entity.ShortVideoEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

public class MyShortVideoLoveFragment extends ShortVideoBaseFragment {
    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryMyShortVideoLove(getCurrentPage());
    }
}
