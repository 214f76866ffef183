/*
 * Lists the users tied to one record id in a paged list without pull-to-refresh, and lets each row
 * be followed or unfollowed. The id arrives in the start intent, is read in initBundle and sent
 * with every page request. The base list class calls loadNext and gets results back through
 * onLoadSuccess or onLoadFailure. The adapter forwards follow taps to this screen, which calls the
 * user manager and then updates the same row on the adapter.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.SimpleUser;
import com.cp.app.ui.adapter.SimpleUserAdapter;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * 全部拼车用户
 */
public class AllPairingActivity extends ListActivity {

    /**
     * Record id from the "id" extra, which start writes and initBundle reads; every page request
     * in loadNext sends it.
     */
    private String id;
    // adapter
    private SimpleUserAdapter mAdapter;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AllPairingActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initBundle() {
        super.initBundle();
        id = getIntent().getStringExtra("id");
    }

    /**
     * 界面内容
     *
     * @return
     */
    @Override
    protected int getContentView() {
        return R.layout.at_pairing;
    }

    /**
     * 获取适配器
     *
     * @return
     */
    @Override
    public BaseAdapter getAdapter() {
        // Built once and reused on later calls; the listener routes follow and unfollow taps here
        // with the row position and user name.
        if (mAdapter == null) {
            mAdapter = new SimpleUserAdapter(this);
            mAdapter.setOnFollowClickListener(new SimpleUserAdapter.OnFollowClickListener() {
                @Override
                public void follow(int position, String userName) {
                    AllPairingActivity.this.follow(position, userName);
                }

                @Override
                public void cancelFollow(int position, String userName) {
                    AllPairingActivity.this.cancelFollow(position, userName);
                }
            });
        }

        return mAdapter;
    }

    /**
     * Asks the user manager to follow userName, then updates the row at position on the adapter;
     * position is final so the callbacks can use it.
     */
    private void follow(final int position, String userName) {
        UserManager2.getInstance().follow(this, userName, new IHandlerResponse() {
            @Override
            public void onSuccess(Object data) {
                mAdapter.follow(position);
            }

            @Override
            public void onError(RequestError e) {
                // Error code 400 is handled exactly like success, so the row still gets the
                // adapter's follow call; any other error shows a toast and calls the adapter's
                // cancelFollow on that row.
                if (e.getCode() == 400) {
                    onSuccess(null);
                } else {
                    ToastUtils.showToast(AllPairingActivity.this, R.string.follow_failure);
                    mAdapter.cancelFollow(position);
                }
            }
        });
    }

    /**
     * Mirror of follow: success calls the adapter's cancelFollow, code 400 counts as success, and
     * any other error shows a toast and calls the adapter's follow.
     */
    private void cancelFollow(final int position, String userName) {
        UserManager2.getInstance().cancelFollow(this, userName, new IHandlerResponse() {
            @Override
            public void onSuccess(Object data) {
                mAdapter.cancelFollow(position);
            }

            @Override
            public void onError(RequestError e) {
                if (e.getCode() == 400) {
                    onSuccess(null);
                } else {
                    ToastUtils.showToast(AllPairingActivity.this, R.string.cancel_follow_failure);
                    mAdapter.follow(position);
                }
            }
        });
    }

    /**
     * 加载数据
     *
     * @param page
     */
    @Override
    public void loadNext(final int page) {

        // Requests page number page for the record id; page is final so the callback can report
        // which page finished.
        HttpClient.get("http://www.app-host.example/cp_dcd_web//business/queryGrabRecord.app")
                .tag(this)
                .params("id", id)
                .params("currentPage", page)
                .execute(new PageCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        // The untyped callback object is cast to a response holding a list of
                        // users; its data list becomes the page's rows.
                        handleResult((CommonResponse<List<SimpleUser>>) data);
                    }

                    public void handleResult(CommonResponse<List<SimpleUser>> result) {
                        onLoadSuccess(page, result.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    /**
     * 列表项点击
     *
     * @return
     */
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, cast to int, is used as the adapter index here, not position; the
                // user's name opens their profile.
                SimpleUser user = mAdapter.getItem((int) id);
                UserProfileActivity.startActivity(AllPairingActivity.this, user.getUserName());
            }
        };
    }

    /**
     * 标题名称
     *
     * @return
     */
    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getResourceString(this, R.string.all_users);
    }

    /**
     * 不需要刷新功能
     *
     * @return
     */
    @Override
    public boolean enableRefresh() {
        // False turns off pull-to-refresh, so rows arrive only through paging.
        return false;
    }

}
