/*
 * Shows short videos for one label, with the label as the screen title. openActivity passes the
 * label in an intent extra. onCreate reads the extra, binds the views, sets the title and places a
 * ShortVideoByTabFragment for that label in the container.
 */
package com.cp.businessModel.shortVideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.shortVideo.fragment.ShortVideoByTabFragment;

public class ShortVideoByTagActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;

    /**
     * Null when the activity was started without the extra; the null is then passed to both the
     * title and the fragment.
     */
    private String extraLabeName;
    /**
     * Shared key that ties the extra written in openActivity to the read in onCreate.
     */
    public static final String INTENT_TAB_NAME = "intent_tab_name";

    public static void openActivity(Context context, String labelName) {
        // A null context makes the call do nothing rather than throw.
        if (context != null) {
            Intent intent = new Intent(context, ShortVideoByTagActivity.class);
            intent.putExtra(INTENT_TAB_NAME, labelName);
            // Starting an activity from a non-Activity context, such as the application or a
            // service, needs NEW_TASK or the platform refuses it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_by_tab);
        // Must follow setContentView, because binding looks up container and titleBar in the
        // inflated layout.
        ButterKnife.bind(this);
        extraLabeName = getIntent().getStringExtra(INTENT_TAB_NAME);
        titleBar.setTitle(extraLabeName);
        titleBar.setCallback(this);
        // replace, not add, so that when onCreate runs again after recreation the container holds
        // one fragment instead of a stacked duplicate.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, ShortVideoByTabFragment.getInstance(extraLabeName)).commit();
    }

}
