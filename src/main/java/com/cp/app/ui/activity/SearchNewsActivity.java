/*
 * Searches news by title as the user types and opens a tapped result. Every text change stores the
 * text in mTitle and calls update, which either blanks the list or starts a search through the
 * base search activity. The base class then calls loadNext with page numbers, and the results go
 * back through onLoadSuccess or onLoadFailure into the VideoListAdapter. Taps are routed by
 * openNews according to the item's in-browser flag and news type.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.bean.News;
import com.cp.app.ui.activity.home.ADWebActivity;
import com.cp.app.ui.activity.home.PlayVideoActivity;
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

public class SearchNewsActivity extends BaseSearchActivity {

    private EditText mSearchView;

    private VideoListAdapter mAdapter;

    private String mTitle;

    @Override
    protected int getContentView() {
        return R.layout.at_search_news;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mSearchView = (EditText) findViewById(R.id.search);
        mSearchView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // mTitle is written before update runs, so the loadNext requests that follow send
                // the text as it is now.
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
        // Text made only of whitespace counts as empty: for "   " the trimmed value is empty, so
        // blank() is called instead of a search.
        if (TextUtils.isEmpty(mTitle) || TextUtils.isEmpty(StringFormatter.trim(mTitle))) {
            blank();
        } else {
            search();
        }
    }

    @Override
    protected BaseAdapter getAdapter() {
        // Created once and reused, so the list the base class fills and the list that item clicks
        // read from are the same adapter.
        if (mAdapter == null) {
            mAdapter = new VideoListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    protected void loadNext(final int page) {
        // Sends the current title and the requested page number. On success the page's news list
        // goes to onLoadSuccess with the same page, and any request error reports that page
        // through onLoadFailure.
        HttpClient.get("http://www.api-host.example/cp_dcd_web//news/queryNewsByTitle.app")
                .tag(this)
                .params("title", mTitle)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((CommonResponse) response);
                    }

                    public void handleResponse(CommonResponse<List<News>> result) {
                        onLoadSuccess(page, result.data);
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
                // The adapter item id, not the list position, is used as the index; negative ids,
                // such as ListView gives header rows, are skipped.
                int location = (int) id;
                if (location >= 0) {
                    News news = mAdapter.getItem(location);
                    openNews(news);
                }
            }
        };
    }

    private void openNews(News news) {
        // An in-browser value of 0 keeps the item in the app and picks a screen by news type; any
        // other value hands the link to AdUtils.openUrl.
        if (news.getInBrowser() == 0) {
            if (news.getNewsType().equals("广告")) {
                Intent intent = new Intent(this, ADWebActivity.class);
                // ADWebActivity receives the link as the intent action rather than as an extra.
                intent.setAction(news.getLinkUrl());
                startActivity(intent);
            } else if (news.getNewsType().equals("视频")) {
                // Video items without a video source fall back to showing their link in
                // ExternalWebActivity.
                if (TextUtils.isEmpty(news.getVideoSource())) {
                    ExternalWebActivity.startActivity(this, news.getLinkUrl());
                } else
                    PlayVideoActivity.star(this,news);
            } else {
                NewsDetailWebActivity.startActivity(this, news);
            }
        } else {
            // With showAd equal to 2 the link is wrapped in the show-ad page. Uri.encode
            // percent-encodes it, so its own ? and & characters stay inside the linkUrl parameter.
            AdUtils.openUrl(this, news.getShowAd() == 2?"http://www.web-host.example/cp_dcd_web/news/showAD.app?linkUrl="+Uri.encode(news.getLinkUrl()):news.getLinkUrl());
        }
    }

}
