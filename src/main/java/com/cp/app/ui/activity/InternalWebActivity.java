/*
 * Abstract base for screens that show one web page in a CustomWebView covered by a LoadingView.
 * Subclasses provide the address through getURL and can override the view ids. initContentView
 * reads the URL, configures the web view and attaches chrome and view clients that report back
 * through WebCallback, and initData then loads the page. The loading view is shown on every load,
 * hidden when the page finishes, and switched to failure on a load error; its reload click loads
 * mUrl again. The back key steps through web history first, and activity results are forwarded to
 * the chrome client.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cp.R;
import com.cp.app.AppPaths;
import com.cp.app.bean.FontSize;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.library.util.ViewUtils;
import com.cp.utils.AdUtils;

import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;
import net.ellerix.library.widget.webview.CustomWebView;
import net.ellerix.library.widget.webview.callback.WebCallback;
import net.ellerix.library.widget.webview.client.CustomWebChromeClient;
import net.ellerix.library.widget.webview.client.CustomWebViewClient;

public abstract class InternalWebActivity extends ToolbarActivity
        implements ILoadingClickListener, WebCallback {

    protected String mUrl;

    protected CustomWebView mWebView;

    protected LoadingView mLoadingView;

    protected CustomWebChromeClient mWebChromeClient;

    @Override
    protected void initContentView() {
        // mUrl is set here and loaded in initData, so the base class must call initContentView
        // before initData.
        mUrl = getURL();
        mWebView = (CustomWebView) findViewById(getWebView());

        // 设置字体
        mWebView.setTextZoom(FontSize.NORMAL.getValue());

        // The view ids come from getWebView and getLoadingView, so a subclass layout may use other
        // ids.
        mLoadingView = (LoadingView) findViewById(getLoadingView());

        // 设置请求头UA
        mWebView.setUserAgent("DCD_NEWS");

        // 设置缓存
        mWebView.setAppCachePath(AppPaths.getCachePath());

        //设置重新加载事件回调
        mLoadingView.setLoadingClickListener(this);

        //自定义WebChromeClient
        mWebChromeClient = new CustomWebChromeClient(this);
        // Both clients report back to this activity through WebCallback. The chrome client is kept
        // in a field because onActivityResult forwards results to it.
        mWebChromeClient.setWebCallback(this);
        mWebView.setWebChromeClient(mWebChromeClient);

        //自定义WebViewClient
        CustomWebViewClient viewClient = new CustomWebViewClient(this);
        viewClient.setWebCallback(this);
        mWebView.setWebViewClient(viewClient);
    }

    @Override
    public void onReload() {
        // Reload always uses the starting URL, not the page currently shown in the history.
        loadURL(mUrl);
    }

    @Override
    public void doSomething() {
        //nothing
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        loadURL(mUrl);
    }

    protected void loadURL(String url) {
        // The loading state is shown before the load begins. onPageFinished hides it, and
        // onLoadError switches it to failure.
        mLoadingView.onLoadingStart();
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its parent and then destroyed. The field is set to null so
        // this block runs at most once.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view's own pause and resume calls follow the activity's lifecycle.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        //nothing
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ViewUtils.hide(mLoadingView);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        //nothing
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // Downloads are passed to AdUtils with the URL only; the other arguments are ignored.
        AdUtils.download(this, url);
    }

    @Override
    public void onLoadError(int errorCode) {
        mLoadingView.onLoadingFailure();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every link itself.
        return false;
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // Back moves to the previous web page while history exists. Once it runs out, the key gets
        // the default handling.
        if (KeyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(KeyCode, event);
    }

    protected abstract String getURL();

    /**
     * Subclasses override this and getLoadingView to use different view ids in their own layouts.
     */
    protected int getWebView() {
        return R.id.webView;
    }

    protected int getLoadingView() {
        return R.id.loading;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chrome client receives every activity result after the base class has handled it.
        mWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }
}
