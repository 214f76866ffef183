/*
 * Shows a paged list of followed users in a recycler view with pull-to-refresh and load-more.
 * onCreate sets up the layout manager, the decoration, the adapter and this activity as refresh
 * and load listener, then starts the first load. onRefresh resets the page counter mCurrentPage to
 * 1, while onLoadMore keeps it. Both then call requestList, whose success handler clears the
 * adapter on page 1, appends results, advances the page and stops load-more once a page comes back
 * short or empty.
 */
package com.cp.businessModel.shortVideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.shortVideo.adapter.FollowUserListAdapter;
import com.cp.entity.SimpleUserEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.recyclerView.RecyclerHeaderTopItemDecoration;

import java.util.List;

public class FollowUserListActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;
    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    private FollowUserListAdapter mAdapter;

    /**
     * A null context does nothing. A context that is not an activity has no task of its own, so
     * the intent needs FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    public static void openActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, FollowUserListActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_follow_user_list);
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerHeaderTopItemDecoration());
        recyclerView.setRefreshAndLoadMoreListener(this);
        mAdapter = new FollowUserListAdapter(this);
        ImageLoader2.getInstance().bindAdapter(this, mAdapter);
        recyclerView.setAdapterWithProgress(mAdapter);
        // Loads page 1 at once, so the list starts filling as soon as the screen opens.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Leaves mCurrentPage as it is, because the success handler has already moved it past the
        // last page received.
        requestList();
    }

    private void requestList() {
        ApiClient.shortVideoApi()
                .queryFollowDefault(mCurrentPage)
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.<List<SimpleUserEntity>>defaultTransformer())
                .subscribe(new ApiSubscriber<List<SimpleUserEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<SimpleUserEntity> data) {
                        // On page 1 the old rows are dropped first, so a refresh replaces the list
                        // instead of extending it. An empty first page shows the empty view and
                        // returns before any paging logic.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (ObjectUtils.isEmpty(data)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }
                        if (ObjectUtils.isEmpty(data)) {
                            mAdapter.stopMore();
                        } else {
                            // The page advances only when data arrived, so after an empty reply
                            // the next load-more asks for the same page again.
                            mCurrentPage++;
                            mAdapter.addAll(data);
                            // Fewer than 10 rows is treated as the last page. For example, 7 rows
                            // on page 2 are added and load-more stops, while exactly 10 rows leave
                            // it open for page 3.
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
