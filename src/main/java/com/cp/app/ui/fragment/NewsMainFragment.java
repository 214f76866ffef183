/*
 * Hosts the news section: a tab strip and pager with one NewsListFragment per selected channel,
 * plus back, search and channel-selection buttons. When the view is created, init wires the
 * buttons and calls loading. loading first asks CacheManager for the cached channel selection and
 * falls back to the server query when that is empty. Both paths end in initTab, which hides the
 * loading view and builds the tabs and pages. The selection screen reports back through
 * onActivityResult, which rebuilds the tabs in clear and moves to the chosen position.
 */
package com.cp.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.Channel;
import com.cp.app.ui.activity.SearchNewsActivity;
import com.cp.app.ui.activity.home.SelectChannerActivity;
import com.cp.app.ui.adapter.NewsTabAdapter;
import com.cp.db.CacheManager;
import com.cp.db.ICallback;
import com.cp.library.util.ViewUtils;
import com.cp.library.base.BaseLibraryFragment;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.model.ChannelModel;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;
import net.ellerix.library.widget.loading.ILoadingClickListener;

public class NewsMainFragment extends BaseLibraryFragment {
    private static final String TAG = "NewsMainFragment";

    /**
     * Root inflated in onCreateView; init finds every view through it, so init must run after
     * inflation.
     */
    private View mView;

    private ImageView mBack;

    private LoadingView mLoadingView;

    private TabLayout mTabLayout;

    private ImageButton mSelectChannel;

    private ViewPager mViewPager;

    private NewsTabAdapter mAdapter;

    private List<Channel> mChannelList;

    private View mTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_news_main, null);

        init();
        return mView;
    }

    public void init() {

        mBack = mView.findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mTabLayout = mView.findViewById(R.id.tab);
        mViewPager = mView.findViewById(R.id.pager);
        mLoadingView = mView.findViewById(R.id.loading);
        mSelectChannel = mView.findViewById(R.id.select_channel);
        mTab = mView.findViewById(R.id.tabLayout);
        mSelectChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the channels currently in the tab adapter to the selection screen, which
                // is started from this fragment so its result comes back to onActivityResult here.
                SelectChannerActivity.startActivityFromInsideFragment(NewsMainFragment.this, mAdapter.getItems());
            }
        });
        mView.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchNewsActivity.class);
            }
        });

        loading();

        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
                mLoadingView.onLoadingStart();
                // A reload retries the server query with the same empty version used by the cache
                // fallback.
                getChannelFromServer("");
            }

            @Override
            public void doSomething() {
            }
        });
    }

    private void loading() {
        mLoadingView.onLoadingStart();

        CacheManager.getInstance().loadSelectChannel(new ICallback() {
            @Override
            public void onSuccess(Object o) {
                handleChannelModel((ChannelModel) o);
            }

            private void handleChannelModel(ChannelModel model) {
                // A missing or empty cached selection triggers the server query. Otherwise tabs
                // are built straight from the cache with no network call.
                if (model == null || model.isEmpty()) {
                    getChannelFromServer("");
                } else {
                    mChannelList = model.getChannelList();
                    initTab(mChannelList);
                }
            }
        });
    }

    public void getChannelFromServer(String version) {
        HttpClient.get("http://www.news-api.example/cp_dcd_web//channel/query.app").tag(this).params("version", version).execute(new JsonCallback() {

            @Override
            public void onSuccess(Object object) {
                handleResponse((CommonResponse<ChannelModel>) object);
            }

            private void handleResponse(CommonResponse<ChannelModel> response) {
                // Reports failure only when the server returns no data and no channels were ever
                // loaded. In every other case response.data, possibly null, is passed to
                // CacheManager to derive the selected channels, and the tabs are rebuilt.
                if (response.data == null && mChannelList == null) {
                    mLoadingView.onLoadingFailure();
                } else {
                    mChannelList = CacheManager.getInstance().getSelectChannelFromServer(response.data);
                    initTab(mChannelList);
                }
            }

            @Override
            public void onError(RequestError error) {
                mLoadingView.onLoadingFailure();
            }
        });
    }

    public void initTab(List<Channel> channels) {
        // A null list leaves the loading view showing and the tabs hidden.
        if (channels != null) {
            ViewUtils.hide(mLoadingView);
            ViewUtils.show(mTab);
            ViewUtils.show(mViewPager);

            // Creates a new adapter on every call and adds one tab and one list fragment per
            // channel in list order; setupWithViewPager then ties tab selection to the pager's
            // pages.
            mAdapter = new NewsTabAdapter(getChildFragmentManager());
            for (Channel channel : channels) {
                mTabLayout.addTab(mTabLayout.newTab().setText(channel.getChannelName()));
                mAdapter.addTab(NewsListFragment.newInstance(channel), channel);
            }
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16: result of the channel selection screen
        if (requestCode == 16 && resultCode == Activity.RESULT_OK && data != null) {
            // Extras read: the new channel list, the position to show (default 0) and whether the
            // list changed (default false).
            if (data.hasExtra("channels")) {
                clear(data.<Channel>getParcelableArrayListExtra("channels"), data.getIntExtra("position", 0),
                        data.getBooleanExtra("change", false));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void clear(ArrayList<Channel> channels, final int position, boolean change) {
        // Tabs and pages are rebuilt only when change is true, after removing the old tabs, pager
        // views and adapter entries so old channels don't remain beside the new ones. Otherwise
        // only the selected page moves.
        if (change) {
            mViewPager.removeAllViewsInLayout();
            mTabLayout.removeAllTabs();
            mAdapter.clear();
            for (Channel channel : channels) {
                mTabLayout.addTab(mTabLayout.newTab().setText(channel.getChannelName()));
                mAdapter.addTab(NewsListFragment.newInstance(channel), channel);
            }
            mAdapter.notifyDataSetChanged();
        }
        // Selection is posted to run 500 ms later, after the rebuild above; position 3 selects the
        // fourth tab.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(position);
            }
        }, 500);
    }

    /**
     * Replaces only the stored reference; it does not attach the adapter to mViewPager.
     */
    public void setAdapter(NewsTabAdapter adapter) {
        this.mAdapter = adapter;
    }
}
