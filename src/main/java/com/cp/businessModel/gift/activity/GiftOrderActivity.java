/*
 * Shows the user's gifts as a paged list with pull-to-refresh and load-more. onCreate sets up the
 * list and calls onRefresh, which resets the mCurrentPage counter to 1; onLoadMore requests
 * whatever page the counter holds, and requestList's onSuccess either replaces or appends the
 * results and advances the counter. A GiftOrderEvent posted on the EventBus replaces the listed
 * gift with the same id in place, without a reload. The activity registers on the bus in onCreate
 * and unregisters in onDestroy.
 */
package com.cp.businessModel.gift.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.gift.event.GiftEvents;
import com.cp.businessModel.gift.adapter.MyGiftListAdapter;
import com.cp.configuration.ActivityLauncher;
import com.cp.entity.GiftEntity;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftOrderActivity extends BaseActivity implements MyEasyRecyclerView.RefreshAndLoadMoreListener {

    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;
    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;

    private RecyclerArrayAdapter<GiftEntity> mAdapter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, GiftOrderActivity.class);
        // A start from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.getInstance().launch(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_gift_my_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        textTitleBarTitle.setText("我的礼物");
        // Gives 10dp spacing between rows only; edge, start and header/footer padding are all
        // switched off.
        SpaceDecoration itemDecoration = new SpaceDecoration(DensityUtils2.dp2px(10.0F));
        itemDecoration.setPaddingEdgeSide(false);
        itemDecoration.setPaddingStart(false);
        itemDecoration.setPaddingHeaderFooter(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshAndLoadMoreListener(this);

        mAdapter = new MyGiftListAdapter(this);
        ImageLoader2.getInstance().bind(this, mAdapter);
        recyclerView.setAdapterWithProgress(mAdapter);
        // The first load goes through onRefresh so page 1 is requested and the list is cleared
        // before filling.
        onRefresh();

    }

    /**
     * Runs on the main thread, so the adapter can be changed directly. It does nothing when the
     * adapter, event or its entity is missing, replaces only the first entry with an equal id, and
     * ignores the event if no entry matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void executeEventBar(GiftEvents.GiftOrderEvent event) {
        if (!ObjectUtils.isNullOrEmpty(mAdapter) && !ObjectUtils.isNullOrEmpty(event) && !ObjectUtils.isNullOrEmpty(event.getGiftEntity())) {
            GiftEntity reEntity = event.getGiftEntity();
            List<GiftEntity> orginList = mAdapter.getAllData();
            for (int i = 0; i < orginList.size(); i++) {
                if (orginList.get(i).getId().equals(reEntity.getId())) {
                    mAdapter.update(reEntity, i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        onImageBackViewClick();
    }

    @OnClick(R.id.imageBack)
    public void onImageBackViewClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess clear the adapter before adding the new results.
        mCurrentPage = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // The page is not changed here: mCurrentPage already points at the next page, because
        // onSuccess advanced it after the last non-empty result.
        requestList();
    }

    private void requestList() {
        // bindToLifecycle ties the request to this activity's lifecycle, so a result arriving
        // after it ends is not delivered.
        ApiClient.getInstance().queryMyGift(mCurrentPage)
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<GiftEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<GiftEntity> data) {
                        // On page 1 the old rows are dropped first; an empty first page shows the
                        // empty view and returns, leaving the page at 1.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (ObjectUtils.isNullOrEmpty(data)) {
                                recyclerView.showEmpty();
                                return;
                            }
                        }

                        if (ObjectUtils.isNullOrEmpty(data)) {
                            mAdapter.stopMore();
                        } else {
                            // The page advances only when data came back, so an empty later page
                            // keeps the counter where it is and just stops load-more.
                            mCurrentPage += 1;
                            mAdapter.addAll(data);
                            // A page shorter than 11 items is taken as the last: for example, 7
                            // items on page 2 are added, the page becomes 3, and load-more stops.
                            if (data.size() < 11) {
                                mAdapter.stopMore();
                            }
                            if (ObjectUtils.isNullOrEmpty(mAdapter.getAllData())) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                            }
                        }

                    }
                });
    }

}
