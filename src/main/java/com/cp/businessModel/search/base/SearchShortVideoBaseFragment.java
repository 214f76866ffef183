/*
 * A base fragment for one search-results tab that pages through one search endpoint for the
 * current keyword, with subclasses supplying the adapter, the result category and how raw entities
 * are added. notifyRefresh stores a new keyword and reloads from page one. The list's
 * pull-to-refresh and load-more callbacks both go through requestList. A generation counter lets a
 * reload discard answers to requests made before it.
 */
package com.cp.businessModel.search.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiTransformers;
import com.cp.api.rx.ApiSubscriber;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.shortVideo.viewHolder.EmptyViewFactory;
import com.cp.entity.SeachShortVideoEntity;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public abstract class SearchShortVideoBaseFragment extends LazyLoadFragment  implements MyEasyRecyclerView.RefreshAndLoadMoreListener {
    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;

    /**
     * The next page to request; it starts at 1 and moves forward only after a non-empty page
     * arrives.
     */
    private int mCurrentPage=1;
    private String keyword;
    /**
     * Bumped by each refresh, so responses to requests made before it are ignored.
     */
    private int mRequestGeneration;

    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    /**
     * Returns this so calls can be chained. A repeated keyword does nothing, and a null keyword
     * throws at the equals call.
     */
    public SearchShortVideoBaseFragment notifyRefresh(String keyword) {
         if (!keyword.equals(this.keyword)){
             this.keyword=keyword;
             // Before the view is bound, the keyword is only stored and no request is made here.
             if (!ObjectUtils.isEmpty(recyclerView))
                onRefresh();

         }
         return this;
    }

    @Override
    public int getLayoutIds() {
        return R.layout.fragment_search_short_video_base;
    }

    @Override
    public void initView() {
        recyclerView.setEmptyView(new EmptyViewFactory(recyclerView).defaultStyle().build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshAndLoadMoreListener(this);
        recyclerView.setAdapterWithProgress(createAdapter());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        adapterRecycler();
    }


    @Override
    public void initData() {

    }


    @Override
    public void onRefresh() {
        // Resetting the page makes the next success clear the old rows, and bumping the generation
        // voids any request still in flight.
        mCurrentPage=1;
        mRequestGeneration++;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Load-more keeps the generation, so its answer is accepted unless a refresh starts first.
        requestList();
    }

    private void requestList(){
        final int generation=mRequestGeneration;
        ApiClient.getInstance().queryHomeShortVideoSearch(mCurrentPage,keyword,getType()).compose(bindToLifecycle()).compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<SeachShortVideoEntity>>() {
                    @Override
                    protected void onSuccess(List<SeachShortVideoEntity> data) {
                        if (generation!=mRequestGeneration) {
                            return;
                        }
                        _mHasLoadedOnce=true;
                        // Page 1 replaces the list. An empty first page shows the empty view and
                        // stops there, so no more-loading is set up.
                        if (mCurrentPage==1) {
                            //第一次去掉所有
                            getAdpter().clear();
                            if (ObjectUtils.isEmpty(data)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }

                        if (ObjectUtils.isEmpty(data)) {
                            getAdpter().stopMore();
                        }else {
                            mCurrentPage++;
                            addData(data);
                            // A short page is taken as the last one. For example, page 1 with 10
                            // items moves to page 2 and more stays open, while page 2 with 4 items
                            // moves to 3 and more stops.
                            if (data.size()<10) {
                                getAdpter().stopMore();
                            }

                            //当没没有显示数据会可能什么都没有现实,这时候就也需要显示空页面,且停止更多
                            if (ObjectUtils.isEmpty(getAdpter().getAllData())) {
                                recyclerView.showEmpty();
                                getAdpter().stopMore();
                            }
                        }
                    }
                });
    }

    /**
     * 释放adapter,在onDestroy中
     */
    protected abstract void adapterRecycler();
    /**
     * 创建adapter
     */
    protected abstract RecyclerArrayAdapter createAdapter();
    /**
     * 获取adapter
     */

    protected abstract RecyclerArrayAdapter getAdpter();
    /**
     * 添加数据
     * @param data
     */
    protected abstract void addData(List<SeachShortVideoEntity> data);

    //类别,0答友,1话题,2群
    protected abstract int getType();

}
