/*
 * Shows a web page inside the app. Its URL, title and share URL come either from a deep link's
 * query parameters or from a WebViewEntity extra. onCreate resolves the entity (link first, then
 * extra), configures the web view, sets the title and loads the URL, or shows a toast and finishes
 * if there is no URL. The chrome client fills the title from the page when none was supplied and
 * drives the progress bar. A CloseEvent on the bus reloads the page; the bus registration lasts
 * from onCreate to onDestroy.
 */
package com.cp.businessModel.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.app.ui.event.CloseEvent;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.base.widgets.FoundWebView;
import com.cp.entity.WebViewEntity;
import com.cp.utils.JsBridge;
import com.cp.library.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {

    /**
     * INTENT_HELPER is the extra key for the WebViewEntity; the URI_ keys are query parameter
     * names read from a deep link.
     */
    private static final String INTENT_HELPER = "intent_helper";
    private static final String URI_URL = "url";
    private static final String URI_TITLE = "title";
    private static final String URI_SHARE_URL = "shareUrl";

    @BindView(R.id.titleBar) CommonTitleBarView titleBar;
    @BindView(R.id.webview) FoundWebView webview;
    @BindView(R.id.webLoading) ProgressBar webLoading;

    /**
     * Source of the URL and titles; it is null when neither the link nor the extra supplies one.
     */
    private WebViewEntity extraHelper;

    public static void openActivity(Context context, WebViewEntity extraHelper) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_HELPER, extraHelper);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault()
                .register(this);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Order matters: getUriExtra runs first so a link's parameters win, and getExtra fills in
        // only when the link gave nothing.
        getUriExtra();
        getExtra();
        initWebView();
        titleBar.setCallback(this);
        if (extraHelper != null) {
            titleBar.setTitle(extraHelper.getTitle());
        }
        // Finishing here leaves the web view configured but loads nothing.
        if (extraHelper == null || TextUtils.isEmpty(extraHelper.getUrl())) {
            ToastUtils.show("数据不完整");
            finish();
        } else {
            if (!extraHelper.getUrl().startsWith("http")) {
                extraHelper.setUrl("http://" + extraHelper.getUrl());
            }
            webview.loadUrl(extraHelper.getUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(CloseEvent event) {
        webview.reload();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Stores the new intent for later getIntent calls, but the loaded page stays, because
     * getUriExtra and getExtra run only in onCreate.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * The title bar's back action first walks back through the web view's history and closes the
     * screen only when no history is left.
     */
    @Override public void onTitleBarClickBar(View v) {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    private void getUriExtra() {
        Uri uri = getIntent().getData();
        // A link is used only if it carries the url parameter; a missing title or shareUrl is set
        // as null.
        if (uri != null && uri.getQueryParameter(URI_URL) != null) {
            try {
                extraHelper = new WebViewEntity(uri.getQueryParameter(URI_URL));
                extraHelper.setShareUrl(uri.getQueryParameter(URI_SHARE_URL));
                extraHelper.setTitle(uri.getQueryParameter(URI_TITLE));
            } catch (Exception e) {
                // malformed link; fall back to the intent extra
            }
        }
    }

    private void getExtra() {
        if (extraHelper == null) {
            // Consulted only when the link supplied nothing.
            extraHelper = getIntent().getParcelableExtra(INTENT_HELPER);
        }
    }

    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // JavaScript, database and DOM storage are enabled so pages can run scripts and reach the
        // JsBridge object, which they call as the global Android.
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mixed content mode exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webview.addJavascriptInterface(new JsBridge(webview), "Android");
        // Forces software rendering for this view.
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webview.setWebViewClient(new WebViewClient() {
            // Any certificate error cancels the load rather than proceeding.
            @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Calling super keeps the default handling, so the web view loads links itself.
            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title was supplied up front; extraHelper is
                // non-null here because a page loads only when it was set.
                if (TextUtils.isEmpty(WebViewActivity.this.extraHelper.getTitle()))
                    WebViewActivity.this.titleBar.setTitle(title);
            }

            @Override public void onProgressChanged(WebView view, int newProgress) {
                // Turns on the crash reporter's JavaScript monitor on every progress update.
                CrashReport.setJavascriptMonitor(webview, true);
                super.onProgressChanged(view, newProgress);
                if (webLoading != null) {
                    // At 100 the bar hides; any lower value shows the bar set to that value, so 40
                    // shows it at 40.
                    if (newProgress == 100) {
                        webLoading.setVisibility(View.GONE);
                    } else {
                        webLoading.setVisibility(View.VISIBLE);
                        webLoading.setProgress(newProgress);
                    }
                }
            }
        });
    }
}
