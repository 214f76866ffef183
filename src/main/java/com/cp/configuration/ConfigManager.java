package com.cp.configuration;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cp.api.ApiClient;
import com.cp.businessModel.message.activity.MessageAitiListActivity;
import com.cp.businessModel.message.activity.MessagePraiseListActivity;
import com.cp.businessModel.message.activity.MessageReplyListActivity;
import com.cp.businessModel.message.activity.MessageRewwardListActivity;
import com.cp.businessModel.message.model.event.MessageRefreshEvent;
import com.cp.data.MessageDataProvider;
import com.cp.entity.ResponseUnReadItemEntity;
import com.cp.net.StatusCode;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The unread message count (from the server) behind the red badges, and the message list of each
 * kind (101 reply, 102 @, 103 like, 106 reward).
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private int unreadCount;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        unreadCount = 0;
    }

    /** Shows the last known count on the badge (hidden when 0). */
    public void showRedPoint(TextView redPoint) {
        if (redPoint == null) return;
        redPoint.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        redPoint.setText(String.valueOf(unreadCount));
    }

    /** Asks the server for the unread counts, then shows their sum on the badge. */
    public void updateRedPoint(TextView redPoint) {
        ApiClient.getMessageService().queryMessageUnReadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == StatusCode.REQUEST_SUCCESS && response.data != null) {
                        MessageDataProvider.update(response.data);
                        int sum = 0;
                        for (ResponseUnReadItemEntity item : response.data) sum += item.getCount();
                        unreadCount = sum;
                    }
                    showRedPoint(redPoint);
                }, error -> showRedPoint(redPoint));
    }

    public void refreshRedPoint(TextView redPoint) {
        updateRedPoint(redPoint);
    }

    /** A list was read: the badges load their counts again. */
    public void onMessageListShown() {
        EventBus.getDefault().post(new MessageRefreshEvent());
    }

    public void openByType(Context context, int type) {
        switch (type) {
            case 101:
                MessageReplyListActivity.openActivity(context);
                break;
            case 102:
                MessageAitiListActivity.openActivity(context);
                break;
            case 103:
                MessagePraiseListActivity.openActivity(context);
                break;
            case 106:
                MessageRewwardListActivity.openActivity(context);
                break;
            default:
                break;
        }
    }
}
