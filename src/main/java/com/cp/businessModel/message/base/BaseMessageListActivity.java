/*
 * Base screen for one category of notification messages. A subclass supplies the title, the type
 * code stamped on items and the paged request, while this class runs refresh, load-more and list
 * display. onCreate binds views, installs CustomMessageListAdapter and starts a refresh. onRefresh
 * resets to page 1 and onLoadMore reuses the current page, and both go through requestList. The
 * page counter advances only after a non-empty response, so each load-more asks for the next
 * unseen page.
 */
package com.cp.businessModel.message.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.message.adapter.CustomMessageListAdapter;
import com.cp.configuration.ConfigManager;
import com.cp.entity.CustomMessageItemEntity;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ObjectUtils;
import com.cp.utils.recyclerView.RecyclerHeaderTopItemDecoration;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseMessageListActivity
        extends BaseActivity
        implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    /**
     * recyclerView
     */
    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;
    /**
     * 标题
     */
    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;

    /**
     * Created in onCreate; every list update in onSuccess goes through this reference.
     */
    private RecyclerArrayAdapter<CustomMessageItemEntity> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list_layout);
        // Must come before the lines below, which use the bound recyclerView and title views.
        ButterKnife.bind(this);
        //View
        textTitleBarTitle.setText(getTitleBarTitle());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerHeaderTopItemDecoration());
        recyclerView.setRefreshAndLoadMoreListener(this);
        // The adapter picks each row's holder from the type that onSuccess stamps on the items.
        recyclerView.setAdapterWithProgress(mAdapter = new CustomMessageListAdapter(this));
        //Refresh Data
        onRefresh();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same handler as the title-bar back icon, so both
        // just finish the activity.
        onImageBackClicked();
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked() {
        finish();
    }

    /**
     * 获取标题
     */
    protected abstract String getTitleBarTitle();

    /**
     * 获取类型
     */
    protected abstract int getType();

    /**
     * 获取分类消息的Request
     */
    protected abstract Observable<CommonResponse<List<CustomMessageItemEntity>>> getRequest(int currentPage);

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next successful response clear the list before adding to it.
        mCurrentPage = 1;
        requestList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // No page change happens here; the previous success already advanced mCurrentPage past the
        // last page loaded.
        requestList();
    }

    /**
     * 请求数据
     */
    private void requestList() {
        getRequest(mCurrentPage)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<CustomMessageItemEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<CustomMessageItemEntity> result) {
                        // The first page replaces old content. isSend limits onMessageListShown to
                        // one call per activity instance, even across repeated refreshes.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (!isSend) {
                                ConfigManager.getInstance().onMessageListShown();
                                isSend = true;
                            }
                        }
                        // An empty page ends load-more and leaves mCurrentPage unchanged.
                        if (ObjectUtils.isEmpty(result)) {
                            mAdapter.stopMore();
                        } else {
                            for (CustomMessageItemEntity data : result) {
                                // Stamps the subclass's type on every item so that
                                // CustomMessageListAdapter.getViewType picks the matching holder.
                                data.setMyType(getType());
                            }
                            mAdapter.addAll(result);
                            // Advances only after a non-empty page, so a later onLoadMore requests
                            // the following page.
                            mCurrentPage++;
                            // A page shorter than 11 items counts as the last one: 7 items stops
                            // load-more, while exactly 11 keeps it on and the next request asks
                            // for the following page.
                            if (result.size() < 11) {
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

    /**
     * Never reset, so once set it stays true for the life of the activity.
     */
    private boolean isSend;
}
