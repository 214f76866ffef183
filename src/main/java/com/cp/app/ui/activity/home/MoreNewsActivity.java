/*
 * Shows a titled page for one external news channel. star packs the channel bean into the Intent
 * as a parcelable under the "external" key, initBundle reads it back into the field, and initViews
 * puts the bean's chosen type name in the title bar. initBundle must set the field before
 * getChannelId, getName or initViews run.
 */
package com.cp.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cp.R;
import com.cp.app.bean.home.ExternalChannelNewsListBean;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.widget.TitleBar;

public class MoreNewsActivity extends BaseActivity {

    /**
     * Channel bean from the launching Intent; it is null when the activity was started without the
     * "external" extra.
     */
    private ExternalChannelNewsListBean mExternalChannelNewsListBeanFromEx;

    public static void star(Context context, ExternalChannelNewsListBean data) {
        Intent intent = new Intent(context, MoreNewsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("external", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public String getChannelId() {
        return mExternalChannelNewsListBeanFromEx.getChosenTypeId();
    }

    public String getName() {
        return mExternalChannelNewsListBeanFromEx.getChosenTypeName();
    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        mExternalChannelNewsListBeanFromEx = intent.getParcelableExtra("external");
    }

    @Override
    protected int getContentView() {
        return R.layout.more_news_activity;
    }

    @Override
    protected void initViews() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getName());
        titleBar.setOnTitleClickListener(mOnTitleClickListener);
    }

    /**
     * Handles only the left title icon, which closes the screen; other title clicks keep the
     * default listener's behavior.
     */
    private TitleBar.OnTitleClickListener mOnTitleClickListener = new TitleBar.DefaultTitleClickListener() {
        @Override
        public void onLeftIconClick(View v) {
            finish();
        }
    };

}
