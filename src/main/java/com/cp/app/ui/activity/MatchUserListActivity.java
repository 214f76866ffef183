/*
 * Shows a paged list of users matched to one Broadcast, with follow and unfollow controls on each
 * row. start puts the Broadcast into the intent and initBundle reads it back into mBroadcast. Each
 * loadNext then copies the Broadcast's category, brand category, city, price and business type
 * into the query, along with the page number. getAdapter builds the SimpleUserAdapter once and
 * routes its follow clicks to follow and cancelFollow. Those call UserManager2 and update or reset
 * the clicked row by position when the reply arrives. Tapping a row opens that user's profile.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.MatchUser;
import com.cp.app.bean.SimpleUser;
import com.cp.app.ui.adapter.SimpleUserAdapter;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class MatchUserListActivity extends ListActivity {
    private static final String TAG = "MatchUserListActivity";
    /**
     * Set once in initBundle from the "broadcast" extra, and read by every loadNext call, so the
     * activity has to be opened with that extra present, as start does.
     */
    private Broadcast mBroadcast;
    private SimpleUserAdapter mAdapter;

    public static void start(Context context, Broadcast broadcast) {
        Intent intent = new Intent(context, MatchUserListActivity.class);
        // The key must match the one read back in initBundle.
        intent.putExtra("broadcast", broadcast);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // Reads the Parcelable that start wrote under the same key.
        mBroadcast = getIntent().getParcelableExtra("broadcast");
    }

    @Override
    protected int getContentView() {
        return R.layout.at_match_user_list;
    }

    /**
     * position is final so the callback, which runs later, updates the same row that was clicked.
     */
    private void follow(final int position, String userName) {
        UserManager2.getInstance().follow(this, userName, new IHandlerResponse() {
            @Override
            public void onSuccess(Object data) {
                mAdapter.follow(position);
            }

            @Override
            public void onError(RequestError error) {
                //关注成功
                if (error.getCode() == 400) {
                    // A 400 reply is sent through onSuccess(null), so the row is marked followed
                    // as if the call had worked. Any other code shows a failure toast and calls
                    // the adapter's cancelFollow on the same position.
                    onSuccess(null);
                } else {
                    ToastUtils.show(MatchUserListActivity.this, R.string.follow_failure);
                    mAdapter.cancelFollow(position);
                }
            }
        });
    }

    /**
     * Mirror of follow: success calls the adapter's cancelFollow, and the failure path calls the
     * adapter's follow to set the row back.
     */
    private void cancelFollow(final int position, String userName) {
        UserManager2.getInstance().cancelFollow(this, userName, new IHandlerResponse() {
            @Override
            public void onSuccess(Object data) {
                mAdapter.cancelFollow(position);
            }

            @Override
            public void onError(RequestError error) {
                //取消关注成功
                if (error.getCode() == 400) {
                    // Same rule as in follow: code 400 counts as success; any other code shows a
                    // toast and calls the opposite adapter method.
                    onSuccess(null);
                } else {
                    ToastUtils.show(MatchUserListActivity.this, R.string.cancel_follow_failure);
                    mAdapter.follow(position);
                }
            }
        });
    }

    @Override
    public void loadNext(final int page) {
        // Every filter value comes from mBroadcast, so consecutive pages repeat the same query and
        // only currentPage changes.
        HttpClient.get("https://www.app.example/cp_dcd_web//business/queryUserInfoByCondition.app")
                .tag(this)
                .params("categoryId", mBroadcast.getCategoryId())
                .params("brandCategoryId", mBroadcast.getBrandCategoryId())
                .params("city", mBroadcast.getCity())
                .params("currentPage", page)
                .params("priceId", mBroadcast.getPriceId())
                .params("businessType", mBroadcast.getBusinessType())
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        handleUserListResponse((CommonResponse<MatchUser>) t);
                    }

                    public void handleUserListResponse(CommonResponse<MatchUser> response) {
                        // A null body, or one whose isEmptyMatch is true, is reported as an empty
                        // list for this page, so the page still gets a success result.
                        if (response.data == null || response.data.isEmptyMatch()) {
                            onLoadSuccess(page, new ArrayList<SimpleUser>());
                            return;
                        }

                        // Only the getbList part of the reply reaches the list.
                        onLoadSuccess(page, response.data.getbList());
                    }

                    @Override
                    public void onError(RequestError error) {
                        // The failure is reported with the same page number that was requested.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public BaseAdapter getAdapter() {
        // Built once and kept, because follow, cancelFollow and the item click listener all reach
        // rows through this one field.
        if (mAdapter == null) {
            mAdapter = new SimpleUserAdapter(this);
            mAdapter.setShowFollow(false);
            mAdapter.setOnFollowClickListener(new SimpleUserAdapter.OnFollowClickListener() {
                @Override
                public void follow(int position, String userId) {
                    // The adapter hands over a string named userId, which is passed on as the
                    // userName argument of follow.
                    MatchUserListActivity.this.follow(position, userId);
                }

                @Override
                public void cancelFollow(int position, String userId) {
                    MatchUserListActivity.this.cancelFollow(position, userId);
                }
            });
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up by the click's id cast to int rather than by position, and
                // the profile is opened for that item's user name.
                UserProfileActivity.startActivity(MatchUserListActivity.this,
                        mAdapter.getItem((int) id).getUserName());
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return "匹配到的用户";
    }

    @Override
    public boolean enableRefresh() {
        // Returning false turns off the base list's refresh for this screen.
        return false;
    }
}
