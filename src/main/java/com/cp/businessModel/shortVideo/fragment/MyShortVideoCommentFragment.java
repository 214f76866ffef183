/*
 * Lists the current user's short-video comments as a paged grid, requesting the page number that
 * the base fragment currently holds.
 */
package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.entity.ShortVideoEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

public class MyShortVideoCommentFragment extends ShortVideoBaseFragment {


    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryMyShortVideoComment(getCurrentPage());
    }
}
