/*
 * Shows a news article in a web view, opened either with a parcelled News or with a bare URL whose
 * nid query parameter names the article. initBundle reads the extras, initContentView wires the
 * web clients, the JavaScript image bridge and the bottom-bar clicks, and initData starts the page
 * load and the favourite lookup. When only a URL was given, initData also fetches the News from
 * the server into mNews. Writing a comment, sharing and favouriting all need mNews and show a
 * refusal toast without it, while the isCollect flag and the collect button's selected state carry
 * the favourite status between the asynchronous callbacks.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.AppPaths;
import com.cp.app.AppUrls;
import com.cp.app.bean.Collect;
import com.cp.app.bean.News;
import com.cp.app.bean.ShareFactory;
import com.cp.app.bean.SimpleNews;
import com.cp.app.ui.widget.EditorWindow;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.util.ViewUtils;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.net.utils.ResponseHandlerUtils;
import com.cp.share.ShareHelper;
import com.cp.utils.ClipboardUtils;
import com.cp.utils.ListUtil;
import com.cp.utils.PreferenceManager;

import java.util.Map;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;
import net.ellerix.library.widget.webview.CustomWebView;
import net.ellerix.library.widget.webview.callback.SimpleWebCallback;
import net.ellerix.library.widget.webview.client.CustomWebChromeClient;
import net.ellerix.library.widget.webview.client.CustomWebViewClient;

public class NewsDetailWebActivity extends ToolbarActivity implements View.OnClickListener {
    private static final String TAG = "NewsDetailWebActivity";

    /**
     * Opens the page for a News already in hand, so initData loads its link and favourite status
     * straight away without a server fetch.
     */
    public static void startActivity(Context context, News news) {
        Intent intent = new Intent(context, NewsDetailWebActivity.class);
        intent.putExtra("news", news);
        context.startActivity(intent);
    }

    /**
     * Opens the page from a URL alone; initData needs a non-empty nid query parameter in it,
     * otherwise the loading view just shows failure.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, NewsDetailWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private CustomWebView mWebView;
    private LoadingView mLoadingView;
    private ImageButton mCollect;
    private News mNews;
    private TextView textTitle;
    /**
     * Intent URL, only used when no News was passed.
     */
    private String mLink;
    /**
     * News id parsed from mLink's nid parameter, which lets openComment work even before or
     * without the server fetch filling mNews.
     */
    private String id;
    /**
     * Favourite status from the lookup; getNewsFromServer passes it to updateView, so whichever of
     * the two callbacks lands last still shows the status it knows.
     */
    private boolean isCollect = false;
    private TextView mCommentCount;
    /**
     * Created on the first showEditor call and reused after, so it stays null until then and every
     * use checks it.
     */
    private EditorWindow mEditorWindow;

    @Override
    public void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        // Either extra may be absent, and initData decides the path by whether mNews is null.
        mNews = intent.getParcelableExtra("news");
        mLink = intent.getStringExtra("url");
    }

    @Override
    protected int getContentView() {
        // Window features have to be requested before the content view is set, so this is done
        // here where the layout id is handed to the base class.
        requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        return R.layout.at_news_detail_web;
    }

    @Override
    protected void initContentView() {
        mWebView = findViewById(R.id.webView);
        // Fixed user agent string sent with this web view's page requests.
        mWebView.setUserAgent("DCD_NEWS");
        mCollect = findViewById(R.id.collect);
        mLoadingView = findViewById(R.id.loading);
        textTitle = findViewById(R.id.textTitle);
        mCommentCount = findViewById(R.id.comment_count);

        // Applies the text zoom percentage saved in preferences, so article text matches the
        // user's chosen size.
        mWebView.getSettings().setTextZoom(PreferenceManager.getInstance().getTextZoom());

        // One callback object is shared by both clients, so page finish, load errors and link
        // interception all report to the same handler.
        WebPageCallback webPageCallback = new WebPageCallback();
        CustomWebViewClient webViewClient = new CustomWebViewClient(this);
        webViewClient.setWebCallback(webPageCallback);

        // The page's own title goes into the textTitle view, because getToolbarTitle returns null.
        CustomWebChromeClient webChromeClient = new CustomWebChromeClient(this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                textTitle.setText(title);
            }
        };
        webChromeClient.setWebCallback(webPageCallback);

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setAppCachePath(AppPaths.getAppCachePath());

        // Retry reloads from mNews only; on a URL-only page whose fetch has not set mNews, the
        // retry does nothing.
        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
                if (mNews != null) {
                    loadURL(mNews.getLinkUrl());
                }
            }
        });

        // Exposes ImageJsBridge to page scripts under the name imageHandler, so a script can call
        // imageHandler.openImage.
        mWebView.addJavascriptInterface(new ImageJsBridge(), "imageHandler");

        findViewById(R.id.content).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // oldBottom minus bottom is negative when the content view's bottom moved down, as
                // when the soft keyboard closes; for example, bottom 1200 after 700 gives -500 and
                // the editor is hidden.
                int keyHeight = oldBottom - bottom;
                if (keyHeight < 0) {
                    if (mEditorWindow != null) {
                        mEditorWindow.hide();
                    }
                }
            }
        });

        mCollect.setOnClickListener(this);
        findViewById(R.id.editor).setOnClickListener(this);
        findViewById(R.id.forward).setOnClickListener(this);
        findViewById(R.id.comment).setOnClickListener(this);
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    /**
     * The loading state is shown before the load starts; WebPageCallback later hides it on page
     * finish or switches it to failure on a load error.
     */
    private void loadURL(String url) {
        mLoadingView.onLoadingStart();
        mWebView.loadUrl(url);
    }

    @Override
    public void initData() {
        super.initData();
        // With a News in hand, no server fetch is needed.
        if (mNews != null) {
            loadURL(mNews.getLinkUrl());
            isCollect(mNews, mNews.getNewsId());
        } else {
            Map<?, ?> params = ClipboardUtils.getUrlParams(mLink);
            // Reads the nid entry from the parameters parsed out of mLink; if it is missing or
            // empty, nothing else is loaded.
            id = (String) params.get("nid");
            if (TextUtils.isEmpty(id)) {
                mLoadingView.onLoadingFailure();
            } else {
                // The favourite lookup, the News fetch and the page load run independently, and
                // their callbacks may arrive in any order.
                isCollect(null, id);
                getNewsFromServer(id);
                loadURL(mLink);
            }
        }
    }

    /**
     * Fetches the News by id; a response with data rebuilds mNews from the id and the SimpleNews,
     * which enables commenting, sharing and favouriting, while null data or an error leaves mNews
     * null.
     */
    private void getNewsFromServer(final String newsId) {
        HttpClient
                .get("http://www.server.example/cp_dcd_web//news/queryNewsByNewsId.app")
                .tag(this)
                .params("newsId", newsId)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        //noinspection unchecked
                        handleResponse((CommonResponse<SimpleNews>) response);
                    }

                    public void handleResponse(CommonResponse<SimpleNews> response) {
                        if (response.data != null) {
                            mNews = new News(newsId, response.data);
                            updateView(mNews, isCollect);
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                    }
                });
    }

    /**
     * Sets the flag only when the response is a Collect; any other result, or an error, refreshes
     * the view with the current flag, and a null news updates only the button.
     */
    private void isCollect(final News news, String id) {
        UserManager2.getInstance().isCollect(this, id, new IHandlerResponse() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    if (response instanceof Collect) {
                        isCollect = true;
                    }
                }
                updateView(news, isCollect);
            }

            @Override
            public void onError(RequestError error) {
                updateView(news, isCollect);
            }
        });
    }

    /**
     * Caps the comment badge: for example 37 shows "37", 1500 shows "999+", and zero or less hides
     * it; a null news leaves the badge untouched and only sets the button state.
     */
    private void updateView(News news, boolean isCollect) {
        if (news != null) {
            int commentCount = news.getCommentCount();
            if (commentCount > 0) {
                mCommentCount.setVisibility(View.VISIBLE);
                if (commentCount > 999) {
                    mCommentCount.setText("999+");
                } else {
                    mCommentCount.setText(commentCount + "");
                }
            } else {
                mCommentCount.setVisibility(View.GONE);
            }
        }

        mCollect.setSelected(isCollect);
    }

    /**
     * Pauses the web view and any open editor together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        if (mEditorWindow != null) {
            mEditorWindow.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.collect:
                collect();
                break;
            case R.id.comment:
                openComment();
                break;
            case R.id.forward:
                forward();
                break;
            case R.id.editor:
                showEditor();
                break;
        }
    }

    /**
     * Falls back to the id parsed from the URL, so the comment list opens even when the News fetch
     * has not set mNews.
     */
    private void openComment() {
        if (mNews == null) {
            NewsCommentActivity.startActivity(this, id);
        } else {
            NewsCommentActivity.startActivity(this, mNews.getNewsId());
        }
    }

    /**
     * Commenting needs mNews; the send listener is attached once, when the editor is first
     * created.
     */
    private void showEditor() {
        if (mNews == null) {
            ToastUtils.show(this, R.string.can_not_comment);
        } else {
            if (mEditorWindow == null) {
                mEditorWindow = new EditorWindow();
                mEditorWindow.setOnSendClickListener(new EditorWindow.OnSendClickListener() {
                    @Override
                    public void send(String content) {
                        comment(content);
                    }
                });
            }
            mEditorWindow.setHint(R.string.write_comment);
            mEditorWindow.show(getSupportFragmentManager());
        }
    }

    /**
     * Empty text or a missing News sends nothing; the 1 and null arguments are passed to
     * commentNews as they stand.
     */
    private void comment(String content) {
        if (mNews == null || TextUtils.isEmpty(content)) {
            return;
        }
        showLoadDialog();
        UserManager2.getInstance().commentNews(this, mNews.getNewsId(), content, 1, null, new IHandlerResponse() {
            @Override
            public void onSuccess(Object response) {
                // Resets the editor only after the server accepts the comment, so failed text
                // stays in the editor for another try.
                if (mEditorWindow != null) {
                    mEditorWindow.reset();
                }
                hideLoadDialog();
                ToastUtils.show(NewsDetailWebActivity.this, R.string.comment_success);
            }

            @Override
            public void onError(RequestError error) {
                hideLoadDialog();
                // The generic failure toast appears only when ResponseHandlerUtils.filter returns
                // false for this error.
                if (!ResponseHandlerUtils.filter(NewsDetailWebActivity.this, error)) {
                    ToastUtils.show(NewsDetailWebActivity.this, R.string.comment_failure);
                }
            }
        });
    }

    /**
     * Builds the share entity from mNews, so sharing is refused until the News is known.
     */
    public void forward() {
        if (mNews == null) {
            ToastUtils.show(this, R.string.can_not_forward);
            return;
        }

        ShareHelper.share(this, ShareFactory.createShareEntity(mNews));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is removed from its parent before destroy and both fields are nulled, so
        // nothing here keeps them after the activity is gone.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        if (mEditorWindow != null) {
            mEditorWindow.dismiss();
            mEditorWindow = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to ShareHelper so share flows started from forward can complete.
        ShareHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The button is disabled until the request answers, blocking a second tap; its selected state
     * decides between removing and adding, and it only flips on success, so an error just
     * re-enables it.
     */
    public void collect() {
        if (mNews == null) {
            ToastUtils.show(this, R.string.can_not_collect);
            return;
        }

        mCollect.setEnabled(false);
        if (mCollect.isSelected()) {
            UserManager2
                    .getInstance()
                    .deleteCollect(this, mNews.getNewsId(), new IHandlerResponse() {
                        @Override
                        public void onSuccess(Object response) {
                            mCollect.setEnabled(true);
                            mCollect.setSelected(false);
                            ToastUtils.show(NewsDetailWebActivity.this, R.string.cancel_collect_success);
                        }

                        @Override
                        public void onError(RequestError error) {
                            mCollect.setEnabled(true);
                        }
                    });
        } else {
            UserManager2
                    .getInstance()
                    .collect(this, mNews.getNewsId(), 1, new IHandlerResponse() {
                        @Override
                        public void onSuccess(Object response) {
                            mCollect.setEnabled(true);
                            mCollect.setSelected(true);
                            ToastUtils.show(NewsDetailWebActivity.this, R.string.collect_success);
                        }

                        @Override
                        public void onError(RequestError error) {
                            mCollect.setEnabled(true);
                        }
                    });
        }
    }


    private class WebPageCallback extends SimpleWebCallback {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loading view once the page finishes.
            ViewUtils.hide(mLoadingView);
        }

        @Override
        public void onLoadError(int statusCode) {
            super.onLoadError(statusCode);
            mLoadingView.onLoadingFailure();
        }

        /**
         * Returns true for every link, so the web view never follows a link itself, and a link
         * under the base URL opens a new instance of this activity.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // app pages open in this screen, all other links in the external browser screen
            if (url.startsWith(AppUrls.getBaseUrl())) {
                NewsDetailWebActivity.startActivity(NewsDetailWebActivity.this, url);
            } else {
                ExternalWebActivity.startActivity(NewsDetailWebActivity.this, url);
            }
            return true;
        }
    }

    /**
     * Page scripts call openImage with a start index and a comma-joined URL string; for example, 1
     * with "a.jpg,b.jpg,c.jpg" opens the preview on the second of three images, and an empty
     * string does nothing.
     */
    public class ImageJsBridge {

        @JavascriptInterface
        public void openImage(int index, String imageUrls) {
            if (!TextUtils.isEmpty(imageUrls)) {
                String[] split = imageUrls.split(",");
                PreviewImageActivity.startActivity(NewsDetailWebActivity.this, index, ListUtil.asList(split));
            }
        }
    }
}
