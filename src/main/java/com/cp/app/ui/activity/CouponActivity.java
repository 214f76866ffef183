/*
 * Toolbar screen whose overrides supply a layout id of 0, no content setup and a null toolbar
 * title.
 */
package com.cp.app.ui.activity;

import com.cp.base.deprecated.ToolbarActivity;

/**
 * 优惠券
 */
public class CouponActivity extends ToolbarActivity {
    /**
     * 内容布局
     *
     * @return
     */
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initContentView() {
        // TODO: 优惠券
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
