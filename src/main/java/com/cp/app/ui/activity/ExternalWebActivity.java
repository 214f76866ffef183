/*
 * Opens the URL given in the "url" extra inside a web view, reusing InternalWebActivity's setup
 * with its own layout, view ids and URL. A WebChromeClient copies each page title into the title
 * bar, and link handling passes only URLs starting with "http" to the parent class.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cp.R;

public class ExternalWebActivity extends InternalWebActivity {

    private static final String TAG = "ExternalWebActivity";

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, ExternalWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Replaces the chrome client after the parent's setup, so page titles reach updateTitle.
        mWebView.setWebChromeClient(new TitleChromeClient());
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
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Empty URLs and other schemes return true, so the web view does not load them.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http") || url.startsWith("https")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
        return true;
    }

    @Override
    protected String getURL() {
        // This is the same extra written by startActivity; it is null if the activity was started
        // without it.
        return getIntent().getStringExtra("url");
    }

    private class TitleChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitle(title);
        }
    }
}
