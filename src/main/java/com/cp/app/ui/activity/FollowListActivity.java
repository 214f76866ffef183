/*
 * Shows a paged list of the users that one user follows, loaded from the server a page at a time
 * and drawn by a SimpleUserAdapter. The user id and nickname arrive as the intent extras set by
 * startActivity and are read in initBundle. getAdapter, loadNext, isSelf and getToolbarTitle all
 * read those fields, so initBundle has to run before them. When the list belongs to someone other
 * than the signed-in user, the adapter's follow buttons call follow and cancelFollow, and each of
 * those sends a request and sets the row's state from the result. Tapping a row opens that user's
 * profile.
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
import com.cp.app.user.UserManager;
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
 * 关注列表界面
 */

public class FollowListActivity extends ListActivity {

    private static final String TAG = "FollowListActivity";

    private SimpleUserAdapter mAdapter;

    private String mUserId;

    private String mNick;

    /**
     * The extra keys "id" and "nick" must match the keys initBundle reads back.
     */
    public static void startActivity(Context context, String id, String nick) {
        Intent intent = new Intent(context, FollowListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("nick", nick);
        context.startActivity(intent);
    }

    @Override
    public void initBundle() {
        super.initBundle();

        Intent intent = getIntent();
        // mUserId comes only from this extra, and getAdapter and isSelf call equals on it, so the
        // "id" extra must be present.
        mUserId = intent.getStringExtra("id");
        mNick = intent.getStringExtra("nick");
    }

    /**
     * 关注
     */
    private void follow(final int position, String userId) {
        // position is final so that the callback, which runs later, updates the same adapter row
        // that was clicked.
        UserManager2.getInstance().follow(this, userId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object response) {
                mAdapter.follow(position);
            }

            @Override
            public void onError(RequestError error) {
                // A 400 error is handled the same way as success, so the row ends up marked as
                // followed. Any other code shows a toast and sets the row back with cancelFollow.
                if (error.getCode() == 400) {
                    onSuccess(null);
                } else {
                    ToastUtils.show(FollowListActivity.this, R.string.follow_failure);
                    mAdapter.cancelFollow(position);
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFollow(final int position, String userId) {
        // This mirrors follow, with the two adapter states swapped.
        UserManager2.getInstance().cancelFollow(this, userId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object response) {
                mAdapter.cancelFollow(position);
            }

            @Override
            public void onError(RequestError error) {
                // A 400 error counts as success, so the row ends up unfollowed. Other errors show
                // a toast and put the row back to followed.
                if (error.getCode() == 400) {
                    onSuccess(null);
                } else {
                    ToastUtils.show(FollowListActivity.this, R.string.cancel_follow_failure);
                    mAdapter.follow(position);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.at_follow_list;
    }

    @Override
    public BaseAdapter getAdapter() {
        // The adapter is built once and cached, so repeated calls from the list base class return
        // the same instance and its row state.
        if (mAdapter == null) {
            mAdapter = new SimpleUserAdapter(this);

            //不显示关注
            if (mUserId.equals(UserManager.getInstance().getUserId())) {
                // On the signed-in user's own list the follow buttons are hidden and no click
                // listener is set.
                mAdapter.setShowFollow(false);
            } else {
                mAdapter.setOnFollowClickListener(new SimpleUserAdapter.OnFollowClickListener() {
                    @Override
                    public void follow(int position, String userId) {
                        // The qualified this is required because an unqualified follow call would
                        // resolve to this listener's own follow method and recurse.
                        FollowListActivity.this.follow(position, userId);
                    }

                    @Override
                    public void cancelFollow(int position, String userId) {
                        FollowListActivity.this.cancelFollow(position, userId);
                    }
                });
            }
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // The request sends the listed user's id and the page number. Both callbacks report back
        // under that same page, so the base class can match the result to its request.
        HttpClient.get("http://www.service.example/cp_dcd_web//follow/queryFollowListByUserId.app").tag(this)
                .params("userId", mUserId)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // This is an unchecked cast: the response must be a CommonResponse holding
                        // a List of SimpleUser, otherwise a ClassCastException is thrown here.
                        onPageLoaded((CommonResponse<List<SimpleUser>>) response);
                    }

                    public void onPageLoaded(CommonResponse<List<SimpleUser>> response) {
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });

    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, cast to int, is used as the adapter index, and the profile screen
                // receives the user name rather than the user id.
                SimpleUser user = mAdapter.getItem((int) id);
                UserProfileActivity.startActivity(FollowListActivity.this, user.getUserName());
            }
        };
    }

    protected boolean isSelf() {
        // This is the same comparison that getAdapter uses to decide whether follow buttons are
        // shown.
        return mUserId.equals(UserManager.getInstance().getUserId());
    }

    @Override
    protected String getToolbarTitle() {
        // The user's own list gets a fixed title. Any other list formats the nickname from the
        // intent into the user_follow string.
        return isSelf()
                ? StringFormatter.getString(this, R.string.my_follow)
                : StringFormatter.getString(this, R.string.user_follow, new Object[]{mNick});
    }

    @Override
    public boolean enableRefresh() {
        // Pull-to-refresh is switched off for this list.
        return false;
    }
}
