/*
 * Hosts MyShortVideoLoveFragment under a title bar. onCreate inflates the layout, binds the title
 * bar and sets this activity as its callback, then places a new fragment into containerLayout.
 */
package com.cp.businessModel.shortVideo.activity;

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
import com.cp.businessModel.shortVideo.fragment.MyShortVideoLoveFragment;
import com.cp.configuration.ActivityLauncher;

public class MyShortVideoLoveActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;

    public static void openActivity(Context context) {
        // A context that is not an activity gets FLAG_ACTIVITY_NEW_TASK. The actual start is left
        // to ActivityLauncher.
        Intent intent = new Intent(context, MyShortVideoLoveActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.getInstance().startActivity(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_short_video_love_layout);
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        // replace removes whatever is in the container, so after a recreation any restored
        // fragment there is swapped for a fresh one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.containerLayout, new MyShortVideoLoveFragment())
                .commit();
    }
}
