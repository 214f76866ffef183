/*
 * Shows a home screen of channel tabs, each backed by a RecommendFragment in a ViewPager, with an
 * address label and image buttons for search and channel selection. After view creation, initView
 * binds the views, sets the address label from saved user info or a location callback, then calls
 * loading(). loading() tries cached channels and falls back to getChannelFromServer; both paths
 * end in initTab, which builds mHomeFragmentAdapter and binds it to the pager and tabs. Screens
 * opened by clicks report back through onActivityResult, which rebuilds the tabs via clear or
 * uploads and stores a picked address.
 */
package com.cp.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.LocationManager;
import com.cp.app.bean.Channel;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.activity.SelectAddressActivity;
import com.cp.app.ui.activity.home.SearchVideoActivity;
import com.cp.app.ui.activity.home.SelectChannerActivity;
import com.cp.app.ui.adapter.HomeFragmentAdapter;
import com.cp.app.ui.carloans.activity.MessageActivity;
import com.cp.app.user.UserManager;
import com.cp.db.AddressManager;
import com.cp.db.CacheManager;
import com.cp.db.ICallback;
import com.cp.library.util.ViewUtils;
import com.cp.library.base.BaseLibraryFragment;
import com.cp.net.callback.JsonCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.model.ChannelModel;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

