/*
 * Shows the user's own profile page: a header that switches between a logged-out and a logged-in
 * view holder depending on the cached session user, a row of function entries that show counts and
 * open related screens, and icons for scan, messages and settings. initView registers with
 * EventBus and builds both header holders once. initData picks the header, refreshes the red dot
 * and group chat list, and fetches the user record. It runs again each time the fragment is shown.
 * The fetched UserInfo fills the entry counts and is saved into UserSession, which the next
 * initData reads. A scanned code returns a user id through onActivityResult, which then sends a
 * follow request.
 */
package com.cp.businessModel.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.responseException.CommonException;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.activity.MyCollectActivity;
import com.cp.app.ui.activity.MyCommentActivity;
import com.cp.app.ui.activity.NewFansActivity;
import com.cp.app.ui.carinsurance.activity.MyCarInsuranceListActivity;
import com.cp.app.ui.carloans.activity.MyCarLoanListActivity;
import com.cp.app.user.UserManager2;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.common.activity.CommonScanCodeActivity;
import com.cp.businessModel.common.widget.HorizontalView;
import com.cp.businessModel.gift.activity.GiftOrderActivity;
import com.cp.businessModel.main.activity.SettingActivity;
import com.cp.businessModel.main.headerItem.HeaderLoginViewHolder;
import com.cp.businessModel.main.headerItem.NoLoginViewHolder;
import com.cp.businessModel.message.model.event.MessageRefreshEvent;
import com.cp.businessModel.message.activity.MessageActivity;
import com.cp.businessModel.shortVideo.activity.MyShortVideoLoveActivity;
import com.cp.businessModel.user.activity.MyIntegral;
import com.cp.configuration.ConfigManager;
import com.cp.session.UserSession;
import com.cp.im.event.GroupChatEvent;
import com.cp.im.core.IM;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 *
 */
public class MyMainFragment extends LazyLoadFragment {
    /**
     * 扫码关注用户请求码
     */
    public static final int REQUEST_CODE_SCAN = 0x95;

    /**
     * These view fields are filled by MyMainFragment_ViewBinding from the inflated layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.imageScan)
    ImageView imageScan;
    @BindView(R.id.imageMessage)
    ImageView imageMessage;
    @BindView(R.id.textRedPoint)
    TextView textRedPoint;
    @BindView(R.id.headerLayout)
    FrameLayout headerLayout;
    /**
     * Each HorizontalView is a function entry; all but hvFunctionGrow and hvFunctionShop get a
     * count written by requestData.
     */
    @BindView(R.id.hvFunctionGrow)
    HorizontalView hvFunctionGrow;
    @BindView(R.id.hvFunctionShop)
    HorizontalView hvFunctionShop;
    @BindView(R.id.hvFunctionGift)
    HorizontalView hvFunctionGift;
    @BindView(R.id.hvFunctionFans)
    HorizontalView hvFunctionFans;
    @BindView(R.id.hvFunctionLoan)
    HorizontalView hvFunctionLoan;
    @BindView(R.id.hvFunctionIns)
    HorizontalView hvFunctionIns;
    @BindView(R.id.hvFunctionBestPost)
    HorizontalView hvFunctionBestPost;
    @BindView(R.id.hvFunctionComment)
    HorizontalView hvFunctionComment;
    @BindView(R.id.hvFunctionCollect)
    HorizontalView hvFunctionCollect;
    @BindView(R.id.imageSetting)
    ImageView imageSetting;



    /**
     * Both header holders are created once in initView and reused; initData only swaps which root
     * view sits in headerLayout.
     */
    private NoLoginViewHolder mNoLoginViewHolder;
    private HeaderLoginViewHolder mLoginViewHolder;


    @Override
    public int getLayoutIds() {
        return R.layout.framgent_main_my;
    }

