/*
 * Lists CommonNotify items under the praise_to_me title, fetched page by page from the server when
 * the ListActivity base class calls loadNext. The adapter is built once in type 1 mode, and
 * opening a row starts TopicCommentActivity with that row's moment. Pull-to-refresh is turned off.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.app.bean.CommonNotify;
import com.cp.app.ui.adapter.CommonNotifyAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class PraiseNotifyActivity extends ListActivity {
    private static final String TAG = "PraiseNotifyActivity";

    private CommonNotifyAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PraiseNotifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_praise_notify;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Built on the first call and reused, so the base class gets the same adapter and the
        // detail listener is attached once.
        if (mAdapter == null) {
            mAdapter = new CommonNotifyAdapter(this);
            mAdapter.setType(1);
            mAdapter.setOnOpenDetailListener(new CommonNotifyAdapter.OnOpenDetailListener() {
                @Override
                public void openDetail(int position) {
                    // The row's moment is handed over as it stands, with no null check.
                    CommonNotify notify = mAdapter.getItem(position);
                    TopicCommentActivity.startActivity(PraiseNotifyActivity.this, notify.getMoment());
                }
            });
        }
        return mAdapter;
    }

    /**
     * Sends the requested page as currentPage and passes the same page number back to
     * onLoadSuccess or onLoadFailure together with the result.
     */
    @Override
    public void loadNext(final int page) {
        HttpClient
                .get("http://www.server.example/cp_dcd_web//myCommunityComment/likedMe.app")
                .tag(this)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        //noinspection unchecked
                        handleResponse((CommonResponse<List<CommonNotify>>) response);
                    }

                    public void handleResponse(CommonResponse<List<CommonNotify>> response) {
                        // Hands over the response data as it arrives, without checking it.
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.praise_to_me);
    }
}
