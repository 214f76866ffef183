/*
 * Shows one web page inside the in-app browser base class. The static starter opens it, and each
 * override supplies one piece the base needs: the layout, the ids of the web view and the loading
 * indicator, the page address from AppUrls, and a toolbar title read from string resources.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.app.AppUrls;
import com.cp.library.util.StringFormatter;

/**
 * 关于界面
 */
@Deprecated
public class AboutActivity extends InternalWebActivity {


    /**
     * 打开界面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // Launches with no extras, because all content comes from the overrides below.
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    /**
     * 界面内容
     *
     * @return
     */
    @Override
    protected int getContentView() {
        return R.layout.at_level;
    }

    /**
     * 获取web view控件
     *
     * @return
     */
    @Override
    protected int getWebView() {
        return R.id.webView;
    }

    /**
     * 获取加载view资源文件
     *
     * @return
     */
    @Override
    protected int getLoadingView() {
        return R.id.loading;
    }

    /**
     * 获取地址
     *
     * @return
     */
    @Override
    protected String getURL() {
        return AppUrls.getAboutUrl();
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getResourceString(this, R.string.about_out);
    }
}
