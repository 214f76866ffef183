/*
 * Shows the user's group chats in a list that reloads whenever a GroupChatEvent is posted.
 * onCreate binds views, registers with EventBus, sets up the recycler and adapter, then calls
 * initData. initData asks the IM layer for the group list and replaces the adapter contents in its
 * callback. Registration in onCreate is paired with unregistration in onDestroy, so events reach
 * only a live screen.
 */
package com.cp.businessModel.common.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.route.module.ImModuleHelper;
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
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.footer.BottomSpaceFooter;
import com.cp.businessModel.common.adapter.GroupChatListAdapter;
import com.cp.configuration.ActivityLauncher;
import com.cp.entity.GroupChatItemEntity;
import com.cp.im.event.GroupChatEvent;
import com.cp.im.core.IM;
import com.cp.utils.DensityUtils2;
import com.cp.utils.recyclerView.RecyclerHeaderTopItemDecoration;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides openActivity, the router can open this screen under this path.
 */
@Route(path = ImModuleHelper.activity_my_tribe_list)
public class GroupChatListActivity extends BaseActivity {

    private RecyclerArrayAdapter<GroupChatItemEntity> mAdapter;

    @BindView(R.id.textTitleBarTitle) TextView textTitleBarTitle;
    @BindView(R.id.recyclerView) EasyRecyclerView recyclerView;

    /**
     * Starting an activity from a non-Activity context such as the application context needs
     * NEW_TASK, so the flag is added only in that case.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, GroupChatListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.getInstance()
                .startActivity(context, intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_layout);
        ButterKnife.bind(this);
        // Must be undone in onDestroy; otherwise the default bus keeps a reference to the finished
        // activity and keeps delivering events to it.
        EventBus.getDefault()
                .register(this);
        textTitleBarTitle.setText("群聊");

        recyclerView.setProgressView(R.layout.layout_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerHeaderTopItemDecoration());
        // The progress layout set above shows until data arrives. The field is assigned inline so
        // initData can reach the adapter. The 100dp footer leaves blank space below the last item.
        recyclerView.setAdapterWithProgress(mAdapter = new GroupChatListAdapter(this));
        mAdapter.addFooter(new BottomSpaceFooter(DensityUtils2.dp2px(100.0F)));

        initData();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Every event triggers a full reload of the list rather than an incremental update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(GroupChatEvent event) {
        initData();
    }

    @Override public void onBackPressed() {
        onImageBackClicked();
    }

    @OnClick(R.id.imageBack) public void onImageBackClicked() {
        finish();
    }

    private void initData() {
        IM.getInstance()
                .getGroupChatList(groupChatEntities -> {
                    mAdapter.clear();
                    mAdapter.addAll(groupChatEntities);
                });

    }
}
