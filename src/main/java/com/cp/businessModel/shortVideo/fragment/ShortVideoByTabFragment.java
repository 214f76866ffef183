/*
 * Lists short videos for one tab name, passed in through getInstance arguments. The tab name goes
 * with each request, and the first load starts as soon as the view is set up.
 */
package com.cp.businessModel.shortVideo.fragment;

import android.os.Bundle;

import com.cp.api.ApiClient;
import com.cp.businessModel.shortVideo.base.ShortVideoBaseFragment;
import com.cp.entity.ShortVideoEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

public class ShortVideoByTabFragment extends ShortVideoBaseFragment {

    public static final  String ARGUMENT_TAB_NAME="argument_tab_name";

    private String argumentTabName;



    public static ShortVideoByTabFragment getInstance(String tabName) {
        ShortVideoByTabFragment shortVideoByTabFragment = new ShortVideoByTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TAB_NAME, tabName);
        shortVideoByTabFragment.setArguments(bundle);
        return shortVideoByTabFragment;
    }


    @Override
    public void initView() {
        super.initView();
        // The tab name is read after super.initView but before the first request, so getApi never
        // runs with it unset.
        argumentTabName = getArguments().getString(ARGUMENT_TAB_NAME);
        // Loads right away instead of waiting for the lazy-load path; initData resets to page 1.
        initData();
    }

    @Override
    protected Observable<CommonResponse<ShortVideoEntity>> getApi() {
        return ApiClient.getService().queryHomeShortVideoByTag(getCurrentPage(), argumentTabName);
    }
}
