/*
 * Drives a deprecated personal-centre screen: a header with avatar, nickname, gender and follow,
 * fan and visit counts, plus rows showing per-user counts that open related screens.
 * setContentView finds the views and then fills them from the cached UserManager profile, choosing
 * the logged-in or logged-out layout. Pull-to-refresh, and a pending ProfileRefreshEvent when the
 * fragment becomes visible again, re-fetch the profile and redraw only the header. EventBus events
 * for login, logout, nickname, gender and synopsis changes patch the views directly. Picking a new
 * avatar shows it locally at once, uploads it through UploadManager, then posts the returned path
 * to the server, with isUpload keeping refreshes from overwriting the preview meanwhile.
 */
package com.cp.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.activity.BusinessEnterActivity;
import com.cp.app.ui.activity.MyBroadcastActivity;
import com.cp.app.ui.activity.MyCollectActivity;
import com.cp.app.ui.activity.MyCommentActivity;
import com.cp.app.ui.activity.MyCouponActivity;
import com.cp.app.ui.activity.MyPairingActivity;
import com.cp.app.ui.activity.MyPraiseActivity;
import com.cp.app.ui.activity.MyTopicActivity;
import com.cp.app.ui.activity.NewFansActivity;
import com.cp.app.ui.activity.PersonActivity;
import com.cp.app.ui.carinsurance.activity.MyCarInsuranceListActivity;
import com.cp.app.ui.carinsurance.widget.SelectItemView;
import com.cp.app.ui.carloans.activity.MyCarLoanListActivity;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.app.ui.widget.base.BaseNestFragment;
import com.cp.businessModel.message.activity.MessageActivity;
import com.cp.event.user.GenderChangeEvent;
import com.base.eventBus.LoginSuccess;
import com.base.eventBus.LogoutSuccess;
import com.cp.event.user.NickChangeEvent;
import com.cp.event.user.ProfileRefreshEvent;
import com.cp.event.user.SummaryChangedEvent;
import com.cp.session.UserSession;
import com.cp.db.AddressManager;
import com.cp.entity.GroupChatItemEntity;
import com.cp.im.event.GroupChatEvent;
import com.cp.im.core.IM;
import com.cp.library.util.NumberFormatter;
import com.cp.library.util.StringFormatter;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.PickerDialog;
import com.cp.media.upload.SimpleUploadListener;
import com.cp.media.upload.UploadError;
import com.cp.media.upload.UploadManager;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ImageUrlUtils;
import com.cp.utils.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
@Deprecated
public class PersonFragment extends BaseNestFragment implements View.OnClickListener {
    /**
     * Request code checked in onActivityResult; a result with this code that carries an "address"
     * extra is posted to the server as the user's province, city and area.
     */
    private static final int SELECT_ADDRESS = 501;
    private static final String TAG = "PersonFragment";
    private ImageView imagePushMessage;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TitleBar mTitleBar;
    private View mLogoutHeader; // logout header
    private View mLoginHeader; // login header
    private SelectItemView mNewsFanItem;//新粉丝
    private SelectItemView mLevel;
    private SelectItemView mRegisterTime;
    private SelectItemView mTopic;
    private SelectItemView mBusiness;
    private SelectItemView mMyCoupon;
    /**
     * 保险
     */
    private SelectItemView mMyCarInsurance;
    /**
     * 贷款
     */
    private SelectItemView mMyCarLoan;
    private SelectItemView mComment;
    private SelectItemView mPraise;
    private SelectItemView mCollect;
    private SelectItemView mGrab;
    private ImageView mHeaderGender;
    private ImageView mHeaderAvatar;
    private TextView mHeaderNick;
    private TextView mHeaderFollow;
    private TextView mHeaderFans;
    private TextView mHeaderProfile;
    private TextView mHeaderVisit;
    /**
     * Looked up from AddressManager with the user's province, city and area names each time the
     * logged-in state is applied.
     */
    private DetailAddress mDetailAddress;
    private RoundImageOptions mRoundImageOptions;
    /**
     * Picks an image for the new avatar; its callback leads into updateAvatar, and it receives
     * every activity result forwarded from onActivityResult.
     */
    private PickerDialog mPickerDialog;
    private TextView mUploadProgress;
    /**
     * Shared upload instance whose listener is set in initHeader, so progress, completion and
     * failure are routed back into this fragment's methods.
     */
    private UploadManager mUploadManager;
    /**
     * Path of the last picked image, kept so the retry click after a failure can resubmit the same
     * file.
     */
    private String mLocalPath;

