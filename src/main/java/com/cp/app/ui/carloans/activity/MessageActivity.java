/*
 * Shows the message notice screen from its layout and does no further view setup; starToActivity
 * opens it from any Context.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.base.deprecated.BaseActivity;

/**
 * @描述: 消息提示界面
 */
public class MessageActivity extends BaseActivity{

    @Override
    protected int getContentView() {
        return R.layout.message_activity_layout;
    }

    public static void starToActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

    }

}
