/*
 * Searches news by title as the user types and opens a tapped result in the screen its type calls
 * for. Each text change stores the text in mTitle and calls update, which clears the results for
 * blank input or starts a new search. The inherited search base then pages through results with
 * loadNext, which sends mTitle and the page number. openNews uses the item's flags to choose
 * between in-app screens and an outside opener.
 */
package com.cp.app.ui.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.bean.News;
import com.cp.app.ui.activity.ExternalWebActivity;
import com.cp.app.ui.activity.NewsDetailWebActivity;
import com.cp.app.ui.adapter.home.VideoListAdapter;
import com.cp.app.ui.widget.SimpleTextWatcher;
import com.cp.base.deprecated.BaseSearchActivity;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.AdUtils;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class SearchVideoActivity extends BaseSearchActivity {

    @Override
    protected int getContentView() {
        return R.layout.at_search_news;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mSearchView = (EditText) findViewById(R.id.search);
        mSearchView.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                mTitle = s.toString();
                update();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void update() {
        // Input counts as blank when it is empty or when StringFormatter.format returns an empty
        // string for it; in that case no request is sent.
        if(TextUtils.isEmpty(mTitle) || TextUtils.isEmpty(StringFormatter.format(mTitle))) {
            blank();
        } else {
            search();
        }
    }

    @Override
    protected BaseAdapter getAdapter() {
        if(mAdapter == null) {
            mAdapter = new VideoListAdapter(this);
        }
        return mAdapter;
    }

    private VideoListAdapter mAdapter;

    @Override
    protected void loadNext(final int page) {
        // mTitle is read each time a page is requested, so later pages use the latest typed text.
        HttpClient.get("http://www.cp-api.example/cp_dcd_web//news/search.app").tag(this).params("title", mTitle).params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSearchPage((CommonResponse<List<News>>) o);
                    }

                    private void handleSearchPage(CommonResponse<List<News>> list) {
                        onLoadSuccess(page, list.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });

    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are looked up by row id, and negative ids are skipped.
                int index = (int) id;
                if (index >= 0) {
                    News news = mAdapter.getItem(index);
                    openNews(news);
                }
            }
        };
    }

    private void openNews(News news) {
        // An inBrowser value of 0 keeps the item in the app. The 广告 type opens ADWebActivity with
        // the link as the Intent action, as ADWebActivity.star does. The 视频 type plays in
        // PlayVideoActivity, or opens its link in ExternalWebActivity when it has no video source.
        // Any other type opens NewsDetailWebActivity.
        if (news.getInBrowser() == 0) {
            if (news.getNewsType().equals("广告")) {
                Intent intent = new Intent(this, ADWebActivity.class);
                intent.setAction(news.getLinkUrl());
                startActivity(intent);
            } else if (news.getNewsType().equals("视频")) {
                if (TextUtils.isEmpty(news.getVideoSource())) {
                    ExternalWebActivity.startActivity(this, news.getLinkUrl());
                } else
                    PlayVideoActivity.star(this, news);
            } else {
                NewsDetailWebActivity.startActivity(this, news);
            }
        } else {
            String url;
            // Any other inBrowser value hands the URL to AdUtils.open. When showAd is 2, the link
            // is URL-encoded as the linkUrl query parameter of the showAD page; otherwise the raw
            // link is used.
            if (news.getShowAd() == 2) {
                url = "http://www.cp-web.example/cp_dcd_web/news/showAD.app?linkUrl=" + Uri.encode(news.getLinkUrl());
            } else
                url = news.getLinkUrl();
            AdUtils.open(this, url);
        }
    }

    private EditText mSearchView;
    private String mTitle;

}
