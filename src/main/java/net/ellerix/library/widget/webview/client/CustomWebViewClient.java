/*
 * Forwards page start, finish and load errors to the WebCallback after the default WebViewClient
 * handling, passing on only the error code of a failure.
 */
package net.ellerix.library.widget.webview.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.ellerix.library.widget.webview.callback.WebCallback;

/**
 * Passes page start, finish, errors and link taps to the WebCallback.
 */
public class CustomWebViewClient extends WebViewClient {

    private final Context mContext;
    private WebCallback mCallback;

    public CustomWebViewClient(Context context) {
        this.mContext = context;
    }

    public void setWebCallback(WebCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mCallback != null) mCallback.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mCallback != null) mCallback.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mCallback != null) mCallback.onLoadError(errorCode);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no callback this returns false, so the WebView loads the URL itself; otherwise the
        // callback's answer decides, and true means the WebView does not load it.
        return mCallback != null && mCallback.shouldOverrideUrlLoading(view, url);
    }
}
