/*
 * Shows a home screen of channel tabs, each backed by a RecommendFragment in a ViewPager, with an
 * address label and entries for search, messages and channel selection. After the view is created,
 * initView binds the views, fills the address label from saved user info or a location callback,
 * then calls loading(). loading() tries the cached channel list and falls back to
 * getChannelFromServer; either path ends in initTab, which builds mHomeFragmentAdapter and binds
 * it to the pager and tabs. Results from the launched screens come back to onActivityResult, which
 * rebuilds the tabs via clear or uploads and stores a newly picked address.
 */
package com.cp.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * Every view field below is null until onViewCreated has run initView, so no method that touches
 * views may be called earlier.
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends BaseLibraryFragment implements View.OnClickListener {
    private View mView;
    private static final String TAG = "HomeFragment";
    private TabLayout mHomeTab;
    private ViewPager mHomePager;
    /**
     * Last channel list applied to the tabs, set from the cache or the server; while it is null, a
     * server reply without data counts as a load failure.
     */
    private List<Channel> mChannelList;
    private View mTabParent;
    /**
     * Created anew by each initTab call and then reused by clear; it stays null until a channel
     * list has been applied, which onClick checks before opening channel selection.
     */
    private HomeFragmentAdapter mHomeFragmentAdapter;
    private ImageButton mSelectChannel;
    private RelativeLayout mSearch;
    private RelativeLayout mAddress_Root;
    private TextView mAddress_tv;
    private TextView mMessege_tv;
    private RelativeLayout mMessege_root;
    private LoadingView mLoadingView;
    /**
     * Address last picked or located, written by onActivityResult and the location callback and
     * read again inside later network and UI callbacks, not captured at the time of the request.
     */
    private DetailAddress mAddress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout parameters are not applied; the
        // view is kept because initView finds every child through mView.
        mView = inflater.inflate(R.layout.fm_home_main, null);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onCreateView has already stored mView, which initView needs before any lookup.
        initView();
    }

    /**
     * Shows the tabs and pager, then adds one tab and one RecommendFragment per channel in list
     * order; only the first fragment gets the entrance and more-title flags. With a null list
     * nothing is added and the adapter field keeps whatever value it had.
     */
    private void initTab(List<Channel> list) {
        if (list != null) {
            ViewUtils.hide(mLoadingView);
            ViewUtils.show(mTabParent);
            ViewUtils.show(mHomePager);
            // Pages live in the child fragment manager, so they belong to this fragment rather
            // than to the activity.
            mHomeFragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager());
            for (int i = 0; i < list.size(); i++) {
                mHomeTab.addTab(mHomeTab.newTab().setText(list.get(i).getChannelName()));
                if (i == 0) {
                    RecommendFragment recommendFragment = RecommendFragment.newInstance(list.get
                            (0));
                    recommendFragment.setHasEntrance(true);
                    recommendFragment.setSetShowMoreTitle(true);
                    mHomeFragmentAdapter.addTab(recommendFragment, list.get(0));
                } else {
                    mHomeFragmentAdapter.addTab(RecommendFragment.newInstance(list.get(i)), list
                            .get(i));
                }
            }
        }
        // Keeps every page alive: with 5 channels the limit is 5 pages on each side of the current
        // one, which covers all of them, so switching tabs does not recreate fragments.
        mHomePager.setOffscreenPageLimit(mHomeFragmentAdapter.getItems().size());
        mHomePager.setAdapter(mHomeFragmentAdapter);
        // Binds the tabs to the pager so tapping a tab and swiping stay in step; the next call
        // fills the tabs from the adapter.
        mHomeTab.setupWithViewPager(mHomePager);
        mHomeTab.setTabsFromPagerAdapter(mHomeFragmentAdapter);
    }

    /**
     * mAddress_tv must be found before setAddress writes to it, and the pager and tabs must be
     * found before loading(), whose callback may call initTab.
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
            // Called over and over while a page scrolls, each time calling onRefresh on the page
            // at the given position; the cast holds because initTab and clear only add
            // RecommendFragment pages.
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
        mSearch = (RelativeLayout) mView.findViewById(R.id.search_content);
        mSelectChannel = (ImageButton) mView.findViewById(R.id.select_channel);
        mSelectChannel.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        // Starts the cache lookup; the reload listener set next only matters once a failure has
        // been shown.
        loading();
        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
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
     * falls through to the server, otherwise the cached list is applied directly.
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
     * Sends the version argument as the version2 parameter; both callers pass an empty string. A
     * failed request shows the loading failure view.
     */
    private void getChannelFromServer(String version) {
        HttpClient.restGet("http://api.example/cp_dcd_web//channel/queryExternal.app").tag(this)
                .params("version2", version)
                .execute(new JsonCallback<CommonResponse<ChannelModel>>() {


                    private void applyServerChannels(CommonResponse<ChannelModel> response) {
                        // Failure is shown only when the reply has no data and no earlier list
                        // exists; if data is missing but mChannelList is set, the else branch
                        // still runs with null data.
                        if (response.data == null && mChannelList == null) {//网络获取也没有数据
                            mLoadingView.onLoadingFailure();
                        } else {
                            // The server payload passes through CacheManager, and its result both
                            // replaces mChannelList and drives the tab rebuild.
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
                // Channel selection is handed the current pages, so the click does nothing until
                // initTab has created the adapter.
                if (mHomeFragmentAdapter == null) {
                    break;
                }
                SelectChannerActivity.startActivityFromFragmentExterNal(this, mHomeFragmentAdapter
                        .getItems());
                break;
            case R.id.home_address_root:
                // Opens the address picker seeded with the located address; the result arrives in
                // onActivityResult under SELECT_ADDRESS.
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
        // resultCode is never read; only the request code and a non-null data intent decide
        // whether anything happens.
        switch (requestCode) {
            // channel selection result
            case 15:
                if (data != null) {
                    if (data.hasExtra("channels")) {
                        ArrayList<Channel> param = data.getParcelableArrayListExtra("channels");
                        // Missing extras default to position 0 and no refresh, which leaves the
                        // tabs as they are and moves the pager to the first one.
                        int position = data.getIntExtra("position", 0);
                        boolean needRefresh = data.getBooleanExtra("change", false);
                        clear(param, position, needRefresh);
                    }
                    break;
                }
                break;
            case SELECT_ADDRESS:
                if (data != null) {
                    // Assigns and tests in one step: a non-null address updates the label and is
                    // sent to the server, a null one shows a fixed not-located label.
                    if ((mAddress = data.getParcelableExtra("address")) != null) {
                        mAddress_tv.setText(mAddress.getCity());
                        HttpClient.post("http://api.example/cp_dcd_web//userInfo/updateCityById.app").tag(this)
                                .params("provinceName", mAddress.getProvince())
                                .params("cityName", mAddress.getCity())
                                .params("areaName", mAddress.getArea())
                                .execute(new PowerCallback<CommonResponse<Void>>() {
                                    @Override
                                    public void onSuccess(CommonResponse<Void> data) {
                                        // Saved user info changes only after the server accepts
                                        // the update, and it takes its values from mAddress as it
                                        // stands when the reply arrives.
                                        UserInfo info = UserManager.getInstance().getUserInfo();
                                        info.setProvinceName(mAddress.getProvince());
                                        info.setCityName(mAddress.getCity());
                                        info.setAreaName(mAddress.getArea());
                                        UserManager.getInstance().saveUserInfo(info);
                                    }

                                    // On failure the label already shows the new city while saved
                                    // user info keeps the old one.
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
     * position after 500 ms. The adapter is cleared and reused, not recreated, so initTab must
     * have run first.
     */
    public void clear(final ArrayList<Channel> channels, final int position, boolean needRefresh) {
        if (needRefresh) {
            // Old page views, tabs and adapter items are dropped before the new ones are added, so
            // tab and page indices start again at 0.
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
            // Tells the pager the page set changed; the offscreen limit set in initTab is not
            // recomputed here.
            mHomeFragmentAdapter.notifyDataSetChanged();
        }

        // The position is posted instead of set at once, so it is applied on a later pass of the
        // UI thread, after the rebuild above.
        mHomePager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHomePager.setCurrentItem(position);
            }
        }, 500);

    }

    /**
     * Registers a location callback that writes the city into the label; every label write goes
     * through runOnUiThread, because setAddress calls this from a worker thread.
     */
    private void initLocation() {
        LocationManager.getInstance().register(new LocationManager.ILocationCallback() {
            @Override
            public void onSuccess(DetailAddress address) {
                // A null address is handled as an error, so both cases share the fallback below.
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
                // On failure an earlier address stays on screen; the failure string is shown only
                // when there is none.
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
        // Asks LocationManager to clear its callback, the counterpart of the register call in
        // initLocation.
        LocationManager.getInstance().clearCallback();
    }

    /**
     * Uses the saved user address when AddressManager resolves one, otherwise starts location
     * lookup on a new thread.
     */
    private void setAddress() {
        UserInfo info = UserManager.getInstance().getUserInfo();
        // This if guards only the next line: without a user id the label first gets a fixed
        // default city, and the lookup below still runs and may overwrite it.
        if(TextUtils.isEmpty(info.getUserId()))
        mAddress_tv.setText("广州");
        DetailAddress address = AddressManager.getInstance().getDetailAddress(info
                .getProvinceName(), info.getCityName(), info.getAreaName());
        if (address == null) {
            // Only the registration runs on this thread; label writes come back through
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
