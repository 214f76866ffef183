/*
 * Implements every WebCallback method as a no-op, so a subclass overrides only the events it cares
 * about.
 */
package net.ellerix.library.widget.webview.callback;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * WebCallback that does nothing; subclasses override what they need.
 */
public class SimpleWebCallback implements WebCallback {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onLoadError(int errorCode) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets the WebView load the URL itself when this callback is given to
        // CustomWebViewClient.
        return false;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }
}
