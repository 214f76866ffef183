/*
 * Shows the users who recently followed this account, fetched with one GET request and displayed
 * through a SimpleUserAdapter by the inherited ListActivity machinery. Refresh and load-more are
 * both switched off, and tapping a row opens that user's profile.
 */
package com.cp.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.SimpleUser;
import com.cp.app.ui.adapter.SimpleUserAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class NewFansActivity extends ListActivity {

    /**
     * Created lazily in getAdapter and then read by the row click listener, so getAdapter must
     * have run before any row can be tapped.
     */
    private SimpleUserAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.at_new_fans;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Lazy creation means repeated getAdapter calls return the same adapter; its follow
        // control is switched off for this list.
        if (mAdapter == null) {
            mAdapter = new SimpleUserAdapter(this);
            mAdapter.setShowFollow(false);
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // The request carries no parameters; page is only echoed back to onLoadSuccess or
        // onLoadFailure so the base class can match the result to the page it asked for.
        HttpClient.get("https://www.service.example/cp_dcd_web//follow/getNewFans.app").tag(this).execute(new PowerCallback() {
            @Override
            public void onSuccess(final Object response) {
                handleResponse((CommonResponse<List<SimpleUser>>) response);
            }

            private void handleResponse(final CommonResponse<List<SimpleUser>> response) {
                NewFansActivity.this.onLoadSuccess(page, response.data);
            }

            @Override
            public void onError(final RequestError e) {
                NewFansActivity.this.onLoadFailure(page);
            }
        });
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The row id, cast to int, is used as the adapter index; only the user's name is
                // passed on to UserProfileActivity.
                final SimpleUser user = mAdapter.getItem((int) id);
                UserProfileActivity.startActivity(NewFansActivity.this, user.getUserName());
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.new_fans);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }
}
