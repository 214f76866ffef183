/*
 * Shows a tribe's details and lets the login user change how its messages are received, open its
 * member list, and leave or disband it. initData checks the id and takes the tribe from the
 * TribeManager's local lookup; when the manager is present, a server fetch follows whether or not
 * the lookup found it. The server result is posted to the main looper and drawn by updateView. The
 * message-receive setting is changed through a separate settings screen launched for a result, and
 * onActivityResult turns the returned flag into one of three TribeManager calls. mTribe is shared
 * state read by the view, settings and result code and replaced when the server answers.
 */
package com.cp.im.tribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeRole;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.cp.R;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.businessModel.main.activity.MainActivity;
import com.cp.im.core.ContactManager;
import com.cp.im.core.IM;
import com.cp.im.core.TribeManager;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群详情信息Activity
 */
public class TribeInfoActivity extends ToolbarActivity implements View.OnClickListener {
    private final static String TAG = "TribeInfoActivity";

    /**
     * Request code tying the settings screen's result back to onActivityResult; other codes are
     * ignored there.
     */
    private static final int SET_MSG_REC_TYPE_REQUEST_CODE = 10000;
    private static final int EDIT_MY_TRIBE_NICK_REQUEST_CODE = 10001;

    private long mTribeId;

    private TribeManager mTribeService;// 服务

    /**
     * Starts as the local copy, if any, and is replaced on the main thread by the server's copy;
     * null until one of them is found.
     */
    private YWTribe mTribe;

    /**
     * Set only from the server's copy; while it is 0, updateView leaves the member count text
     * untouched.
     */
    private int mTribeMemberCount;

    // View 部分
    private TextView mTribeName;
    private TextView mTribeMaster;
    private TextView mTribeDescription;
    private TextView mTribeMemberCounts;
    private TextView mTribeMsgStatus;
    private RelativeLayout mTribeMemberLayout;
    private RelativeLayout mTribeMsgStatusLayout;
    private Button mQuiteTribe;

    // 成员管理内部相关部分
    private List<YWTribeMember> mList = new ArrayList<>();

    private YWTribeMember mLoginUser;

    /**
     * Last known receive type; initMsgRecFlags keeps this value when no tribe is available, so
     * with no tribe the label shows the case-0 text.
     */
    private int mMsgRecFlag = 0;

