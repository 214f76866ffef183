/*
 * Builds the message home screen: five fixed category rows, then pinned chat conversations, then
 * normal ones, shown in an EasyRecyclerView through MessageListAdapter. initData assembles the
 * list in loadMessageList and hands it to showMessageList, which replaces the adapter's contents.
 * It runs once in onCreate and again whenever a GroupChatEvent or MessageRefreshEvent is posted.
 * The EventBus registration made in onCreate is released in onDestroy, so events stop reaching the
 * screen once it is destroyed.
 */
package com.cp.businessModel.message.activity;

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
import com.cp.app.conversation.ConversationManager;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.footer.BottomSpaceFooter;
import com.cp.businessModel.message.model.event.MessageRefreshEvent;
import com.cp.businessModel.message.adapter.MessageListAdapter;
import com.cp.configuration.ActivityLauncher;
import com.cp.data.MessageDataProvider;
import com.cp.entity.MessageEntity;
import com.cp.entity.MessageItemEntity;
import com.cp.im.event.GroupChatEvent;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import com.cp.utils.recyclerView.RecyclerHeaderTopItemDecoration;
import com.jude.easyrecyclerview.EasyRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, since Android requires that
     * flag to start an activity from such a context; the launch itself goes through
     * ActivityLauncher.
     */
    public static void openActivity(Context context) {

        Intent intent = new Intent(context, MessageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ActivityLauncher.getInstance().launch(context, intent);
    }

    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    private MessageListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_layout);

        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; while registered, each event handler below
        // rebuilds the whole list.
        EventBus.getDefault().register(this);

        textTitleBarTitle.setText("消息");

        recyclerView.setProgressView(R.layout.layout_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerHeaderTopItemDecoration());

        mAdapter = new MessageListAdapter(this);
        recyclerView.setAdapterWithProgress(mAdapter);
        // Adds 100 dp of empty footer space below the last row.
        mAdapter.addFooter(new BottomSpaceFooter(DensityUtils2.dpToPx(100.0F)));

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Both event handlers reload the complete list rather than updating single rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupChatEvent event) {

        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageRefreshEvent event) {

        initData();
    }

    /**
     * The back key takes the same path as the title-bar back button, so both just finish the
     * activity.
     */
    @Override
    public void onBackPressed() {
        onImageBackClicked();
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked() {

        finish();
    }

    /**
     * Because subscribeOn uses the main thread, loadMessageList itself runs on the main thread,
     * and showMessageList receives the result there; errors are only printed.
     */
    private void initData() {

        Observable
                .create(MessageActivity::loadMessageList)
                .compose(bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMessageList, Throwable::printStackTrace);
    }

    /**
     * Produces one flat list that mixes MessageItemEntity rows, ChatConversationItem rows and
     * empty-string separators, and emits it once through onNext.
     */
    static void loadMessageList(ObservableEmitter<List<?>> emitter) throws Exception {

        List<Object> list = new ArrayList<>();

        // The five category rows keep this fixed order, and each carries its count from the
        // MessageEntity.
        MessageEntity messageEntity = MessageDataProvider.getMessageEntity();
        list.add(new MessageItemEntity("打赏给我的", R.mipmap.message_icon_rewward, messageEntity.getRewward()));
        list.add(new MessageItemEntity("回复我的", R.mipmap.message_icon_reply, messageEntity.getReply()));
        list.add(new MessageItemEntity("@我的", R.mipmap.message_icon_aiti, messageEntity.getAiti()));
        list.add(new MessageItemEntity("赞我的", R.mipmap.message_icon_praise, messageEntity.getLike()));
        list.add(new MessageItemEntity("系统通知", R.mipmap.message_icon_notice, messageEntity.getSystem()));

        List<ChatConversationItem> chatMessageEntityList = ConversationManager.getInstance().getConversationList();
        List<ChatConversationItem> pinnedList = new ArrayList<>();
        List<ChatConversationItem> normalList = new ArrayList<>();

        // Conversations whose type is neither pinned nor normal are left out.
        for (ChatConversationItem item : chatMessageEntityList) {

            if (item.getType() == ChatConversationItem.TYPE_PINNED) {

                pinnedList.add(item);
            } else if (item.getType() == ChatConversationItem.TYPE_NORMAL) {

                normalList.add(item);
            }
        }

        List<Object> resultList = new ArrayList<>();

        // an empty string separates the sections
        resultList.addAll(list);
        resultList.add("");

        // The pinned section and its trailing separator are added only when there is at least one
        // pinned conversation. With 2 pinned and 3 normal, the result has 5 + 1 + 2 + 1 + 3 = 12
        // entries; with none pinned, it has 5 + 1 + 3 = 9.
        if (!ObjectUtils.isEmpty(pinnedList)) {

            resultList.addAll(pinnedList);
            resultList.add("");
        }

        resultList.addAll(normalList);

        emitter.onNext(resultList);
    }

    /**
     * Clears before adding, so each reload replaces the rows instead of appending to them.
     */
    final void showMessageList(List<?> list) throws Exception {

        mAdapter.clear();
        mAdapter.addAll(list);
    }
}
