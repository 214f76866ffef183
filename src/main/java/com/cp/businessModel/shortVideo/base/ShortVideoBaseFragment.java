/*
 * Shared base for paged short-video lists in a two-column staggered grid. A subclass supplies
 * getApi, built from getCurrentPage, and may add a header or empty-view styling through the hooks.
 * Refresh resets to page 1 and load-more reuses the current counter; each success either fills the
 * adapter or stops paging. EventBus close and publish events trigger a refresh, and delete events
 * drop one item.
 */
package com.cp.businessModel.shortVideo.base;

import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.cp.R;
import com.cp.api.responseException.CommonException;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.event.CloseEvent;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.shortVideo.event.bus.PublishSuccessEvent;
import com.cp.businessModel.shortVideo.event.bus.ShortVideoDeleteEvent;
import com.cp.businessModel.shortVideo.adapter.ShortVideoListAdapter;
import com.cp.configuration.AppConfig;
import com.cp.entity.ShortVideoEntity;
import com.cp.entity.ShortVideoItemEntity;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 短视频公共fragment
public abstract class ShortVideoBaseFragment extends LazyLoadFragment implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    /**
     * Next page to request, starting at 1. onRefresh resets it, and it advances only after a
     * non-empty page arrives.
     */
    private int mCurrentPage = 1;
    private RecyclerArrayAdapter<ShortVideoItemEntity> adapter;

    @BindView(R.id.recyclerView)
    protected MyEasyRecyclerView recyclerView;

    /**
     * Called anew for every request, so the page number read through getCurrentPage is the one
     * current at call time.
     */
    protected abstract Observable<CommonResponse<ShortVideoEntity>> getApi();

    /**
     * Hook run only for a non-empty first page, right after the adapter is cleared; the default
     * adds nothing.
     */
    protected void setHeaderView(RecyclerArrayAdapter<ShortVideoItemEntity> adapter, ShortVideoEntity entity) {
    }

    protected void initRecyclerView() {
    }

    protected int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Hook for request failures; the default does nothing, and the page counter is left unchanged,
     * so the next load asks for the same page.
     */
    protected void errorToken(CommonException e) {
    }

    @Override
    public int getLayoutIds() {
        return R.layout.fragment_car_circle_attention;
    }

    @Override
    public void initView() {

        // The registration here is paired with the unregister in onDestroy; the subscribers below
        // need it to receive events.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(AppConfig.getInstance().getItemDecoration());

        // The adapter field is set here, and the request callbacks and the delete handler depend
        // on it being set before they run.
        recyclerView.setAdapterWithProgress(adapter = new ShortVideoListAdapter(getActivity()));
        recyclerView.setRefreshAndLoadMoreListener(this);

        // Runs after the adapter and listener are in place, so subclasses can style the list view.
        initRecyclerView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initData() {
        // The first load goes through onRefresh, so it always starts at page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        request();
    }

    private void request() {
        // bindToLifecycle ties the subscription to the fragment lifecycle, and the schedulers
        // transformer is applied before subscribing.
        getApi().compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<ShortVideoEntity>(recyclerView) {
                    @Override
                    protected void onSuccess(ShortVideoEntity shortVideoEntity) {

                        // Marks the lazy load as done, even when the page is empty.
                        _mHasLoadedOnce = true;

                        List<ShortVideoItemEntity> svhdList = shortVideoEntity.getSvhdList();
                        // A null or empty page ends paging. The counter is not advanced. On page 1
                        // the old items are cleared and the empty view is shown.
                        if (ObjectUtils.isEmpty(svhdList)) {
                            if (mCurrentPage == 1) {
                                adapter.clear();
                                recyclerView.showEmpty();
                            }
                            adapter.stopMore();
                        } else {
                            if (mCurrentPage == 1) {
                                adapter.clear();
                                setHeaderView(adapter, shortVideoEntity);
                            }

                            // The counter advances before the items are added, so the next
                            // onLoadMore asks for the following page; for example, page 1 with 10
                            // items moves it to 2.
                            mCurrentPage++;
                            adapter.addAll(svhdList);
                            // 不足一页，说明已是最后一页
                            if (svhdList.size() < 10) {
                                adapter.stopMore();
                            }
                            if (ObjectUtils.isEmpty(adapter.getAllData())) {
                                recyclerView.showEmpty();
                                adapter.stopMore();
                            }
                        }

                    }


                    @Override
                    protected void onError(CommonException e) {
                        // Failures are handed only to the errorToken hook, and the adapter
                        // contents are not touched.
                        errorToken(e);
                    }
                });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseEvent closeEvent) {
        // A close event reloads the list from page 1.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void executeEventBar(PublishSuccessEvent publishSuccessEvent) {
        // EventBus picks between the two executeEventBar overloads by parameter type; a publish
        // success reloads from page 1.
        onRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void executeEventBar(ShortVideoDeleteEvent shortVideoDeleteEvent) {
        // The event is ignored when it is empty or arrives before initView has created the
        // adapter.
        if (ObjectUtils.isEmpty(shortVideoDeleteEvent) || ObjectUtils.isEmpty(adapter)) {
            return;
        }
        String id = shortVideoDeleteEvent.getId();
        // Only the first item whose id equals the event id is removed; the break ends the scan
        // there.
        for (int i = 0; i < adapter.getAllData().size(); i++) {
            if (adapter.getAllData().get(i).getId().equals(id)) {
                adapter.remove(i);
                break;
            }
        }
    }
}
