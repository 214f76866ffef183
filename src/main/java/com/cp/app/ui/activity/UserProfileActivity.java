/*
 * Shows a user's profile for a nickname: avatar, gender, location, follow, fan and visit counts,
 * level, registration time and topic count. It also offers follow or unfollow, a private-message
 * menu and links to the follow, fan and topic lists. When the nickname matches the signed-in user,
 * the cached user from UserManager is shown without a request, the follow button is disabled and
 * the message menu is hidden. Any other nickname is fetched from the server. The loaded UserBean
 * is kept in mUserInfo, and each click action checks it before using its user id. A load error
 * shows a retry dialog, while error code 888 shows a dialog that closes the screen.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.OtherUseOrBusinessBean;
import com.cp.app.bean.UserBean;
import com.cp.app.ui.carinsurance.widget.SelectItemView;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.businessModel.user.activity.UserHomePageActivity;
import com.cp.db.AddressManager;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ImageUrlUtils;
import com.cp.utils.ListUtil;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.net.HttpClient;

/**
 * 个人中心
 */
@Deprecated
public class UserProfileActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * Nickname from the "nick" extra. Through aLikeUser it decides whether this is the signed-in
     * user's own page.
     */
    private String nick;

    private ImageView mAvatar;
    private Button mHeaderFollow;
    private TextView mHeaderNick;
    private ImageView mHeaderGender;
    private TextView mHeaderProfile;

    private SelectItemView mSeatItem;
    private TextView mFollowItem;
    private TextView mFansItem;
    private TextView mVisitItem;
    private SelectItemView mLevelItem;
    private SelectItemView mRegisterItem;
    private SelectItemView mTopicItem;

    private LinearLayout mOpenFollw;
    private LinearLayout mOpenFans;

    /**
     * Null until updateView stores a profile. Until then every action guarded by
     * checkUserInfoRange or a null check does nothing.
     */
    private UserBean mUserInfo;

    private RoundImageOptions mRoundImageOptions;

    /**
     * This does not launch this class: it forwards to UserHomePageActivity.openActivity.
     */
    public static void startActivity(Context context, String nick) {
        UserHomePageActivity.openActivity(context, nick);
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        nick = getIntent().getStringExtra("nick");
    }

    @Override
    protected int getContentView() {
        return R.layout.at_user_profile;
    }

    @Override
    protected void initContentView() {
        setStatusBar(this, R.color.status_person);
        mAvatar = (ImageView) findViewById(R.id.header_avatar);
        mHeaderFollow = (Button) findViewById(R.id.header_follow);
        mHeaderNick = (TextView) findViewById(R.id.header_nick);
        mHeaderProfile = (TextView) findViewById(R.id.header_profile);
        mHeaderGender = (ImageView) findViewById(R.id.header_gender);
        mOpenFollw = (LinearLayout) findViewById(R.id.open_follow);
        mOpenFans = (LinearLayout) findViewById(R.id.open_fans);
        mSeatItem = (SelectItemView) findViewById(R.id.seat);
        mFollowItem = (TextView) findViewById(R.id.follow);
        mFansItem = (TextView) findViewById(R.id.fans);
        mVisitItem = (TextView) findViewById(R.id.visit);
        mLevelItem = (SelectItemView) findViewById(R.id.level);
        mRegisterItem = (SelectItemView) findViewById(R.id.register_time);
        mTopicItem = (SelectItemView) findViewById(R.id.user_topic);
        //如果是自己
        if (aLikeUser(nick)) {
            mHeaderFollow.setEnabled(false);

        } else {
            mHeaderFollow.setOnClickListener(this);
        }
        mOpenFollw.setOnClickListener(this);
        mOpenFans.setOnClickListener(this);
        mTopicItem.setOnClickListener(this);
        mAvatar.setOnClickListener(this);

        mRoundImageOptions = ImageOptionsFactory.create(R.mipmap.login_head, R.mipmap.login_head);
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    /**
     * Hidden on one's own profile, to match the disabled follow button.
     */
    @Override
    public boolean getDisplayShowMenuEnabled() {
        //相信不是当前用户时，才显示私信
        return !aLikeUser(nick);
    }

    @Override
    public int getMenuTitle() {
        return R.string.private_letter;
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A private chat needs a user id, which exists only after updateView has stored a
                // profile with a non-empty id.
                if (checkUserInfoRange()) {
                    UserManager2.getInstance().openSingleChat(UserProfileActivity.this, mUserInfo.getUserId());
                }
            }
        };
    }

    @Override
    public void initData() {
        fetchUserProfile(nick);
    }

    protected void fetchUserProfile(String nick) {
        // An empty nickname loads nothing and leaves the views at their layout defaults, even
        // though aLikeUser treats it as self.
        if (!TextUtils.isEmpty(nick)) {
            //如果是自己，则显示自己的，不请求网络数据
            if (aLikeUser(nick)) {
                // One's own profile is built from the cached user, so no request is sent and no
                // load dialog is shown.
                updateView(new UserBean(UserManager.getInstance().getUser()));

            } else {
                // Both callbacks in refresh hide this dialog.
                showLoadDialog();
                //refresh->net
                refresh(nick);
            }
        }
    }

    protected void refresh(String nick) {
        HttpClient.restGet("http://www.app.example/cp_dcd_web//userInfo/findUserInfoByUserNameV2.app").tag(this)
                .params("userName", nick)
                .execute(new PowerCallback<CommonResponse<OtherUseOrBusinessBean>>() {
                    @Override
                    public void onSuccess(CommonResponse<OtherUseOrBusinessBean> response) {
                        hideLoadDialog();
                        // If getUser() returns null, updateView leaves the screen and mUserInfo
                        // unchanged.
                        updateView(response.data.getUser());
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();
                        // A null error only hides the dialog and shows nothing else.
                        if (error != null) {
                            // Code 888 leads to the dialog whose confirm closes the screen. Any
                            // other code leads to the retry dialog.
                            if (error.getCode() == 888) {
                                //dialog
                                showResourceIsNotAvailableDialog();
                            } else {
                                showLoadErrorDialog();
                            }
                        }
                    }
                });
    }

    private void showLoadErrorDialog() {
        // The dialog can't be cancelled, so the user must confirm. Confirming reruns
        // fetchUserProfile with the same nickname, which shows the load dialog again.
        new MaterialDialog(this)
                .setMessage(R.string.refresh_load_more_error)
                .setPositiveButton(R.string.confirm)
                .setCancelable(false)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        fetchUserProfile(nick);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }

    /**
     * 显示信息删除或者失效dialog
     */
    private void showResourceIsNotAvailableDialog() {
        // The dialog can't be cancelled, and confirming finishes the activity.
        new MaterialDialog(this)
                .setMessage(R.string.user_is_not_available)
                .setPositiveButton(R.string.confirm)
                .setCancelable(false)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }

    /**
     * Stores the bean first so the click handlers can use it, then fills every view. A null bean
     * changes nothing.
     */
    protected void updateView(UserBean userInfo) {
        if (userInfo != null) {
            mUserInfo = userInfo;

            // Any user for whom isBoy is false gets the woman icon.
            if (userInfo.isBoy()) {
                mHeaderGender.setImageResource(R.mipmap.head_man);

            } else {
                mHeaderGender.setImageResource(R.mipmap.head_woman);
            }

            //地址转化
            DetailAddress address = AddressManager.getInstance().getDetailAddress(
                    userInfo.getProvinceName(),
                    userInfo.getCityName(),
                    userInfo.getAreaName());
            // The province, city and area names are resolved through AddressManager. When it
            // returns null, the location item shows a fixed placeholder string.
            if (address != null) {
                mSeatItem.setContent(address.getAddress());
            } else {
                mSeatItem.setContent("未设置");
            }

            // The follow background changes only for other users. An isFollow of 1 gets the
            // disabled-looking image; any other value gets the normal one.
            if (!aLikeUser(nick)) {
                if (userInfo.getIsFollow() == 1) {
                    mHeaderFollow.setBackground(getResources().getDrawable(R.mipmap.btn_attention_disabled));
                } else {
                    mHeaderFollow.setBackground(getResources().getDrawable(R.mipmap.btn_attention_nor));
                }
            }
            mFollowItem.setText(TextUtils.isEmpty(userInfo.getFollowCount() + "") ? "0" : userInfo.getFollowCount() + "");
            mFansItem.setText(TextUtils.isEmpty(userInfo.getFansCount() + "") ? "0" : userInfo.getFansCount() + "");
            mVisitItem.setText(TextUtils.isEmpty(userInfo.getVisit() + "") ? "0" : userInfo.getVisit() + "");
            mRegisterItem.setContent(userInfo.getRegisterTime());
            mTopicItem.setContent(userInfo.getDiscussCount() + "");
            mHeaderProfile.setText(userInfo.getSynopsis());
            mHeaderNick.setText(userInfo.getUserName());
            // The grade is formatted through the level_format string.
            mLevelItem.setContent(StringFormatter.format(this, R.string.level_format, userInfo.getGrade()));

            // The stored image path is made absolute before it is loaded with the round avatar
            // options.
            ImageLoader2.getInstance().display(this, ImageUrlUtils.toAbsoluteUrl(userInfo.getUserImgPath()), mAvatar, mRoundImageOptions);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_follow:
                openFollow();
                break;

            case R.id.open_fans:
                openFans();
                break;

            case R.id.user_topic:
                //进入个人帖子
                openUserTopic();
                break;

            case R.id.header_follow:
                follow();
                break;

            case R.id.header_avatar:
                browse();
                break;
        }
    }

    private void browse() {
        // Opens the preview at index 0 of a one-element list that holds the stored path as is.
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUserImgPath())) {
            PreviewImageActivity.startActivity(this, 0, ListUtil.<String>asList(mUserInfo.getUserImgPath()));
        }
    }

    private void openFollow() {
        if (checkUserInfoRange()) {
            FollowListActivity.startActivity(this, mUserInfo.getUserId(), mUserInfo.getUserName());
        }
    }

    private void openFans() {
        if (checkUserInfoRange()) {
            FansListActivity.startActivity(this, mUserInfo.getUserId(), mUserInfo.getUserName());
        }
    }

    private void openUserTopic() {
        if (checkUserInfoRange()) {
            MyTopicActivity.startActivity(this, mUserInfo.getUserId(), mUserInfo.getUserName());
        }
    }

    /**
     * True only when a profile is loaded and its user id is non-empty. It guards every action that
     * passes the id on.
     */
    private boolean checkUserInfoRange() {
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUserId())) {
            return true;
        }
        return false;
    }

    /**
     * An isFollow of 1 sends cancelFollow and 2 sends follow. On success the value flips between
     * the two and the background is swapped, so each tap toggles.
     */
    private void follow() {
        if (mUserInfo != null) {
            // Disabled until the callback answers, so repeated taps can't send a second request
            // for the same state.
            mHeaderFollow.setEnabled(false);
            if (mUserInfo.getIsFollow() == 1) {
                UserManager2.getInstance().cancelFollow(this, mUserInfo.getUserId(), new IHandlerResponse() {
                    @Override
                    public void onSuccess(Object data) {
                        mHeaderFollow.setEnabled(true);
                        mHeaderFollow.setBackground(getResources().getDrawable(R.mipmap.btn_attention_nor));
                        // Set to 2 so the next tap sends follow.
                        mUserInfo.setIsFollow(2);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // An error with code 400 is handled exactly like success and flips the
                        // state. Other codes show a toast and re-enable the button without
                        // changing the state.
                        if (error.getCode() == 400) {
                            onSuccess(null);
                        } else {
                            ToastUtils.show(UserProfileActivity.this, R.string.cancel_follow_failure);
                            mHeaderFollow.setEnabled(true);
                        }
                    }
                });

            } else if (mUserInfo.getIsFollow() == 2) {


                UserManager2.getInstance().follow(this, mUserInfo.getUserId(), new IHandlerResponse() {
                    @Override
                    public void onSuccess(Object data) {
                        mHeaderFollow.setBackground(getResources().getDrawable(R.mipmap.btn_attention_disabled));
                        mHeaderFollow.setEnabled(true);
                        // Set to 1 so the next tap sends cancelFollow.
                        mUserInfo.setIsFollow(1);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // As with cancelling, a 400 code is handled as success, and any other code
                        // keeps the current state.
                        if (error.getCode() == 400) {
                            onSuccess(null);
                        } else {
                            ToastUtils.show(UserProfileActivity.this, R.string.follow_failure);
                            mHeaderFollow.setEnabled(true);
                        }
                    }
                });
            }
        }
    }

    /**
     * 又是我
     *
     * @param nick 未知道用户昵称
     * @return 如果返回true，说明当前用户就是我
     */
    private boolean aLikeUser(String nick) {
        // An empty nickname counts as self. Otherwise the nickname must equal the cached user's
        // name exactly, case included.
        return TextUtils.isEmpty(nick) ||
                nick.equals(UserManager.getInstance().getUser().getUserName());
    }
}
