/*
 * Builds the news tabs from the user's selected channels, one NewsListFragment page per channel,
 * in a TabLayout over a ViewPager. Channels are read from the CacheManager cache first. An empty
 * cache falls back to the server query, and the server result passes through CacheManager before
 * the tabs are built. Tapping the loading view retries that query. The add button gives the
 * current channels to the channel picker; its result rebuilds the tabs when marked as changed and
 * then moves the pager to the chosen position.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.app.bean.Channel;
import com.cp.app.ui.activity.SearchNewsActivity;
import com.cp.app.ui.activity.home.SelectChannerActivity;
import com.cp.app.ui.adapter.NewsTabAdapter;
import com.cp.base.deprecated.BaseFragment;
import com.cp.db.CacheManager;
import com.cp.db.ICallback;
import com.cp.library.util.ViewUtils;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.model.ChannelModel;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;

public class NewsFragment2 extends BaseFragment {

    private NewsTabAdapter mAdapter;

    /**
     * Latest channel list from the cache or the server; whether it is null decides if a server
     * reply without data counts as a failure.
     */
    private List<Channel> mChannelList;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.loading)
    LoadingView mLoadingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        // Loading starts as soon as the views are bound, so each recreated view loads the channels
        // again.
        loading();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.imageSearch)
    public void onImageSearchClicked() {
        startActivity(SearchNewsActivity.class);
    }

    @OnClick(R.id.imageAdd)
    public void onImageAddClicked() {
        // Until the tabs are built there is no adapter, and the picker is not opened.
        if (mAdapter == null) {
            return;
        }
        SelectChannerActivity.startActivityFromInsideFragment(this, mAdapter.getItems());
    }

    @OnClick(R.id.loading)
    public void onLoadingViewClicked() {
        mLoadingView.onLoadingStart();
        // A retry sends an empty version, the same as the fetch made when the cache is empty.
        getChannelFromServer("");
    }

    private void loading() {
        mLoadingView.onLoadingStart();
        CacheManager.getInstance().loadSelectChannel(new ICallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((ChannelModel) response);
            }

            protected void handleResponse(ChannelModel response) {
                // A null or empty cached model goes to the server instead.
                if (response == null || response.isEmpty()) {
                    getChannelFromServer("");
                } else {
                    mChannelList = response.getChannelList();
                    initTab(mChannelList);
                }
            }
        });
    }

    public void getChannelFromServer(String version) {
        HttpClient.get("http://www.app-server.example/cp_dcd_web//channel/query.app")
                .tag(this)
                .params("version", version)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((CommonResponse) response);
                    }

                    protected void handleResponse(CommonResponse<ChannelModel> response) {
                        // Failure is shown only when the reply has no data and no channels were
                        // loaded before; otherwise the channel list comes from CacheManager's
                        // handling of response.data.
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

    public void initTab(List<Channel> list) {
        if (list != null) {
            // The loading view is hidden and the tabs shown only when a list exists; a null list
            // leaves the current loading state on screen.
            ViewUtils.hide(mLoadingView);
            ViewUtils.show(tabLayout);
            ViewUtils.show(viewPager);
            mAdapter = new NewsTabAdapter(getChildFragmentManager());
            for (Channel c : list) {
                tabLayout.addTab(tabLayout.newTab().setText(c.getChannelName()));
                // Pages and tabs follow the order of the list, one NewsListFragment per channel.
                mAdapter.addTab(NewsListFragment.newInstance(c), c);
            }

            viewPager.setAdapter(mAdapter);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the channel picker is handled, and only when it carries a
        // "channels" extra.
        if (requestCode == SelectChannerActivity.SELECT_CHANNEL && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("channels")) {
                // The position defaults to 0 and the change flag to false, so a result without
                // them only moves to the first tab.
                clear(data.<Channel>getParcelableArrayListExtra("channels"), data.getIntExtra("position", 0), data.getBooleanExtra("change", false));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void clear(ArrayList<Channel> channels, final int position, boolean changed) {
        if (changed) {
            // The picker opens only when mAdapter exists, so mAdapter is set on this path.
            viewPager.removeAllViewsInLayout();
            tabLayout.removeAllTabs();
            mAdapter.clear();
            for (Channel c : channels) {
                tabLayout.addTab(tabLayout.newTab().setText(c.getChannelName()));
                mAdapter.addTab(NewsListFragment.newInstance(c), c);
            }
            mAdapter.notifyDataSetChanged();
        }
        // The position is applied 500 ms later, after the rebuilt pages have been posted; this
        // runs even when nothing changed.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(position);
            }
        }, 500);

    }

    public void setAdapter(NewsTabAdapter mAdapter) {
        // Only the field is replaced; the pager keeps whatever adapter it already has.
        this.mAdapter = mAdapter;
    }
}
