/*
 * Pages through the latest business district broadcasts in the inherited list screen and opens a
 * demand page for a tapped entry. The base class drives paging by calling loadNext with a page
 * number, and each response goes back through onLoadSuccess or onLoadFailure with that same page.
 * getAdapter builds the single adapter that both the base list and the click listener read from. A
 * toolbar search icon opens the business search screen.
 */
package com.cp.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.ui.activity.DemandActivity;
import com.cp.app.ui.activity.SearchBusinessActivity;
import com.cp.app.ui.adapter.BroadcastListAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class MostNewBroadcastActivity extends ListActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MostNewBroadcastActivity.class));
    }

    @Override
    protected String getToolbarTitle() {
        return "最新广播";
    }

    @Override
    protected int getContentView() {
        return R.layout.at_broadcast;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created on the first call and reused after that, so the base list and the item click
        // listener work on the same instance.
        if(mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://www.cp-api.example/cp_dcd_web//business/queryBusinessDistrictList.app").tag(this)
                .params("currentPage", page).execute(new PageCallback() {
            @Override
            public void onSuccess(Object o) {
                handleBroadcastPage((CommonResponse<List<Broadcast>>) o);
            }

            private void handleBroadcastPage(CommonResponse<List<Broadcast>> list) {
                onLoadSuccess(page, list.data);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailure(page);
            }
        });
    }

    private BroadcastListAdapter mAdapter;

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id selects the item, not the position. A negative id, which list views
                // give to rows outside the adapter data such as headers or footers, is ignored.
                int index = (int) id;
                if(index >= 0) {
                    DemandActivity.start(MostNewBroadcastActivity.this, mAdapter.getItem(index));
                }
            }
        };
    }

    private static final String TAG = "BroadcastActivity";

    @Override
    public boolean getDisplayShowMenuEnabled() {
        return true;
    }

    @Override
    public int getMenuIcon() {
        return R.mipmap.hp_search;
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchBusinessActivity.class);
            }
        };
    }
}
