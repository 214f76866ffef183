/*
 * Shows the service tab: a location or chosen address at the top and a paged list of service
 * entries. initView registers for location updates, wires the list and adapter, and starts the
 * first load through onRefresh. onLoadMore reuses the same request with the current page. Each
 * response passes through buildServiceList, which splits banner entries into one item per banner,
 * before it reaches the adapter. Picking an address updates the server, the label and the cached
 * session user.
 */
package com.cp.businessModel.main.fragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.activity.SelectAddressActivity;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.common.activity.WebViewActivity;
import com.cp.businessModel.main.adapter.ServiceMainListAdapter;
import com.cp.configuration.location.LocationCallbak;
import com.cp.configuration.location.LocationEntity;
import com.cp.configuration.location.LocationManager2;
import com.cp.session.UserSession;
import com.cp.db.AddressManager;
import com.cp.entity.BannerEntity;
import com.cp.entity.ServiceMainListEntity;
import com.cp.entity.WebViewEntity;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 *
 */
public class ServiceMainFragment extends LazyLoadFragment implements MyEasyRecyclerView.RefreshAndLoadMoreListener, LocationCallbak {
    /**
     * Request code that routes SelectAddressActivity's result into onActivityResult.
     */
    private static final int SELECT_ADDRESS = 0x1f5;//选择地址

    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;

    /**
     * Shared by refresh and load-more: a page 1 result replaces its contents, and later pages are
     * appended.
     */
    private RecyclerArrayAdapter<ServiceMainListEntity> mAdapter;

    @Override
    public int getLayoutIds() {
        return R.layout.framgent_mian_service;
    }

    @Override
    public void initView() {
        // Matches unregister in onDestroy; locationComplete and locationError write into
        // textAddress.
        LocationManager2.getInstance().register(this);
        recyclerView.setRefreshAndLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ServiceMainListAdapter((AppCompatActivity) getActivity(), getChildFragmentManager());
        recyclerView.setAdapterWithProgress(mAdapter);
        initData();
    }

    /**
     * Flattens one page: an entry of type 1003 with a non-empty result becomes one type-1003 item
     * per banner, and every other entry passes through unchanged. For example [A, B(1003, 3
     * banners), C] becomes 5 items: A, three single-banner items, then C. Input that
     * ObjectUtils.isEmpty rejects yields an empty list, never null.
     */
    static List<ServiceMainListEntity> buildServiceList(List<ServiceMainListEntity> data) throws Exception {
        List<ServiceMainListEntity> returnList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(data)) {
            for (ServiceMainListEntity listEntity : data) {
                // A type-1003 entry with an empty result takes the else branch and is kept as it
                // is.
                if (listEntity.getType() == 1003 && !ObjectUtils.isEmpty(listEntity.getResult())) {
                    //有广告轮播的，每条广告拆成单独一项
                    List<BannerEntity> banners = listEntity.getResult();
                    for (BannerEntity banner : banners) {
                        returnList.add(getBanner(banner));
                    }
                } else {
                    returnList.add(listEntity);
                }
            }
        }
        return returnList;
    }

    /**
     * Only the type and the one banner are set on the new entry; other fields of the source entry
     * are not carried over.
     */
    private static ServiceMainListEntity getBanner(BannerEntity banner) {
        ServiceMainListEntity listEntity = new ServiceMainListEntity();
        listEntity.setType(1003);
        List<BannerEntity> result = new ArrayList<>(1);
        result.add(banner);
        listEntity.setResult(result);
        return listEntity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen address comes back as the address extra; if it is empty, the location-failure
        // text is shown instead.
        if (requestCode == SELECT_ADDRESS && !ObjectUtils.isEmpty(data)) {
            DetailAddress address = data.getParcelableExtra("address");
            if (!ObjectUtils.isEmpty(address)) {
                //地址不为空，则更新地址
                ApiClient.getAddressApi().executeUpdateUserAddress(address.getProvince(), address.getCity(), address.getArea())
                        .compose(bindToLifecycle())
                        .compose(ApiTransformers.handleResult())
                        .subscribe(new ApiSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                // The label shows only the city, while the cached user gets the
                                // province, city and area.
                                textAddress.setText(address.getCity());
                                //刷新缓存的地址
                                UserInfo info = UserSession.getUserInfo();
                                info.setProvinceName(address.getProvince());
                                info.setCityName(address.getCity());
                                info.setAreaName(address.getArea());
                                UserSession.saveUserInfo(info);
                            }
                        });
            } else {
                textAddress.setText(R.string.location_failure);
            }
        }
    }

    @Override
    public void onDestroy() {
        LocationManager2.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        //关于数据请求，直接使用刷新
        onRefresh();
    }

    @OnClick(R.id.textAddress)
    public void onTextAddressClicked() {
        //选择地址
        SelectAddressActivity.startActivityForResult(getActivity(), AddressManager.getInstance().getLocationAddress(), SELECT_ADDRESS);
    }

    @OnClick(R.id.imageIcon)
    public void onImageIconClicked() {
        //图标
        WebViewActivity.openActivity(getActivity(), new WebViewEntity("http://www.app.example/web/shortVideo/tolow.app"));
    }

    @Override
    public void locationComplete(LocationEntity entity) {
        if (!ObjectUtils.isEmpty(entity)) {
            textAddress.setText(entity.getCity());
        }
    }

    @Override
    public void locationError(String error) {
        textAddress.setText(R.string.location_failure);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onSuccess clear the adapter before adding, which is what
        // separates a refresh from a load-more.
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    /**
     * 获取列表数据
     */
    private void requestList() {
        // mCurrentPage advances only in onSuccess, so after a failed request the next call asks
        // for the same page.
        ApiClient.getServiceApi().queryServiceList(mCurrentPage)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.handleResult())
                .map(ServiceMainFragment::buildServiceList)
                .subscribe(new ApiSubscriber<List<ServiceMainListEntity>>() {
                    @Override
                    protected void onSuccess(List<ServiceMainListEntity> data) {
                        // On the first page the adapter is emptied; an empty first page shows the
                        // empty state and returns.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();

                            if (ObjectUtils.isEmpty(data)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }


                        if (ObjectUtils.isEmpty(data)) {
                            //没有更多数据了
                            mAdapter.stopMore();
                        } else {
                            mCurrentPage++;
                            mAdapter.addAll(data);
                            // The threshold counts items after banner splitting: a page of 4
                            // entries, one of them type 1003 with 7 banners, gives 10 items and
                            // paging continues.
                            if (data.size() < 10) {
                                mAdapter.stopMore();
                            }
                            if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                            }
                        }
                    }
                });
    }
}
