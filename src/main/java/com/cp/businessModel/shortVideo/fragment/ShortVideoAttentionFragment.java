/*
 * Lists the short videos of followed accounts in the shared paged grid, with a default-style empty
 * view, and any request failure shows that view.
 */
package com.cp.businessModel.shortVideo.fragment;

import com.cp.api.ApiClient;
import com.cp.api.responseException.CommonException;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.businessModel.shortVideo.viewHolder.EmptyViewFactory;
import com.cp.entity.ShortVideoEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

public class ShortVideoAttentionFragment extends ShortVideoBaseFragment {


    @Override
    protected void initRecyclerView() {
        // Installs the default-style empty view that showEmpty displays.
        recyclerView.setEmptyView(new EmptyViewFactory(recyclerView).useDefaultStyle().build());
    }

    @Override
    protected void errorToken(CommonException e) {
        super.errorToken(e);
        // A failed request shows the empty view and counts as a completed lazy load, so the
        // fragment does not request again on its own.
        recyclerView.showEmpty();
        _mHasLoadedOnce = true;
    }

    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryHomeShortVideoArrention(getCurrentPage());
    }
}
