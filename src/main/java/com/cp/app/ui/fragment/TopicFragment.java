/*
 * Shows community topics through the ListFragment base by supplying its layout, adapter, row-click
 * handler and page loader. loadNext fetches one page of Moments, reports it back through
 * onLoadSuccess or onLoadFailure, and writes every successful page to CacheManager. enableLoadMore
 * returns false.
 */
package com.cp.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Moments;
import com.cp.app.ui.activity.TopicActivity;
import com.cp.app.ui.adapter.ListTopicAdapter;
import com.cp.base.deprecated.ListFragment;
import com.cp.db.CacheManager;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class TopicFragment extends ListFragment {

    private static final String TAG = "TopicFragment";

    private ListTopicAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fm_topic;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created once and reused, so the click handler's mAdapter is the same instance the base
        // list shows.
        if (mAdapter == null) {
            mAdapter = new ListTopicAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the item up by the row id narrowed to int, not by position.
                TopicActivity.startActivity(getActivity(),
                        mAdapter.getItem((int) id));
            }
        };
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://www.newsserver.example/cp_dcd_web//community/queryCommunity.app")
                .tag(this)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((CommonResponse<List<Moments>>) response);
                    }

                    public void handleResponse(CommonResponse<List<Moments>> response) {
                        // The base class gets the page before the same data is cached.
                        onLoadSuccess(page, response.data);
                        CacheManager.getInstance().saveTopicCategory(response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Passes the failed page number back so the base class can handle it.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }
}
