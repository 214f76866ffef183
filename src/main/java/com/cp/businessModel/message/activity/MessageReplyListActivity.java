/*
 * Supplies BaseMessageListActivity with the settings for the list of replies received: its title
 * text, type code 101, and the queryMessageForReply request for each page number asked for.
 * openActivity adds FLAG_ACTIVITY_NEW_TASK when the given context is not an Activity, as Android
 * requires.
 */
package com.cp.businessModel.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cp.api.ApiClient;
import com.cp.businessModel.message.base.BaseMessageListActivity;
import com.cp.entity.CustomMessageItemEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

public class MessageReplyListActivity extends BaseMessageListActivity {

    public static void openActivity(Context context) {

        Intent intent = new Intent(context, MessageReplyListActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected String getTitleBarTitle() {
        return "回复我的";
    }

    @Override
    protected int getType() {
        return 101;
    }

    @Override
    protected Observable<CommonResponse<List<CustomMessageItemEntity>>> getRequest(int page) {
        return ApiClient.getMessageService().queryMessageForReply(page);
    }
}