    /**
     * True from the start of an avatar upload until it succeeds or the user logs out; while true,
     * updateLoginHeader leaves the avatar view alone. A failed upload leaves it true, so the local
     * preview stays until a retry succeeds.
     */
    private AtomicBoolean isUpload = new AtomicBoolean(false); // 是否上传

    /**
     * Bound to the main looper, so the delayed runnables posted from network callbacks update
     * views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private RelativeLayout doMoreImg;
    private TextView textGroupNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's lifetime and paired with the unregister in onDestroy; the
        // subscriber methods write to view fields that are assigned only once setContentView has
        // run.
        EventBus.getDefault().register(this);
        // Initialised here, before the view is built, where initHeader fetches the shared instance
        // and sets its listener.
        UploadManager.init(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The group count is re-fetched on every resume as well as on each GroupChatEvent.
        getGroupChatList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFragmentPause() {

    }

    /**
     * Set by ProfileRefreshEvent and cleared in onFragmentResume, so several profile changes while
     * hidden trigger a single refresh.
     */
    private boolean isChange;

    @Override
    public void onFragmentResume() {
        if (isChange) {
            autoRefresh();
            isChange = false;
        }
    }

    private void autoRefresh() {
        // Skipped while a refresh is already showing, so a pull in progress is not followed by a
        // second request.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // The spinner start and the request are queued on the view rather than run inline;
            // refresh stops the spinner itself on both success and error.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh();
                }
            });
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_person, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);

        // initData must run last: the login and logout updaters it calls use the swipe layout and
        // the views found by initHeader and initContent.
        initSwipeRefreshLayout();
        initTitleBar(view);
        initHeader(view);
        initContent(view);
        initData();
        return view;
    }

    /**
     * 获取群聊信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupChatEvent groupChatEvent) {
        getGroupChatList();
    }

    public void getGroupChatList() {

        try {
            // Queried only when a user id is present; otherwise the group count text keeps
            // whatever it last showed.
            if (!ObjectUtils.isEmpty(UserSession.getUserId())) {
                IM.getInstance().getGroupService().getGroupList(new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                        Gson gson = new Gson();
                        // The SDK result is serialised back to JSON and parsed as a list,
                        // converting whatever object the IM service returns into
                        // GroupChatItemEntity items by matching field names.
                        String s = gson.toJson(arg0[0]);
                        List<GroupChatItemEntity> groupChatList = gson.fromJson(s, new TypeToken<List<GroupChatItemEntity>>() {
                        }.getType());
                        // For example, three groups in the list give the text "群聊数:3".
                        textGroupNumber.setText("群聊数:" + groupChatList.size());
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(int i, String errorMessage) {
                        // Errors are only logged, and the count text is left unchanged.
                        LogUtils.e("i:" + i + "    s:" + errorMessage);
                    }
                });
            }
        } catch (Exception e) {

        }

    }

    public void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        // The colours from this array are handed to the refresh spinner in the order they appear.
        int[] colorResources = getResources().getIntArray(R.array.google_colors);
        mSwipeRefreshLayout.setColorSchemeColors(colorResources);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    public void refresh() {
        // 用户信息
        HttpClient.get("http://api.example/cp_dcd_web//userInfo/findUserInfoByToken.app").tag(this)
                .execute(new PowerCallback<CommonResponse<UserInfo>>() {
            @Override
            public void onSuccess(CommonResponse<UserInfo> response) {
                // data may be null; updateLoginHeader ignores a null value, and UserManager is
                // still handed it.
                final UserInfo userInfo = response.data;
                UserManager.getInstance().setUserInfo(userInfo);
                // Both outcomes stop the spinner 500 ms after the response arrives. Only the
                // header is redrawn; the counts in the item rows keep their old values until
                // updateViewOnLoginState runs again, on login.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateLoginHeader(userInfo);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 500);
            }

            @Override
            public void onError(RequestError error) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });
    }

    private void initTitleBar(View view) {
        mTitleBar = (TitleBar) view.findViewById(R.id.title_bar);
        // Only the right-text click is overridden, and its body is empty.
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {

            @Override
            public void onRightTextClick(View v) {

            }
        });
    }

    private void initHeader(View view) {
        imagePushMessage = (ImageView) view.findViewById(R.id.imagePushMessage);
        mLogoutHeader = view.findViewById(R.id.logout_header);
        mLoginHeader = view.findViewById(R.id.login_header);
        mHeaderGender = (ImageView) view.findViewById(R.id.header_gender);
        mHeaderAvatar = (ImageView) view.findViewById(R.id.header_avatar);
        mHeaderNick = (TextView) view.findViewById(R.id.header_nick);
        mHeaderFollow = (TextView) view.findViewById(R.id.header_follow);
        mHeaderFans = (TextView) view.findViewById(R.id.header_fans);
        mHeaderProfile = (TextView) view.findViewById(R.id.header_profile);
        mHeaderVisit = (TextView) view.findViewById(R.id.header_visit);
        mUploadProgress = (TextView) view.findViewById(R.id.upload_progress);
        // The message icon is shown and opens the message screen whatever the login state.
        imagePushMessage.setVisibility(View.VISIBLE);
        imagePushMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageActivity.openActivity(getActivity());
            }
        });
        // These use the fragment's onClick, whose switch has no case for these two ids.
        view.findViewById(R.id.header_follow_layout).setOnClickListener(this);
        view.findViewById(R.id.header_fans_layout).setOnClickListener(this);
        mHeaderAvatar.setOnClickListener(this);

        mPickerDialog = new PickerDialog(getActivity());
        // The dialog is attached to this fragment; the picked path comes back through the callback
        // below once onActivityResult forwards the result.
        mPickerDialog.attach(this);
        mPickerDialog.setPickerCallback(new PickerDialog.IPickerCallback() {
            @Override
            public void response(String path) {
                updateAvatar(path);
            }
        });

        mUploadManager = UploadManager.getInstance();
        // Progress, failure and completion each call the matching super method before handing off.
        // On completion the second string argument is passed to uploadSuccess, which sends it to
        // the server as userImgPath.
        mUploadManager.setUploadListener(new SimpleUploadListener() {
            @Override
            public void onUploadComplete(String s, String s1) {
                super.onUploadComplete(s, s1);
                uploadSuccess(s1);
            }

            @Override
            public void onUploadFailed(String s, UploadError uploadError) {
                super.onUploadFailed(s, uploadError);
                uploadFailed();
            }

            @Override
            public void onUploadProgress(String s, int i) {
                super.onUploadProgress(s, i);
                updateProgress(i);
            }
        });

        // These listeners replace the ones set on the same two layouts above, so taps open follow
        // or fans through UserManager2.
        view.findViewById(R.id.header_follow_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserManager2.getInstance().openFollow(getActivity());
            }
        });

        view.findViewById(R.id.header_fans_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserManager2.getInstance().openFans(getActivity());
            }
        });
    }

    /**
     * 初始化主体布局
     */
    private void initContent(View view) {

        doMoreImg = (RelativeLayout) view.findViewById(R.id.do_more);
        textGroupNumber = (TextView) view.findViewById(R.id.textGroupNumber);
        doMoreImg.setOnClickListener(this);

        mNewsFanItem = (SelectItemView) view.findViewById(R.id.new_fans);
        mNewsFanItem.setOnClickListener(this);

        mLevel = (SelectItemView) view.findViewById(R.id.level);
        mLevel.setOnClickListener(this);

        mRegisterTime = (SelectItemView) view.findViewById(R.id.register_time);
        mRegisterTime.setOnClickListener(this);

        mMyCarLoan = (SelectItemView) view.findViewById(R.id.my_car_loan);
        mMyCarLoan.setOnClickListener(this);

        mMyCarInsurance = (SelectItemView) view.findViewById(R.id.my_car_insurance);
        mMyCarInsurance.setOnClickListener(this);

        mTopic = (SelectItemView) view.findViewById(R.id.my_topic);
        mTopic.setOnClickListener(this);

        mBusiness = (SelectItemView) view.findViewById(R.id.my_business);
        mBusiness.setOnClickListener(this);

        mComment = (SelectItemView) view.findViewById(R.id.my_comment);
        mComment.setOnClickListener(this);

        mPraise = (SelectItemView) view.findViewById(R.id.my_praise);
        mPraise.setOnClickListener(this);

        mCollect = (SelectItemView) view.findViewById(R.id.my_collect);
        mCollect.setOnClickListener(this);

        mGrab = (SelectItemView) view.findViewById(R.id.my_grab);
        mGrab.setOnClickListener(this);

        // The same login_head image is used both as placeholder and as failure image for round
        // avatars.
        mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);

        mMyCoupon = (SelectItemView) view.findViewById(R.id.my_coupon);
        mMyCoupon.setOnClickListener(this);

        // The business-entry row has no field; only its click is wired, handled in onClick.
        view.findViewById(R.id.business_enter).setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        // Both the cached profile and the login flag are required; if either is missing the
        // logged-out layout is shown.
        if (userInfo != null && UserManager.getInstance().isLogin()) {
            updateViewOnLoginState(userInfo); // login
        } else {
            updateViewOnLogoutState(); // logout
        }
    }

    /**
     * 更新UI退出登录状态
     */
    private void updateViewOnLogoutState() {
        // Only the flag and the avatar overlay are reset here; the upload manager is not told to
        // stop.
        if (isUpload.get()) {
            isUpload.set(false);
            if (mUploadProgress.getVisibility() == View.VISIBLE) {
                mUploadProgress.setVisibility(View.GONE);
                mHeaderAvatar.setColorFilter(null);
            }
        }

        // Pull-to-refresh is turned off while logged out and turned back on in
        // updateViewOnLoginState.
        mSwipeRefreshLayout.setEnabled(false);
        mLoginHeader.setVisibility(View.GONE);
        mLogoutHeader.setVisibility(View.VISIBLE);

        mNewsFanItem.setVisibility(View.GONE);

        // Blanking the row values keeps the previous user's counts from staying visible after
        // logout.
        mLevel.setContent("");
        mRegisterTime.setContent("");
        mTopic.setContent("");
        mBusiness.setContent("");
        mComment.setContent("");
        mMyCoupon.setContent("");
        mMyCarInsurance.setContent("");
        mPraise.setContent("");
        mCollect.setContent("");
        mGrab.setContent("");
    }

    /**
     * 更新UI登录状态
     */
    private void updateViewOnLoginState(final UserInfo userInfo) {
        mSwipeRefreshLayout.setEnabled(true);
        mLogoutHeader.setVisibility(View.GONE);
        mLoginHeader.setVisibility(View.VISIBLE);
        mNewsFanItem.setVisibility(View.VISIBLE);
        // The header is filled first, under the same isUpload rule as a refresh, then the row
        // values.
        updateLoginHeader(userInfo);
        mDetailAddress = AddressManager.getInstance().getDetailAddress(userInfo.getProvinceName(),
                userInfo.getCityName(), userInfo.getAreaName());
        mRegisterTime.setContent(userInfo.getRegisterTime());
        // Appending an empty string turns each count into its text form, e.g. a count of 12 shows
        // "12".
        mTopic.setContent(userInfo.getDiscussCount() + "");
        mMyCarLoan.setContent(userInfo.getLoanCount() + "");
        mMyCarInsurance.setContent(userInfo.getInsuranceCount() + "");
        mBusiness.setContent(userInfo.getBusiness() + "");
        mGrab.setContent(userInfo.getGrabCount() + "");
        mMyCoupon.setContent(userInfo.getCouponTypeCount() + "");
        // The grade is inserted into the level_format string resource as its single argument.
        mLevel.setContent(StringFormatter.format(getActivity(), R.string.level_format,
                new Object[]{userInfo.getGrade()}));
        mComment.setContent(userInfo.getCommentCount() + "");
        mCollect.setContent(userInfo.getFavoriteCount() + "");
        mPraise.setContent(userInfo.getLikeCount() + "");
    }

    /**
     * 只是更新头部登录状态
     */
    private void updateLoginHeader(final UserInfo userInfo) {
        if (userInfo != null) {
            // An empty or null synopsis shows the profile_is_empty placeholder text.
            if (TextUtils.isEmpty(userInfo.getSynopsis())) {
                mHeaderProfile.setText(R.string.profile_is_empty);
            } else {
                mHeaderProfile.setText(userInfo.getSynopsis());
            }

            if (!isUpload.get()) { // 正在上传期间，禁止网络中的头像地址覆盖本地视图，导致UI混乱
                // An empty image path shows the default head image. Otherwise the stored relative
                // path is expanded to a full URL before loading with the round options.
                if (!TextUtils.isEmpty(userInfo.getUserImgPath())) {
                    ImageLoader2.getInstance().displayImage(this,
                            ImageUrlUtils.getFullUrl(userInfo.getUserImgPath()), mHeaderAvatar, mRoundImageOptions);
                } else {
                    mHeaderAvatar.setImageResource(R.mipmap.login_head);
                }
            }

            mHeaderNick.setText(userInfo.getUserName());
            if (userInfo.isBoy()) {
                mHeaderGender.setImageResource(R.mipmap.head_man);
            } else {
                mHeaderGender.setImageResource(R.mipmap.head_woman);
            }
            // All three header counts go through NumberFormatter.formatCount rather than plain
            // string conversion.
            mHeaderFans.setText(NumberFormatter.formatCount(userInfo.getFansCount()));
            mHeaderFollow.setText(NumberFormatter.formatCount(userInfo.getFollowCount()));
            mHeaderVisit.setText(NumberFormatter.formatCount(userInfo.getVisit()));
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar tap opens the picker. Most rows open their screen through
        // UserManager2.startActivity, level opens through UserManager2.openLevel, and the do_more
        // row uses the base class's startActivity taking a class.
        switch (v.getId()) {
            case R.id.header_avatar:
                mPickerDialog.show();
                break;
            case R.id.level:
                UserManager2.getInstance().openLevel(getContext());
                break;
            case R.id.new_fans: // 新粉丝
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), NewFansActivity.class));
                break;
            case R.id.my_car_loan: // 车贷
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCarLoanListActivity.class));
                break;
            case R.id.my_car_insurance: // 保险
                UserManager2.getInstance()
                        .startActivity(getActivity(), new Intent(getActivity(), MyCarInsuranceListActivity.class));
                break;
            case R.id.my_topic: // 话题
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyTopicActivity.class));
                break;
            case R.id.my_business: // 广播
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyBroadcastActivity.class));
                break;
            case R.id.my_comment: // 评论
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.my_praise: // 收获的赞
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyPraiseActivity.class));
                break;
            case R.id.my_collect:
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.my_grab: // 抢黄牛
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyPairingActivity.class));
                break;
            case R.id.my_coupon: // 优惠券
                UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCouponActivity.class));
                break;
            case R.id.business_enter: // 商家入驻
                UserManager2.getInstance().startActivity(getActivity(),
                        new Intent(getActivity(), BusinessEnterActivity.class));
                break;
            case R.id.do_more://更多
                startActivity(PersonActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check so the picker dialog sees every result and can
        // deliver a picked path to updateAvatar.
        mPickerDialog.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_ADDRESS) {
            if (data != null) {
                final DetailAddress address = data.getParcelableExtra("address");
                if (address != null) {
                    // On success the cached profile gets the same three names and is stored again.
                    // On error nothing changes locally.
                    HttpClient.post("http://api.example/cp_dcd_web//userInfo/updateCityById.app").tag(this)
                            .params("provinceName", address.getProvince())
                            .params("cityName", address.getCity())
                            .params("areaName", address.getArea())
                            .execute(new PowerCallback<CommonResponse<Void>>() {
                        @Override
                        public void onSuccess(CommonResponse<Void> response) {
                            UserInfo userInfo = UserManager.getInstance().getUserInfo();
                            userInfo.setProvinceName(address.getProvince());
                            userInfo.setCityName(address.getCity());
                            userInfo.setAreaName(address.getArea());
                            UserManager.getInstance().setUserInfo(userInfo);
                        }

                        @Override
                        public void onError(RequestError error) {

                        }
                    });
                }
            }
        }
    }

    private void updateAvatar(String path) {
        mLocalPath = path;
        ImageLoader2.getInstance().displayImage(this, path, mHeaderAvatar, mRoundImageOptions);
        // The semi-transparent overlay and the progress text stay until progress reaches 100, the
        // upload succeeds, or the user logs out.
        mHeaderAvatar.setColorFilter(Color.parseColor("#77000000")); // 上传期间给头像加半透明遮罩
        mUploadProgress.setVisibility(View.VISIBLE);
        uploadAvatar(path);
    }

    private void uploadAvatar(String path) {
        // The flag is set after the upload is started and is cleared only in uploadSuccess or
        // updateViewOnLogoutState.
        mUploadManager.upload(path, "avatar");
        isUpload.set(true);
    }

    private void updateProgress(int progress) {
        // For example, 42 shows "42%"; 100 or above hides the text and removes the overlay, and
        // calls after that make no further change.
        if (progress >= 100) {
            if (mUploadProgress.getVisibility() == View.VISIBLE) {
                mUploadProgress.setVisibility(View.GONE);
                mHeaderAvatar.setColorFilter(null);
            }
        } else {
            mUploadProgress.setText(progress + "%");
        }
    }

    private void uploadSuccess(final String imgPath) {
        // Hides the overlay here too, in case no progress call of 100 or above arrived before
        // completion.
        if (mUploadProgress.getVisibility() == View.VISIBLE) {
            mUploadProgress.setVisibility(View.GONE);
            mHeaderAvatar.setColorFilter(null);
        }

        isUpload.set(false);

        // Posts the uploaded path as the user's image. On success the cached profile gets the new
        // path through updateUserInfo. On error nothing is changed, and the local preview stays on
        // screen.
        HttpClient.post("http://api.example/cp_dcd_web//userInfo/updateUserInfo.app").tag(this)
                .params("userImgPath", imgPath)
                .execute(new PowerCallback<CommonResponse<Void>>() {
            @Override
            public void onSuccess(CommonResponse<Void> response) {
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                userInfo.setUserImgPath(imgPath);
                UserManager.getInstance().updateUserInfo(userInfo);
            }

            @Override
            public void onError(RequestError error) {
            }
        });
    }

    private void uploadFailed() {
        // The progress text becomes the error string and doubles as a retry button. isUpload stays
        // true, so refreshes still leave the preview alone.
        mUploadProgress.setText(R.string.ali_media_image_upload_error);
        mUploadProgress.setEnabled(true);
        mUploadProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the same file and disables the button; the next failure enables it again
                // and sets the listener anew.
                mUploadManager.retry(mLocalPath);
                mUploadProgress.setEnabled(false);
            }
        });
    }

    /**
     * 登录事件回调接收
     */
    @Subscribe
    public void onEventMainThread(LoginSuccess event) {
        // No thread mode is given, so this and the handlers below run on the thread that posts the
        // event. This one redraws the whole logged-in state from the cached profile.
        updateViewOnLoginState(UserManager.getInstance().getUserInfo());
    }

    @Subscribe
    public void onEventMainThread(LogoutSuccess event) {
        updateViewOnLogoutState();
    }

    /**
     * 更新个性签名 回调接收
     */
    @Subscribe
    public void onEventMainThread(SummaryChangedEvent event) {
        // A null event is ignored; otherwise only the synopsis text is replaced, with no
        // placeholder for empty content.
        if (event != null) {
            updateSynopsis(event.getSynopsis());
        }
    }

    @Subscribe
    public void onEventMainThread(NickChangeEvent event) {
        if (event != null) {
            mHeaderNick.setText(event.getNick());
        }
    }

    @Subscribe
    public void onEventMainThread(GenderChangeEvent event) {
        if (event != null) {
            // Only an exact match with this literal shows the male icon; any other value shows the
            // female one.
            if (event.getGender().equals("男")) {
                mHeaderGender.setImageResource(R.mipmap.head_man);
            } else {
                mHeaderGender.setImageResource(R.mipmap.head_woman);
            }
        }
    }

    private void updateSynopsis(String content) {
        mHeaderProfile.setText(content);
    }

    /**
     * 标记资料已变更，页面恢复可见时自动刷新
     */
    @Subscribe
    public void onEventMainThread(ProfileRefreshEvent event) {
        // Only marks the change; the refresh happens later in onFragmentResume through
        // autoRefresh.
        isChange = true;
    }
}
