/*
 * Receives page events forwarded by CustomWebViewClient (start, finish, error code, link taps) and
 * CustomWebChromeClient (progress); both skip forwarding while no callback is set.
 */
package net.ellerix.library.widget.webview.callback;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page events reported by CustomWebView and its clients.
 */
public interface WebCallback {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onProgressChanged(WebView view, int newProgress);

    void onLoadError(int errorCode);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
