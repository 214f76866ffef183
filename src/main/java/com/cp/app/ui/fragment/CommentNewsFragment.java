/*
 * Pages through the news items the user has commented on, using the comment endpoint with
 * commentType 1 and the shared ListFragment paging. A tap sends external-link items to
 * AdUtils.openUrl with their link URL and all other items to the in-app detail screen. Refresh is
 * disabled.
 */
package com.cp.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.News;
import com.cp.app.ui.activity.NewsDetailWebActivity;
import com.cp.app.ui.adapter.NewsListAdapter;
import com.cp.base.deprecated.ListFragment;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.AdUtils;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * 我评论的资讯
 */

public class CommentNewsFragment extends ListFragment {

    private NewsListAdapter mAdapter;

    @Override
    protected int getContentView() {
        // Uses the same layout as the saved-news list.
        return R.layout.fm_news_collect;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openNews(mAdapter.getItem((int) id));
            }
        };
    }

    private void openNews(News news) {
        // A null item is ignored, so the tap does nothing.
        if (news != null) {
            // isExternalLink decides between opening getLinkUrl in AdUtils and the in-app detail
            // screen.
            if (news.isExternalLink()) {
                AdUtils.openUrl(getActivity(), news.getLinkUrl());
            } else {
                NewsDetailWebActivity.startActivity(getActivity(), news);
            }
        }
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://www.server.example/cp_dcd_web//myComment/queryMyCommentList.app").tag(this)
                .params("currentPage", page)
                .params("commentType", 1)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonResponse<List<News>> response = (CommonResponse) o;
                        // The page number is passed back unchanged, together with whatever data
                        // the response carries.
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }
}
