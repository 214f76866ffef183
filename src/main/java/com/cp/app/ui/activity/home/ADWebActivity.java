/*
 * Shows an advertisement link in the inherited internal web view, taking the link address from the
 * launching Intent's action field rather than from an extra.
 */
package com.cp.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.app.bean.News;
import com.cp.app.ui.activity.InternalWebActivity;

public class ADWebActivity extends InternalWebActivity {

    @Override
    protected String getURL() {
        return getIntent().getAction();
    }

    @Override
    protected int getContentView() {
        return R.layout.at_level;
    }

    /**
     * Sets the item's link URL as the Intent action, which is where getURL reads it back.
     */
    public static void star(Context context, News advertisement) {
        Intent intent = new Intent(context, ADWebActivity.class);
        intent.setAction(advertisement.getLinkUrl());
        context.startActivity(intent);
    }

}
