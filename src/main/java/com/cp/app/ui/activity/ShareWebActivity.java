/*
 * Shows a shareable web page inside the app's internal web screen. The ShareEntity passed in the
 * launch intent supplies the page URL and the toolbar title, and the toolbar menu icon shares that
 * same entity. After each page loads it starts autoplay audio and video with injected script.
 * Navigation is kept to http(s) links, and the WebView is paused, resumed and torn down with the
 * activity.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cp.R;
import com.cp.app.bean.ShareEntity;
import com.cp.share.ShareHelper;
import com.cp.utils.ActivityStackUtils;

public class ShareWebActivity extends InternalWebActivity {

    private static final String TAG = "ShareWebActivity";
    /**
     * Intent extra key under which the Parcelable ShareEntity travels from startActivity to
     * initBundle.
     */
    private static final String SHARE_EXTRA = "entity";
    private ShareEntity mEntity;


    /**
     * The entity must be Parcelable for putExtra; a null entity leaves the screen with an empty
     * URL and title.
     */
    public static void startActivity(Context context, ShareEntity entity) {
        Intent intent = new Intent(context, ShareWebActivity.class);
        intent.putExtra(SHARE_EXTRA, entity);
        context.startActivity(intent);
    }


    @Override
    public void initBundle() {
        super.initBundle();
        // Read after super.initBundle() so the parent's bundle handling runs first; getURL and
        // getToolbarTitle depend on this field.
        mEntity = getIntent().getParcelableExtra(SHARE_EXTRA);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
    }

    @Override
    public int getMenuIcon() {
        return R.mipmap.comment_share_normal;
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        // A new listener is returned on each call; it shares whatever mEntity holds at click time.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        };
    }

    private void share() {
        ShareHelper.share(this, mEntity);
    }


    @Override
    public boolean getDisplayShowMenuEnabled() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.at_share_web;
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
        // Falls back to an empty string instead of null when no entity was passed, so the parent
        // never receives a null URL.
        return mEntity == null ? "" : mEntity.getLink();
    }

    @Override
    protected String getToolbarTitle() {
        return mEntity == null ? "" : mEntity.getTitle();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Start media elements marked as autoplay once the page has loaded
        mWebView.loadUrl("javascript:var audios=document.getElementsByTagName(\"audio\");" +
                "for(var i=0;i<audios.length;i++)" +
                "{if(audios[i].autoplay){   audios[i].play();}};" +
                "var vedios=document.getElementsByTagName(\"video\");" +
                "for(var i=0;i<vedios.length;i++)" +
                "{if(vedios[i].autoplay){   vedios[i].play();}}");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        ActivityStackUtils.releaseActivity(this);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only http(s) links are handled; any other scheme is swallowed
        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            // Allowed links go to the parent's handling; returning true for all other URLs tells
            // the WebView the load was handled, so it is dropped.
            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause/resume lets the WebView suspend and restart its page processing, such
        // as scripts and media, in step with the activity.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }
}
