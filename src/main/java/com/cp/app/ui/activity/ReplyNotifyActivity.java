/*
 * Lists notifications of comments made in reply to the current user, with paging handled by
 * ListActivity and enableRefresh returning false. getAdapter builds a single CommonNotifyAdapter,
 * and its detail listener opens TopicCommentActivity for the tapped notification. loadNext
 * requests one page and reports the data or the failure back for that same page number.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.app.bean.CommonNotify;
import com.cp.app.bean.TopicComment;
import com.cp.app.ui.adapter.CommonNotifyAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class ReplyNotifyActivity extends ListActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReplyNotifyActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.at_reply_notify;
    }

    private CommonNotifyAdapter mAdapter;

    @Override
    public BaseAdapter getAdapter() {
        // Built on first call and then reused, so the listener below is attached only once and
        // always reads from this adapter.
        if (mAdapter == null) {
            mAdapter = new CommonNotifyAdapter(this);
            mAdapter.setType(2);
            mAdapter.setOnOpenDetailListener(new CommonNotifyAdapter.OnOpenDetailListener() {
                @Override
                public void openDetail(int position) {
                    CommonNotify commonNotify = mAdapter.getItem(position);
                    // A position with no item opens nothing.
                    if (commonNotify != null) {
                        // Opens the topic using the notification's community comment, plus a
                        // TopicComment built from the notification itself.
                        TopicCommentActivity.startActivity(ReplyNotifyActivity.this,
                                commonNotify.getMyCommunityComment(), new TopicComment(commonNotify));
                    }
                }
            });
        }

        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // The final page is captured by the callback, so results or failure are reported for the
        // page that was asked for even if another load starts meanwhile.
        HttpClient.get("http://www.server.example/cp_dcd_web//myCommunityComment/queryCommentMeList.app").tag(this).params("currentPage", page).execute(new PageCallback<CommonResponse<List<CommonNotify>>>() {
            @Override
            public void onSuccess(CommonResponse<List<CommonNotify>> commonResponse) {
                onLoadSuccess(page, commonResponse.data);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailure(page);
            }
        });
    }


    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.reply_me);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
