/*
 * Forwards page load progress to the WebCallback and handles file pickers requested by a page: the
 * page's callback is kept while a picker activity runs, and the host activity must pass its
 * results to onActivityResult so the page receives the chosen files or a cancel.
 */
package net.ellerix.library.widget.webview.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.ellerix.library.widget.webview.callback.WebCallback;

/**
 * Passes progress to the WebCallback and serves file choosers opened by pages: the chosen file
 * comes back through {@link #onActivityResult}.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public static final int REQUEST_FILE_CHOOSER = 0x1010;

    private final Activity mActivity;
    private WebCallback mCallback;
    private ValueCallback<Uri[]> mFilePathCallback;

    public CustomWebChromeClient(Activity activity) {
        this.mActivity = activity;
    }

    public void setWebCallback(WebCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mCallback != null) mCallback.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        // A picker still waiting is answered with null first, so its page is told it was cancelled
        // before the new one takes its place.
        if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null);
        mFilePathCallback = filePathCallback;
        mActivity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || mFilePathCallback == null) return;
        mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        // Cleared so a repeated or late result with the same request code is ignored instead of
        // answering the page twice.
        mFilePathCallback = null;
    }
}
