/*
 * Opens a screen showing a layout with a title bar, started through ActivityLauncher. openActivity
 * adds NEW_TASK when the caller is not an Activity, because starting an activity from another
 * context requires it.
 */
package com.cp.businessModel.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.configuration.ActivityLauncher;

public class MyCollectActivity extends BaseActivity {
    public static void openActivity(Context context){
        Intent intent = new Intent(context, MyCollectActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.getInstance().start(context, intent);
    }

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect_layout);
        ButterKnife.bind(this);
        // Gives the title bar this activity as its callback; the title bar field is bound only
        // after ButterKnife.bind above.
        titleBar.setCallback(this);
    }
}