    /**
     * Main-looper handler used to move IM callback results onto the UI thread before views or
     * mTribe are touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static void startActivity(Activity activity, long tribeId) {
        Intent intent = new Intent(activity, TribeInfoActivity.class);
        intent.putExtra("tribeId", tribeId);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentView() {
        return R.layout.at_tribe_info;
    }

   @Override
    public void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        // Without an intent the id stays 0, and initTribeMessage then closes the page.
        if (intent != null) {
            this.mTribeId = intent.getLongExtra("tribeId", 0);
        }

    }

    @Override
    public void initContentView() {
        this.mTribeName = (TextView) findViewById(R.id.tribe_name);
        this.mTribeMaster = (TextView) findViewById(R.id.tribe_master);
        this.mTribeDescription = (TextView) findViewById(R.id.tribe_description);
        this.mTribeMemberCounts = (TextView) findViewById(R.id.tribe_member_count);
        this.mTribeMsgStatus = (TextView) findViewById(R.id.tribe_msg_status);
        this.mTribeMemberLayout = (RelativeLayout) findViewById(R.id.manager_tribe_member_layout);
        this.mTribeMsgStatusLayout = (RelativeLayout) findViewById(R.id.tribe_msg_status_layout);
        this.mQuiteTribe = (Button) findViewById(R.id.quite_tribe);
        // Both rows dispatch through the activity's own onClick switch on view id.
        this.mTribeMemberLayout.setOnClickListener(this);
        this.mTribeMsgStatusLayout.setOnClickListener(this);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.tribe_profile);
    }

    @Override
    public void initData() {
        super.initData();
        initTribeMessage();
    }

    private void initTribeMessage() {
        // Id 0 means the launch carried no tribe, so the page shows a toast and finishes before
        // any lookup.
        if (mTribeId == 0) {
            ToastUtils.show(TribeInfoActivity.this, "群状态异常");
            finish();
            return;
        }

        mTribeService = IM.getInstance().getTribeManager();
        if (mTribeService != null) {
            mTribe = mTribeService.getTribe(mTribeId);
        }
        // A cached tribe gets its receive label at once, and initTribeMemberList still asks the
        // server for a fresh copy, so either branch ends in getTribeInfoFromServer.
        if (mTribe == null) {
            getTribeInfoFromServer();
        } else {
            initTribeMemberList();
            initMsgRecFlags();
        }
    }

    private void getTribeInfoFromServer() {
        if (mTribeService != null) {
            mTribeService.getTribeFromServer(mTribeId, new IWxCallback() {
                @Override
                public void onSuccess(final Object... objects) {
                    // Only a non-empty result is used, and its first element is taken as the
                    // tribe; an error leaves the page as it was.
                    if (objects != null && objects.length > 0) {
                        // The assignment and view update are posted together so mTribe and the
                        // views change on the main thread in one step.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mTribe = (YWTribe) objects[0];
                                mTribeMemberCount = mTribe.getMemberCount();
                                updateView();
                            }
                        });
                    }
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }

    /**
     * Fills every text view from mTribe, re-reads the receive flag, and rebinds the bottom button
     * by role: the host gets the disband action, while any other role, including an unknown one,
     * gets the exit action.
     */
    private void updateView() {
        mTribeName.setText(mTribe.getTribeName());
        IYWContact tribeMasterContact = mTribe.getTribeMaster();
        if (tribeMasterContact != null) {
            mTribeMaster.setText(IMUtility.getTribeShowName(tribeMasterContact.getUserId(), tribeMasterContact.getAppKey(),
                    tribeMasterContact.getShowName()));
        }
        mTribeDescription.setText(mTribe.getTribeNotice());
        // For example a count of 12 shows as "12人"; 0 leaves the label as laid out.
        if (mTribeMemberCount > 0) {
            mTribeMemberCounts.setText(mTribeMemberCount + "人");
        }

        initMsgRecFlags();

        if (getLoginUserRole() == YWTribeRole.TRIBE_HOST.type) {
            mQuiteTribe.setText(R.string.dissolve_tribe);
            mQuiteTribe.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    mTribeService.disbandTribe(mTribeId, new IWxCallback() {
                        @Override
                        public void onSuccess(Object... arg0) {
                            // On disband success the return to the main screen is posted to the
                            // main thread, while finish is called straight from the callback.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    //返回首页
                                    MainActivity.startActivity(TribeInfoActivity.this);
                                }
                            });
                            finish();
                        }

                        @Override
                        public void onProgress(int arg0) {

                        }

                        @Override
                        public void onError(int arg0, String arg1) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(TribeInfoActivity.this, R.string.dissolve_tribe_failure);
                                }
                            });
                        }
                    });
                }
            });
        } else {
            mQuiteTribe.setText(R.string.exit_tribe);
            mQuiteTribe.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    mTribeService.exitTribe(mTribeId, new IWxCallback() {
                        @Override
                        public void onSuccess(Object... arg0) {
                            // On exit success the toast and the return to the main screen run on
                            // the main thread; this page does not finish itself here.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(TribeInfoActivity.this,
                                            R.string.exit_tribe_success);
                                    //返回首页
                                    MainActivity.startActivity(TribeInfoActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onProgress(int arg0) {
                        }

                        @Override
                        public void onError(int arg0, String arg1) {

                        }
                    });

                }
            });
        }
    }

    private void initTribeMemberList() {
        getTribeInfoFromServer();
    }

    private void initMsgRecFlags() {
        // Falls back to the local lookup only when no tribe is held yet; mTribeService must
        // already be set by initTribeMessage.
        if (mTribe == null) {
            mTribe = mTribeService.getTribe(mTribeId);
        }

        if (mTribe != null) {
            mMsgRecFlag = mTribe.getMsgRecType();
        }
        setMsgRecTypeLabel(mMsgRecFlag);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manager_tribe_member_layout:
                showMember();
                break;
            case R.id.tribe_msg_status_layout:
                updateSettings();
                break;
            default:
        }

    }

    /**
     * The settings screen gets the current receive type and answers through onActivityResult under
     * SET_MSG_REC_TYPE_REQUEST_CODE; nothing opens while the tribe is unknown.
     */
    private void updateSettings() {
        if (mTribe != null) {
            TribeSettingsActivity.startActivity(this, mTribe.getMsgRecType(), SET_MSG_REC_TYPE_REQUEST_CODE);
        }
    }

    private void editTribe() {
        if (mTribe != null) {
            EditTribeInfoActivity.startActivity(this, mTribeId, mTribe.getTribeName(), mTribe.getTribeNotice());
        }
    }

    private void showMember() {
        // The member list is opened only once a tribe is known, though it receives just the id.
        if (mTribe != null) {
            TribeMemberActivity.startActivity(this, mTribeId);
        }
    }

    private void setMsgRecTypeLabel(int msgRecType) {
        // Values outside 0 to 2 leave the label showing its previous text.
        switch (msgRecType) {// 0表示不接收消息；1表示接收消息但不提醒；2表示接收并提醒
            case 0:
                mTribeMsgStatus.setText("不接收");
                break;
            case 1:
                mTribeMsgStatus.setText("接收不提醒");
                break;
            case 2:
                mTribeMsgStatus.setText("接收并提醒");
                break;
            default:
        }
    }

    private void initLoginUser() {
        String loginUserId = IM.getInstance().getIMKit().getLoginUserId();
        for (YWTribeMember temp : mList) {
            if (temp.getUserId().equals(loginUserId)) {
                mLoginUser = temp;
                break;
            }
        }
    }

    private int getLoginUserRole() {
        // When the tribe or its role is unknown the user counts as an ordinary member, so
        // updateView shows the exit action rather than disband.
        if (mTribe != null && mTribe.getTribeRole() != null) {
            return mTribe.getTribeRole().type;
        }
        return YWTribeRole.TRIBE_MEMBER.type;
    }

    private String getLoginUserTribeNick() {
        String loginUserTribeNick = null;
        if (mLoginUser != null && !TextUtils.isEmpty(mLoginUser.getTribeNick())) {
            loginUserTribeNick = mLoginUser.getTribeNick();
        } else {
            ContactManager yWIMKit = IM.getInstance().getContactManager();
            if (yWIMKit != null) {
                IYWContact contact = yWIMKit.getContact(IM.getInstance().getIMKit().getLoginUserId(), "YOUR_APP_KEY");
                if (contact != null) {
                    if (!TextUtils.isEmpty(contact.getShowName())) {
                        loginUserTribeNick = contact.getShowName();
                    } else {
                        loginUserTribeNick = contact.getUserId();
                    }
                }
            }
            if (TextUtils.isEmpty(loginUserTribeNick)) {
                loginUserTribeNick = IM.getInstance().getIMKit().getLoginUserId();
            }
        }
        return loginUserTribeNick;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the settings request is applied; a cancelled screen
        // changes nothing.
        if (requestCode == SET_MSG_REC_TYPE_REQUEST_CODE
                && resultCode == Activity.RESULT_OK && data != null) {
            // If the Flag extra is missing the current type is reused, which still sends the
            // matching request again.
            setMsgRecType(data.getIntExtra("Flag", mTribe.getMsgRecType()));
        }
    }

    private void setMsgRecType(int msgRecType) {
        // Each accepted value maps to one TribeManager call that receives the whole tribe object;
        // any other value sends nothing.
        switch (msgRecType) {// 0表示不接收消息；1表示接收消息但不提醒；2表示接收并提醒
            case 0:
                mTribeService.blockTribeMsg(mTribe, new SetMsgRecTypeCallback());
                break;
            case 1:
                mTribeService.receiveTribeMsgNoAlert(mTribe, new SetMsgRecTypeCallback());
                break;
            case 2:
                mTribeService.receiveTribeMsgAndAlert(mTribe, new SetMsgRecTypeCallback());
                break;
            default:
        }
    }

    /**
     * Reports the outcome of a receive-type change and refreshes the label on success; it keeps
     * its own main-looper handler rather than the activity's.
     */
    class SetMsgRecTypeCallback implements IWxCallback {
        private Handler mHandler = new Handler(Looper.getMainLooper());

        public SetMsgRecTypeCallback() {
        }

        @Override
        public void onSuccess(Object... result) {
            // The flag is read from the tribe right away on the callback's thread, and the posted
            // initMsgRecFlags reads it again before relabelling.
            mMsgRecFlag = mTribe.getMsgRecType();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    initMsgRecFlags();
                    ToastUtils.show(TribeInfoActivity.this, "设置成功");
                }
            });
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onError(int code, String info) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(TribeInfoActivity.this, "设置失败");
                }
            });
        }
    }
}
