/*
 * Paged list of Broadcast items fetched from a fixed endpoint with only currentPage as a
 * parameter, so the server decides which records come back. Each reply's data list goes straight
 * to onLoadSuccess, and a failure reports the same page to onLoadFailure. Tapping a row opens
 * DemandActivity for that Broadcast, and refresh is turned off.
 */
package com.cp.app.ui.activity;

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

public class MyPairingActivity extends ListActivity {
    private BroadcastListAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.at_my_pairing;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created once and reused, since the item click listener reads rows through this same
        // field.
        if (mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // Only the page number changes between calls, so each page is a slice of the same
        // server-side list.
        HttpClient.get("https://www.app.example/cp_dcd_web//business/queryGrabByUserId.app")
                .tag(this)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        handleBroadcastResponse((CommonResponse<List<Broadcast>>) t);
                    }

                    public void handleBroadcastResponse(CommonResponse<List<Broadcast>> response) {
                        // response.data is handed to onLoadSuccess unchanged, null included.
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Reports the page that was requested, so the failure is tied to that
                        // load.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is found by the click's id cast to int rather than by position.
                DemandActivity.start(MyPairingActivity.this, mAdapter.getItem((int) id));
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.my_pairing);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
