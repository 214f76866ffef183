/*
 * Pages through the followers of one user, given by the "id" and "nick" extras, in a list run by
 * ListActivity. loadNext fetches one page by number and hands the rows to onLoadSuccess, or calls
 * onLoadFailure. On another user's list, the adapter's follow buttons call UserManager2 and then
 * set or undo the row's follow state. On the list of the user id held by UserManager, the buttons
 * are hidden. Tapping a row opens that user's profile, and pull-to-refresh is off.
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

public class FansListActivity extends ListActivity {

    /**
     * The "id" and "nick" extras written here are read back in initBundle.
     */
    public static void startActivity(Context context, String userId, String nick) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("nick", nick);
        context.startActivity(intent);
    }

    private SimpleUserAdapter mAdapter;

    private String mUserId;

    private String mNick;

    @Override
    protected void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        // mUserId must not be null, because getAdapter and isSelf call equals on it.
        mUserId = intent.getStringExtra("id");
        mNick = intent.getStringExtra("nick");
    }

    @Override
    protected int getContentView() {
        return R.layout.at_fans_list;
    }

    /**
     * On success the row is marked as followed. An error with code 400 is handled the same as
     * success; any other error shows a toast and sets the row back to not followed.
     */
    private void follow(final int position, String userId) {
        UserManager2.getInstance().follow(this, userId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object data) {
                mAdapter.follow(position);
            }

            @Override
            public void onError(RequestError error) {
                if (error.getCode() == 400) {
                    onSuccess(null);
                } else {
                    ToastUtils.show(FansListActivity.this, R.string.follow_failure);
                    mAdapter.cancelFollow(position);
                }
            }
        });
    }

    /**
     * The mirror of follow: success clears the row's follow mark, code 400 counts as success, and
     * other errors show a toast and restore the follow mark.
     */
    private void cancelFollow(final int position, String userId) {
        UserManager2.getInstance().cancelFollow(this, userId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object data) {
                mAdapter.cancelFollow(position);
            }

            @Override
            public void onError(RequestError error) {
                if (error.getCode() == 400) {
                    onSuccess(null);
                } else {
                    ToastUtils.show(FansListActivity.this, R.string.cancel_follow_failure);
                    mAdapter.follow(position);
                }
            }
        });
    }

    @Override
    public BaseAdapter getAdapter() {
        // The adapter is built once, and whether the list is the user's own is decided at that
        // point.
        if (mAdapter == null) {
            mAdapter = new SimpleUserAdapter(this);
            if (mUserId.equals(UserManager.getInstance().getUserId())) {
                mAdapter.setShowFollow(false);
            } else {
                mAdapter.setOnFollowClickListener(new SimpleUserAdapter.OnFollowClickListener() {
                    @Override
                    public void follow(int position, String userId) {
                        FansListActivity.this.follow(position, userId);
                    }

                    @Override
                    public void cancelFollow(int position, String userId) {
                        FansListActivity.this.cancelFollow(position, userId);
                    }
                });
            }
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // The page number goes out as currentPage, and the same number is handed back to
        // onLoadSuccess or onLoadFailure so the base class knows which page arrived.
        HttpClient.get("http://www.app.example/cp_dcd_web//follow/queryFollowListByFollowUserId.app")
                .tag(this)
                .params("currentPage", page)
                .params("followUserId", mUserId)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onPageResponse((CommonResponse<List<SimpleUser>>) object);
                    }

                    public void onPageResponse(CommonResponse<List<SimpleUser>> response) {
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
                // The row id, cast to int, is used as the adapter index; the profile is opened by
                // user name.
                SimpleUser user = mAdapter.getItem((int) id);
                UserProfileActivity.startActivity(FansListActivity.this, user.getUserName());
            }
        };
    }

    protected boolean isSelf() {
        return mUserId.equals(UserManager.getInstance().getUserId());
    }

    @Override
    protected String getToolbarTitle() {
        String title;
        // Your own list uses a fixed title; another user's list formats the nick into its title.
        if (isSelf()) {
            title = StringFormatter.format(this, R.string.my_fans);
        } else {
            title = StringFormatter.format(this, R.string.user_fans, mNick);
        }
        return title;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
