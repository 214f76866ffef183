/*
 * A WebView that applies fixed default settings at construction, sends a stored header map with
 * every single-argument loadUrl call, and forwards downloads to an optional WebCallback. It also
 * handles the back key by walking page history, and chooses its cache mode from the network
 * connectivity at construction time. The header map and user agent can be changed afterward
 * through put and setUserAgent.
 */
package net.ellerix.library.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import net.ellerix.library.utils.NetworkUtils;
import net.ellerix.library.widget.webview.callback.WebCallback;

public class CustomWebView extends WebView {
    private static final String TAG = CustomWebView.class.getSimpleName();

    /**
     * Captured in initializeOptions, which both constructors call, so every setter below can rely
     * on it.
     */
    private WebSettings mWebSettings;

    /**
     * Headers added through put and sent on every loadUrl(String); a repeated key replaces the
     * earlier value.
     */
    private Map<String, String> mHeader = new HashMap<>();

    /**
     * May be null, in which case downloads are dropped.
     */
    private WebCallback mCallback;

    public CustomWebView(Context context) {
        super(context);
        initializeOptions();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeOptions();
    }

    public void setWebCallback(WebCallback callback) {
        this.mCallback = callback;
    }

    /**
     * usr agent:浏览器标志
     *
     * @param userAgent 追加到默认浏览器标志之后的内容
     */
    public void setUserAgent(String userAgent) {
        // Appends with no separator, and each call appends again; for example, a default of "X"
        // plus " App" gives "X App".
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + userAgent);
    }

    /**
     * app cache:缓存目录
     *
     * @param path 缓存目录
     */
    public void setAppCachePath(String path) {
        mWebSettings.setAppCachePath(path);
        mWebSettings.setAppCacheEnabled(true);
    }

    /**
     * put connection header
     *
     * @param key
     * @param value
     */
    public void put(String key, String value) {
        // A null key or a null value is ignored without any notice.
        if (key != null && value != null) mHeader.put(key, value);
    }

    /**
     * load url with header: {@link #put}
     */
    @Override
    public void loadUrl(String url) {
        // Only this overload adds the stored headers; calling the two-argument loadUrl directly
        // sends only the map that is passed in.
        super.loadUrl(url, mHeader);
    }

    /**
     * default options
     */
    public void initializeOptions() {
        // Runs from the constructors; calling it again resets these settings and registers the
        // listeners once more.
        mWebSettings = getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //设置js可以直接打开窗口，如window.open()
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //增加支持dom store
        mWebSettings.setDomStorageEnabled(true);

        //是不是支持缩放
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        // Together with the wide viewport, this zooms out so that the page fits the view's width.
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setGeolocationEnabled(true);
        // getDir creates the private directory if it is missing, so the geolocation database has a
        // path to use.
        String dir = getContext().getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationDatabasePath(dir);
        mWebSettings.setDisplayZoomControls(false);
        CookieManager.getInstance().setAcceptCookie(true);

        // The WebView does not download on its own; the request reaches mCallback only if one is
        // set.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                if (mCallback != null) {
                    mCallback.onDownloadStart(url, userAgent, contentDisposition,
                            mimetype, contentLength);
                }
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Both DOWN and UP are consumed while history exists, but only UP navigates, so
                // one press goes back one page; with no history it returns false so the host can
                // handle back.
                if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        goBack();
                    }
                    result = true;
                }
                return result;
            }
        });
        // Runs only once, so a later change in connectivity does not update the cache mode.
        setCacheMode();
    }

    private void setCacheMode() {
        // 有网络时正常加载，无网络时离线加载
        if (NetworkUtils.isNetworkConnected(getContext())) {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    public void setTextZoom(int scale) {
        // A percentage passed to WebSettings, where 100 is the normal text size.
        mWebSettings.setTextZoom(scale);
    }
}
