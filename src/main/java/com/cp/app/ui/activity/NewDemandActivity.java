/*
 * Paged list of new demands as Broadcast items, fetched from a fixed endpoint with only the page
 * number, so the server decides whose items come back. start opens the activity without extras.
 * Each reply's data list goes to onLoadSuccess unchanged, and a failure reports the same page to
 * onLoadFailure. Tapping a row opens DemandActivity for that Broadcast. Unlike the sibling list
 * screens, it does not override enableRefresh, so the base class setting stays in effect.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.ui.adapter.BroadcastListAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class NewDemandActivity extends ListActivity {
    private BroadcastListAdapter mAdapter;

    public static void start(Context c) {
        // No extras are needed, because the query depends only on the page number.
        c.startActivity(new Intent(c, NewDemandActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.at_new_demand;
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("https://www.app.example/cp_dcd_web//business/queryBusinessListByPushUserId.app")
                .tag(this)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        handleDemandResponse((CommonResponse<List<Broadcast>>) t);
                    }

                    public void handleDemandResponse(CommonResponse<List<Broadcast>> response) {
                        // response.data is handed over as is; a null list is passed along
                        // unchanged.
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Reports the page that was requested, tying the failure to that load.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created once and kept, because the item click listener reads rows from this same field.
        if (mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up by the click's id cast to int rather than by position.
                DemandActivity.start(NewDemandActivity.this, mAdapter.getItem((int) id));
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.new_demand);
    }
}
