/*
 * Turns a banner into a WebViewActivity page, with its link as the URL and its source description
 * as the title. navigate and routeTo behave the same.
 */
package com.cp.configuration;

import android.content.Context;
import android.text.TextUtils;

import com.cp.businessModel.common.activity.WebViewActivity;
import com.cp.entity.BannerEntity;
import com.cp.entity.WebViewEntity;

/**
 * Opens what a banner links to: its web page (the only kind of link these screens can open).
 */
public class AppRouter {
    private static final AppRouter INSTANCE = new AppRouter();

    public static AppRouter getInstance() {
        return INSTANCE;
    }

    public void navigate(Context context, BannerEntity entity) {
        // A missing context, banner or link opens nothing, so callers need no checks of their own.
        if (context == null || entity == null || TextUtils.isEmpty(entity.getLinkUrl())) return;
        WebViewEntity page = new WebViewEntity(entity.getLinkUrl());
        page.setTitle(entity.getSourceDescribe());
        WebViewActivity.openActivity(context, page);
    }

    public void routeTo(Context context, BannerEntity entity) {
        navigate(context, entity);
    }
}
