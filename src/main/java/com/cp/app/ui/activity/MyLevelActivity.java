/*
 * Shows the level page in a web view, using InternalWebActivity's hooks. The page comes from
 * AppUrls.getLevelUrl, the web view is R.id.webView and the loading view is R.id.loading.
 * Navigation to the recharge URL is caught and opens RechargeActivity instead.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.cp.R;
import com.cp.app.AppUrls;
import com.cp.library.util.StringFormatter;

public class MyLevelActivity extends InternalWebActivity {
    private static final String TAG = "MyLevelActivity";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyLevelActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.at_level;
    }

    @Override
    protected int getWebView() {
        return R.id.webView;
    }

    @Override
    protected int getLoadingView() {
        return R.id.loading;
    }

    @Override
    protected String getURL() {
        return AppUrls.getLevelUrl();
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.level);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only an exact string match with AppUrls.getRechargeUrl is caught. The method then
        // returns true after starting RechargeActivity; any other URL, including one with extra
        // query text, goes to the base implementation.
        if (AppUrls.getRechargeUrl().equals(url)) {
            startActivity(RechargeActivity.class);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
