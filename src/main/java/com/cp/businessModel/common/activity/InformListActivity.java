/*
 * Lets the user pick one report reason from a server list and submit it for the item whose id was
 * passed in. onCreate hides the body behind a spinner and calls request. When the list arrives,
 * request fills the adapter and showBody reveals the list and the send button. Item clicks keep
 * exactly one entry marked and remember it in mSelected. onBtnSendClicked sends mSelected with the
 * id and then closes the screen. Both requests are bound to the activity lifecycle.
 */
package com.cp.businessModel.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.adapter.InformListAdapter;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.entity.InformEntity;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 描述:举报列表
 */

public class InformListActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Extra key for the id of the item being reported; it is read back only when submitting.
     */
    private static final String INTENT_ID = "intent_id";

    @BindView(R.id.titleBar) CommonTitleBarView titleBar;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.recyclerView) EasyRecyclerView recyclerView;
    @BindView(R.id.textTab) TextView textTab;
    @BindView(R.id.btnSend) Button btnSend;

    private RecyclerArrayAdapter<InformEntity> mAdapter;
    /**
     * Entry currently chosen; it stays null until the first item click.
     */
    private InformEntity mSelected;

    /**
     * The id is not checked here; an absent extra comes back as null from getStringExtra when
     * sending.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, InformListActivity.class);
        intent.putExtra(INTENT_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform);
        ButterKnife.bind(this);
        titleBar.setCallback(this);

        // The spinner shows and the tab text, list and button stay hidden until request succeeds
        // and calls showBody.
        hideBody();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapterWithProgress(mAdapter = new InformListAdapter(this));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter.setOnItemClickListener(this);
        request();
    }

    @OnClick(R.id.btnSend) public void onBtnSendClicked() {
        // Stops a submit before any reason is chosen, with a prompt instead.
        if (ObjectUtils.isEmpty(mSelected)) {
            ToastUtils.show("请选择");
            return;
        }
        ApiClient.getService()
                .executeInform(getIntent().getStringExtra(INTENT_ID), mSelected.getInformContent(), mSelected.getInformType())
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<Object>() {
                    // finish runs before the toast, so a String response appears as a toast while
                    // the screen closes; any other response type closes silently.
                    @Override protected void onSuccess(Object o) {
                        finish();
                        if (o instanceof String) {
                            ToastUtils.show(String.valueOf(o));
                        }
                    }
                });
    }

    @Override public void onItemClick(int position) {
        List<InformEntity> list = mAdapter.getAllData();
        // Re-tapping the already selected entry skips the loop and the redraw. Tapping item 2 and
        // then item 0 unmarks 2, marks 0 and sets mSelected to item 0; tapping 0 again does
        // nothing. The identity comparison works because mSelected always comes from this same
        // list.
        if (ObjectUtils.isEmpty(mSelected) || mSelected != list.get(position)) {
            for (int i = 0; i < list.size(); i++) {
                InformEntity entity = list.get(i);
                if (i == position) {
                    entity.setMyIsSelected(true);
                    mSelected = entity;
                } else {
                    entity.setMyIsSelected(false);
                }
            }
            // The whole list is redrawn so the previous entry's mark disappears as well.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void request() {
        ApiClient.getService()
                .queryInformList()
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<InformEntity>>() {
                    @Override protected void onSuccess(List<InformEntity> informEntities) {
                        // Adds onto whatever the adapter holds; request runs only from onCreate,
                        // so the list starts empty.
                        mAdapter.addAll(informEntities);
                        showBody();
                    }
                });
    }

    /**
     * showBody and hideBody toggle the same four views in opposite directions.
     */
    public void showBody() {
        loading.setVisibility(View.GONE);
        textTab.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
    }

    public void hideBody() {
        loading.setVisibility(View.VISIBLE);
        textTab.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        btnSend.setVisibility(View.GONE);
    }
}