    @Override
    public boolean cancelLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; both @Subscribe methods below receive events only
        // while registered.
        EventBus.getDefault().register(this);
        // Empties the header container so that initData alone decides which holder's root view is
        // shown.
        headerLayout.removeAllViews();
        mNoLoginViewHolder = new NoLoginViewHolder(getActivity(), headerLayout);//初始化未登录界面
        mLoginViewHolder = new HeaderLoginViewHolder(getActivity(), headerLayout);//初始化登录后的界面
        // Each holder's hashCode is passed to ImageLoader2 as a key alongside this fragment.
        ImageLoader2.getInstance().register(this, mNoLoginViewHolder.hashCode());
        ImageLoader2.getInstance().register(this, mLoginViewHolder.hashCode());
    }

    @Override
    public void initData() {
        // The shop entry is hidden again every time initData runs.
        hvFunctionShop.setVisibility(View.GONE);
        UserInfo userInfo = UserSession.getUserInfo();
        // When ObjectUtils.isEmpty reports no cached user the logged-out header is attached;
        // otherwise the logged-in holder gets the user before its root view is added.
        if (ObjectUtils.isEmpty(userInfo)) {
            headerLayout.removeAllViews();
            headerLayout.addView(mNoLoginViewHolder.getRootView());
        } else {
            mLoginViewHolder.setUserInfo(userInfo);
            headerLayout.removeAllViews();
            headerLayout.addView(mLoginViewHolder.getRootView());
        }
        //设置红点
        ConfigManager.getInstance().showRedPoint(textRedPoint);
        // The group chat query answers through a callback, which passes the list to the logged-in
        // holder whichever header is showing.
        IM.getInstance().queryGroupChatList(new IM.CallBack<List>() {
            @Override
            public void onCallback(List entity) {
                refreshGroupChatList(entity);
            }
        });
        // The user record is fetched in both branches; its result updates the counts and the
        // cached session.
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started with REQUEST_CODE_SCAN is handled; the id is read from
        // the result_data_user_id extra, and an empty id shows an error toast instead of sending a
        // request.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            String followUserId = data.getStringExtra("result_data_user_id");
            if (TextUtils.isEmpty(followUserId)) {
                ToastUtils.show("解析出错");
            } else {
                requestFollowUser(followUserId);
            }
        }
    }

    /**
     * 刷新群组聊天列表
     */
    private void refreshGroupChatList(List entity) {
        mLoginViewHolder.setGroupChatList(entity);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread; any GroupChatEvent triggers a full requery
     * instead of using the event's own contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupChatEvent groupChatEvent) {
        //群组聊天数据有变化，则需要刷新
        IM.getInstance().queryGroupChatList(new IM.CallBack<List>() {
            @Override
            public void onCallback(List entity) {
                refreshGroupChatListOnEvent(entity);
            }
        });
    }

    /**
     * Recomputes the red dot on the message icon whenever a MessageRefreshEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageRefreshEvent messageRefreshEvent) {
        //消息有变化，刷新红点
        ConfigManager.getInstance().showRedPoint(textRedPoint);
    }

    final void refreshGroupChatListOnEvent(List entity) {
        mLoginViewHolder.setGroupChatList(entity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reruns initData, which refreshes the header, red dot, chat
        // list and counts; hiding it does nothing here.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; EventBus keeps a reference to every registered
        // subscriber until it is unregistered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The scanner is started for a result, which comes back through onActivityResult with
     * REQUEST_CODE_SCAN.
     */
    @OnClick(R.id.imageScan)
    public void onImageScanClicked() {
        //扫码关注
        CommonScanCodeActivity.openActivity(getActivity(), REQUEST_CODE_SCAN);
    }

    @OnClick(R.id.imageMessage)
    public void onImageMessageClicked() {
        //消息中心
        MessageActivity.openActivity(getActivity());
    }

    @OnClick(R.id.imageSetting)
    public void onImageSettingClicked() {
        //设置界面
        SettingActivity.openActivity(getActivity());
    }

    /**
     * hvFunctionHeadline has no field in this class; only its click is bound, and the handler just
     * shows a toast.
     */
    @OnClick(R.id.hvFunctionHeadline)
    public void onHvFunctionHeadlineClicked() {
        //头条
        ToastUtils.show("功能正在开发中");
    }

    @OnClick(R.id.hvFunctionGrow)
    public void onHvFunctionGrowClicked() {
        //成长
        MyIntegral.openActivity(getContext());
    }

    /**
     * The body is empty, so a click on the shop entry does nothing.
     */
    @OnClick(R.id.hvFunctionShop)
    public void onHvFunctionShopClicked() {
        //商城
    }

    @OnClick(R.id.hvFunctionGift)
    public void onHvFunctionGiftClicked() {
        //礼品
        GiftOrderActivity.openActivity(getActivity());
    }

    /**
     * Fans, loan, insurance, comment and collect go through UserManager2.startActivity with an
     * explicit Intent, while the other entries call their activity's own openActivity helper.
     */
    @OnClick(R.id.hvFunctionFans)
    public void onHvFunctionFansClicked() {
        //粉丝
        UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), NewFansActivity.class));
    }

    @OnClick(R.id.hvFunctionLoan)
    public void onHvFunctionLoanClicked() {
        //车贷
        UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCarLoanListActivity.class));
    }

    @OnClick(R.id.hvFunctionIns)
    public void onHvFunctionInsClicked() {
        //车险
        UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCarInsuranceListActivity.class));
    }

    @OnClick(R.id.hvFunctionBestPost)
    public void onHvFunctionBestPostClicked() {
        //帖子我赞过的
        MyShortVideoLoveActivity.openActivity(getActivity());
    }

    @OnClick(R.id.hvFunctionComment)
    public void onHvFunctionCommentClicked() {
        //评论
        UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCommentActivity.class));
    }

    @OnClick(R.id.hvFunctionCollect)
    public void onHvFunctionCollectClicked() {
        //收藏
        UserManager2.getInstance().startActivity(getActivity(), new Intent(getActivity(), MyCollectActivity.class));
    }

    /**
     * 获取数据
     */
    private void requestData() {
        // The request is tied to the fragment's lifecycle by bindToLifecycle, and handleResult is
        // applied before the subscriber receives the UserInfo.
        ApiClient.getUserApi().queryUserByToken()
                .compose(bindToLifecycle())
                .compose(ApiTransformers.handleResult())
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo data) {
                        // An empty response leaves the counts and the session untouched; otherwise
                        // each count is written as digits, e.g. a gift count of 3 shows "3".
                        if (!ObjectUtils.isEmpty(data)) {
                            setCount(hvFunctionGift, data.getGiftCount());
                            setCount(hvFunctionFans, data.getFansNewCount());
                            setCount(hvFunctionLoan, data.getLoanCount());
                            setCount(hvFunctionIns, data.getInsuranceCount());
                            setCount(hvFunctionBestPost, data.getLikeCount());
                            setCount(hvFunctionComment, data.getCommentCount());
                            setCount(hvFunctionCollect, data.getFavoriteCount());

                            // Saving here lets the next initData, for example after
                            // onHiddenChanged, build the header from this newer user record.
                            UserSession.saveUserInfo(data);
                        }
                    }

                    // Errors are ignored, so a failed request leaves the previous counts on
                    // screen.
                    @Override
                    protected void onError(CommonException commonException) {
                    }
                });
    }

    /**
     * 关注用户
     */
    private void requestFollowUser(String followUserId) {
        // The subscriber overrides only onSuccess, which shows a toast.
        ApiClient.getUserApi().executeFollowUser(followUserId)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.handleResult())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.show("关注成功");
                    }
                });
    }

    /**
     * String.valueOf writes 0 as "0", so an entry with no items still shows a number.
     */
    private void setCount(HorizontalView horizontalView, int count) {
        horizontalView.setContent(String.valueOf(count));
    }
}
