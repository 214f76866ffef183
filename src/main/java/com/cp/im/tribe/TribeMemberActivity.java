/*
 * Lists a tribe's members in a pull-to-refresh list and, on a long press, offers management
 * actions that depend on the tribe type and on both users' roles. Each load asks the TribeManager
 * for the members; the result is copied into mList on the main looper and handed to the adapter.
 * The refresh indicator is stopped on success or failure. mList is shared by the adapter, the
 * long-press handler and the role lookup, so the login user's role is only found once a load has
 * filled it. Role changes are fired without a callback, while an expel removes the member locally
 * once the server confirms.
 */
package com.cp.im.tribe;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.fundamental.widget.WxAlertDialog;
import com.alibaba.mobileim.fundamental.widget.refreshlist.PullToRefreshBase;
import com.alibaba.mobileim.fundamental.widget.refreshlist.PullToRefreshListView;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeType;
import com.cp.R;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.im.core.IM;
import com.cp.im.core.TribeManager;
import com.cp.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TribeMemberActivity extends ToolbarActivity implements AdapterView.OnItemLongClickListener {
    private long mTribeId;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private static final String TAG = "TribeMemberActivity";
    //管理相关
    private List<YWTribeMember> mList = new ArrayList<>();

    private Set<String> mContactUserIdSet = new HashSet<>();

    private TribeMembersAdapter mAdapter;

    private PullToRefreshListView mPullToRefreshListView;

    private ListView mListView;

    private TribeManager mTribeService;

    /**
     * Set as a side effect of getLoginUserRole to the login user's entry in mList.
     */
    private YWTribeMember myself;

    public static void startActivity(Activity activity, long tribeId) {
        Intent intent = new Intent(activity,
                TribeMemberActivity.class);
        intent.putExtra("tribeId", tribeId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_tribe_member;
    }

    @Override
    public void initContentView() {
        //初始化列表数据

        /***********管理员部分**************/
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.tribe_members_list);
        // Only the pull-down gesture refreshes, and each refresh reruns the same member load as
        // the first open.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        mPullToRefreshListView.setShowIndicator(false);
        mPullToRefreshListView.setDisableScrollingWhileRefreshing(false);
        mPullToRefreshListView.setRefreshingLabel("同步群成员列表");
        mPullToRefreshListView.setReleaseLabel("松开同步群成员列表");
        mPullToRefreshListView.setDisableRefresh(false);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTribeMembers();
            }
        });
        mListView = mPullToRefreshListView.getRefreshableView();
        mListView.setOnItemLongClickListener(this);
        mAdapter = new TribeMembersAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        // A missing id gives 0 and is passed to the member request unchecked.
        mTribeId = getIntent().getLongExtra("tribeId", 0);
        mTribeService = IM.getInstance().getTribeManager();
        getTribeMembers();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    //成员管理部分
    private void getTribeMembers() {
        mTribeService.getMembers(mTribeId, new IWxCallback() {
            @Override
            public void onSuccess(Object... objects) {
                // The first result element is taken as the member list without a check; a null
                // list is dropped by onSuccessGetMembers.
                onSuccessGetMembers((List<YWTribeMember>) objects[0]);
            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(int i, String s) {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.show(TribeMemberActivity.this, "同步群成员列表失败");
                        mPullToRefreshListView.onRefreshComplete(false, true);
                    }
                });
            }
        });
    }

    private void onSuccessGetMembers(final List<YWTribeMember> members) {
        // Nothing is applied once the page is finishing, so a late reply does not touch its views.
        if (members == null || TribeMemberActivity.this.isFinishing()) {
            return;
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                // Clearing before adding replaces the list wholesale, so members removed on the
                // server disappear and none are duplicated.
                mList.clear();
                mList.addAll(members);
                mContactUserIdSet.clear();
                for (YWTribeMember temp : members) {
                    mContactUserIdSet.add(temp.getUserId());
                }
                refreshAdapter();
                // The refresh indicator is stopped here on success, and in onError on failure.
                mPullToRefreshListView.onRefreshComplete(false, true);
            }
        });
    }

    private void refreshAdapter() {
        // Posting again means the adapter refresh runs after the current main-thread task, when
        // called from one.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mAdapter != null ) {
                    mAdapter.refreshData(mList);
                }
            }
        });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // 获得listview的头部数量
        int headerViewsCount = mListView.getHeaderViewsCount();
        // Header rows count in position but not in mList; for example with one header, position 3
        // is mList index 2.
        int tempPostion = position - headerViewsCount;
        final YWTribeMember member = mList.get(tempPostion);
        final String[] items = getItems(mTribeService.getTribe(mTribeId), member);
        // When no action applies no dialog appears, yet the long press is still consumed by
        // returning true.
        if (items != null) {
            new WxAlertDialog.Builder(this).setTitle("群成员管理").setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int item) {
                    // The chosen item is identified by its label text, so these strings must match
                    // those built in getItems.
                    if (items[item].equals("设为管理员")) {
                        // Manager changes pass no callback, so the list is not refreshed and
                        // failures are not reported.
                        mTribeService.setTribeManager(mTribeId, member, null);
                    } else if (items[item].equals("取消管理员")) {
                        mTribeService.cancelTribeManager(mTribeId, member, null);
                    } else if (items[item].equals("踢出群")) {
                        mTribeService.expelMember(mTribeId, member, new IWxCallback() {
                            @Override
                            public void onSuccess(Object... objects) {
                                mHandler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        ToastUtils.show(TribeMemberActivity.this, "踢人成功！");
                                        // The member is removed from the local list only after the
                                        // server confirms; an expel error changes nothing.
                                        mList.remove(member);
                                        refreshAdapter();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            }).create().show();
        }
        return true;
    }

    private String[] getItems(YWTribe memberTribe, YWTribeMember member) {
        String[] items = null;
        // Menus appear only when the login user's role is 1, and only for these two tribe types.
        if (memberTribe.getTribeType() == YWTribeType.CHATTING_TRIBE && getLoginUserRole() == 1) {//普通群
            // In a chatting tribe, role 4 members get the setTribeManager and expel items and role
            // 2 members the cancelTribeManager and expel items; other roles get none.
            if (member.getTribeRole() == 4) {
                items = new String[]{"设为管理员", "踢出群"};
            } else if (member.getTribeRole() == 2) {
                items = new String[]{"取消管理员", "踢出群"};
            }
        } else if (memberTribe.getTribeType() == YWTribeType.CHATTING_GROUP && getLoginUserRole() == 1) {//讨论组
            // In a chatting group every member whose role is not 1 can be expelled, and nothing
            // else is offered.
            if (member.getTribeRole() != 1) {
                items = new String[]{"踢出群"};
            }
        }
        return items;
    }


    /**
     * Scans mList for the login id and returns that member's role, or 4 when the user is not in
     * the list, for example before the first load; without a break the last match wins.
     */
    private int getLoginUserRole() {
        String mLoginUserId = IM.getInstance().getIMKit().getLoginUserId();
        int loginUserRole = 4;
        for (YWTribeMember temp : mList) {
            if (temp.getUserId().equals(mLoginUserId)) {
                myself = temp;
                loginUserRole = temp.getTribeRole();
            }
        }
        return loginUserRole;
    }
}