public class HomeFragment2 extends BaseLibraryFragment implements View.OnClickListener {
    private View mView;
    private static final String TAG = "HomeFragment";
    private TabLayout mHomeTab;
    private ViewPager mHomePager;
    /**
     * Last channel list applied to the tabs, from the cache or the server; while it is null, a
     * server reply without data counts as a load failure.
     */
    private List<Channel> mChannelList;
    private View mTabParent;
    /**
     * Created anew by each initTab call and reused by clear; null until a channel list has been
     * applied, which onClick checks first.
     */
    private HomeFragmentAdapter mHomeFragmentAdapter;
    private ImageView mSelectChannel;
    private ImageView mSearch;
    private RelativeLayout mAddress_Root;
    private TextView mAddress_tv;
    private TextView mMessege_tv;
    private RelativeLayout mMessege_root;
    private LoadingView mLoadingView;
    /**
     * Address last picked or located; the network and UI callbacks read this field when they run
     * rather than a value captured earlier.
     */
    private DetailAddress mAddress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not applied; mView is
        // kept because initView looks up every child through it.
        mView = inflater.inflate(R.layout.fragment_home2, null);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mView has already been stored by onCreateView, which initView relies on.
        initView();
    }

    /**
     * Shows the tabs and pager, then adds one tab and one RecommendFragment per channel in list
     * order. With a null list nothing is added and the adapter field keeps its earlier value.
     */
    private void initTab(List<Channel> list) {
        if (list != null) {
            ViewUtils.hide(mLoadingView);
            ViewUtils.show(mTabParent);
            ViewUtils.show(mHomePager);
            // Pages live in the child fragment manager, so they are owned by this fragment.
            mHomeFragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager());
            for (int i = 0; i < list.size(); i++) {
                mHomeTab.addTab(mHomeTab.newTab().setText(list.get(i).getChannelName()));
                if (i == 0) {
                    RecommendFragment recommendFragment = RecommendFragment.newInstance(list.get
                            (0));
                    // Here the first page gets the entrance flag false and the more-title flag
                    // true; clear sets the entrance flag true on its first page.
                    recommendFragment.setHasEntrance(false);
                    recommendFragment.setSetShowMoreTitle(true);
                    mHomeFragmentAdapter.addTab(recommendFragment, list.get(0));
                } else {
                    mHomeFragmentAdapter.addTab(RecommendFragment.newInstance(list.get(i)), list
                            .get(i));
                }
            }
        }
        // Keeps every page alive: with 4 channels the limit is 4 pages on each side of the current
        // one, which covers all pages, so tab switches do not recreate fragments.
        mHomePager.setOffscreenPageLimit(mHomeFragmentAdapter.getItems().size());
        mHomePager.setAdapter(mHomeFragmentAdapter);
        // Binds tabs and pager so tapping and swiping stay in step; the next call fills the tabs
        // from the adapter.
        mHomeTab.setupWithViewPager(mHomePager);
        mHomeTab.setTabsFromPagerAdapter(mHomeFragmentAdapter);
    }

    /**
     * mAddress_tv must be found before setAddress writes to it, and the pager and tabs before
     * loading(), whose callback can reach initTab.
     */
    private void initView() {
        mLoadingView = (LoadingView) mView.findViewById(R.id.loading);
        mAddress_tv = (TextView) mView.findViewById(R.id.home_address);
        setAddress();
        mAddress_Root = (RelativeLayout) mView.findViewById(R.id.home_address_root);
        mAddress_Root.setOnClickListener(this);
        mMessege_root = (RelativeLayout) mView.findViewById(R.id.home_messege_root);
        mMessege_root.setOnClickListener(this);
        mTabParent = mView.findViewById(R.id.tabLayout);
        mHomeTab = (TabLayout) mView.findViewById(R.id.tab_home);
        mHomePager = (ViewPager) mView.findViewById(R.id.home_viewpager);
        mHomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs on every scroll callback, calling onRefresh on the page at the given position;
            // the cast holds since only RecommendFragment pages are ever added.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((RecommendFragment) mHomeFragmentAdapter.getItem(position)).onRefresh();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mSearch = (ImageView) mView.findViewById(R.id.search_content);
        mSelectChannel = (ImageView) mView.findViewById(R.id.select_channel);
        mSelectChannel.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        // Starts the cache lookup; the reload listener set next is only reached after a failure is
        // shown.
        loading();
        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
                // A retry goes straight to the server with an empty version, skipping the cache.
                mLoadingView.onLoadingStart();
                getChannelFromServer("");
            }

            @Override
            public void doSomething() {
            }
        });
    }

    /**
     * Shows the loading state, then reads the cached channel selection; a null or empty result
     * falls through to the server, otherwise it is applied directly.
     */
    private void loading() {
        mLoadingView.onLoadingStart();
        CacheManager.getInstance().loadSelectChannelEx(new ICallback<ChannelModel>() {
            @Override
            public void onSuccess(ChannelModel data) {
                applyCachedChannels(data);
            }

            private void applyCachedChannels(ChannelModel data) {
                if (data == null || data.isEmpty()) {
                    getChannelFromServer("");
                } else {
                    mChannelList = data.getChannelList();
                    initTab(mChannelList);
                }
            }
        });
    }

    /**
     * Sends the version argument as the version2 parameter; both callers pass an empty string. Any
     * request failure shows the loading failure view.
     */
    private void getChannelFromServer(String version) {
        HttpClient.restGet("http://api.example/cp_dcd_web//channel/queryExternal.app").tag(this)
                .params("version2", version)
                .execute(new JsonCallback<CommonResponse<ChannelModel>>() {


                    private void applyServerChannels(CommonResponse<ChannelModel> response) {
                        // Failure is shown only when both the reply data and mChannelList are
                        // null; with data missing but a list already set, the else branch runs
                        // with null data.
                        if (response.data == null && mChannelList == null) {//网络获取也没有数据
                            mLoadingView.onLoadingFailure();
                        } else {
                            // The payload goes through CacheManager, and the result replaces
                            // mChannelList and drives the tab rebuild.
                            mChannelList = CacheManager.getInstance().getSelectChannelFromServerEx(
                                    response.data);
                            initTab(mChannelList);
                        }
                    }

                    @Override
                    public void onSuccess(CommonResponse<ChannelModel> data) {
                        applyServerChannels(data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        mLoadingView.onLoadingFailure();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_channel:
                // The channel picker is handed the current pages, so the click is ignored until
                // initTab has created the adapter.
                if (mHomeFragmentAdapter == null) {
                    break;
                }
                SelectChannerActivity.startActivityFromFragmentExterNal(this, mHomeFragmentAdapter
                        .getItems());
                break;
            case R.id.home_address_root:
                // Opens the address picker with the located address; its result comes back under
                // SELECT_ADDRESS.
                SelectAddressActivity.startActivityForResult(this, AddressManager.getInstance()
                        .getLocationAddress(), SELECT_ADDRESS);
                break;
            case R.id.search_content:
                startActivity(SearchVideoActivity.class);
                break;
            case R.id.home_messege_root:
                MessageActivity.starToActivity(getContext());
                break;
        }
    }

    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private static final int SELECT_ADDRESS = 501;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is never read; only the request code and a non-null data intent decide what
        // happens.
        switch (requestCode) {
            // channel selection result
            case 15:
                if (data != null) {
                    if (data.hasExtra("channels")) {
                        ArrayList<Channel> param = data.getParcelableArrayListExtra("channels");
                        // With no extras present this is position 0 and no refresh, so clear only
                        // moves the pager to the first tab.
                        int position = data.getIntExtra("position", 0);
                        boolean needRefresh = data.getBooleanExtra("change", false);
                        clear(param, position, needRefresh);
                    }
                    break;
                }
                break;
            case SELECT_ADDRESS:
                if (data != null) {
                    // Assigns and tests together: a non-null address updates the label and is
                    // uploaded, a null one shows a fixed not-located label.
                    if ((mAddress = data.getParcelableExtra("address")) != null) {
                        mAddress_tv.setText(mAddress.getCity());
                        HttpClient.post("http://api.example/cp_dcd_web//userInfo/updateCityById.app").tag(this)
                                .params("provinceName", mAddress.getProvince())
                                .params("cityName", mAddress.getCity())
                                .params("areaName", mAddress.getArea())
                                .execute(new PowerCallback<CommonResponse<Void>>() {
                                    @Override
                                    public void onSuccess(CommonResponse<Void> data) {
                                        // Saved user info is updated only once the server accepts
                                        // the change, using mAddress as it stands when the reply
                                        // arrives.
                                        UserInfo info = UserManager.getInstance().getUserInfo();
                                        info.setProvinceName(mAddress.getProvince());
                                        info.setCityName(mAddress.getCity());
                                        info.setAreaName(mAddress.getArea());
                                        UserManager.getInstance().saveUserInfo(info);
                                    }

                                    // On failure the label shows the new city while saved user
                                    // info keeps the previous one.
                                    @Override
                                    public void onError(RequestError error) {

                                    }
                                });

                    } else {
                        mAddress_tv.setText("未定位");
                    }
                }
                break;
        }
        // The superclass is called for every request code, after the cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds tabs and pages from channels when needRefresh is true, then in every case selects
     * position after 500 ms. The adapter is cleared and reused, so initTab must have run first.
     */
    public void clear(final ArrayList<Channel> channels, final int position, boolean needRefresh) {
        if (needRefresh) {
            // Old page views, tabs and adapter items are dropped first, so new tabs and pages are
            // indexed from 0 again.
            mHomePager.removeAllViewsInLayout();
            mHomeTab.removeAllTabs();
            mHomeFragmentAdapter.clear();
            for (int i = 0; i < channels.size(); i++) {
                mHomeTab.addTab(mHomeTab.newTab().setText(channels.get(i).getChannelName()));
                //添加recommendFragment 的第一个要带入口判断
                if (i == 0) {
                    RecommendFragment recommendFragment = RecommendFragment.newInstance(channels
                            .get(0));
                    recommendFragment.setHasEntrance(true);
                    recommendFragment.setSetShowMoreTitle(true);
                    mHomeFragmentAdapter.addTab(recommendFragment, channels.get(0));
                } else {
                    mHomeFragmentAdapter.addTab(RecommendFragment.newInstance(channels.get(i)), channels
                            .get(i));
                }
            }
            // Tells the pager its pages changed; the offscreen limit from initTab is left
            // unchanged.
            mHomeFragmentAdapter.notifyDataSetChanged();
        }

        // Posting the selection applies it on a later pass of the UI thread, after the rebuild
        // above.
        mHomePager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHomePager.setCurrentItem(position);
            }
        }, 500);

    }

    /**
     * Registers a location callback that writes the city into the label; each write is posted with
     * runOnUiThread because setAddress calls this from a worker thread.
     */
    private void initLocation() {
        LocationManager.getInstance().register(new LocationManager.ILocationCallback() {
            @Override
            public void onSuccess(final DetailAddress address) {
                // A null address is treated as an error, so both cases share the fallback below.
                if (address == null) {
                    onError();
                } else {
                    mAddress = address;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAddress_tv.setText(mAddress.getCity());
                        }
                    });
                }
            }

            @Override
            public void onError() {
                // An earlier address stays on screen when location fails; the failure string is
                // shown only when there is none.
                if (mAddress != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAddress_tv.setText(mAddress.getCity());
                        }
                    });
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAddress_tv.setText(R.string.location_failure);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks LocationManager to clear its callback, pairing with the register call in
        // initLocation.
        LocationManager.getInstance().clearCallback();
    }

    /**
     * Uses the saved user address when AddressManager resolves one, otherwise starts location
     * lookup on a new thread.
     */
    private void setAddress() {
        UserInfo info = UserManager.getInstance().getUserInfo();
        // This if guards only the next line: without a user id the label first shows a fixed
        // default city, and the lookup below may still overwrite it.
        if(TextUtils.isEmpty(info.getUserId()))
        mAddress_tv.setText("广州");
        DetailAddress address = AddressManager.getInstance().getDetailAddress(info
                .getProvinceName(), info.getCityName(), info.getAreaName());
        if (address == null) {
            // Only the registration runs on the new thread; label writes return through
            // runOnUiThread in initLocation.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initLocation();
                }
            }).start();

        } else {
            mAddress_tv.setText(address.getCity());
        }
    }
}
